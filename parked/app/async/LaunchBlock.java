/*
 * Starts background work for an AsyncTaskBase from inside a running scope. apply makes a block
 * whose L$0 holds the scope, then runs it. runBlock calls onPreExecute before any job exists,
 * wraps doInBackground in an ArgsRunner, and launches that runner as a LaunchedJob in a context
 * merged from the scope's context and $dispatcher. The started job is stored in this$0.owner, and
 * the block returns UnitResult.INSTANCE without waiting for the job.
 */
package app.async;

import results.UnitResult;

import contexts.ExecContext;
import contexts.InterceptorKey;
import contexts.Resumable;

import app.functional.BinaryFunction;

import blocks.SuspendBlock;

import dispatch.DefaultScheduler;

import sdk.util.SdkUtils;

import jobs.BaseJob;
import jobs.ErrorLogger;
import jobs.LaunchedJob;
import jobs.TargetTaskSet;
import jobs.TaskScope;
import jobs.TaskSet;
import jobs.TaskSets;

public final class LaunchBlock extends SuspendBlock implements BinaryFunction {
    public final Object[] $args;
    public final TaskSet $dispatcher;
    public final AsyncTaskBase this$0;
    public Object L$0;

    public LaunchBlock(AsyncTaskBase this$0, TargetTaskSet taskSet, Object[] objArr, Resumable $completion) {
        super($completion);
        this.this$0 = this$0;
        this.$dispatcher = taskSet;
        this.$args = objArr;
    }

    @Override // blocks.SuspendBlock
    public final Resumable create(Object obj, Resumable $completion) {
        // L$0 keeps the scope handed to create; runBlock reads it back as a TaskScope.
        LaunchBlock block = new LaunchBlock(this.this$0, (TargetTaskSet) this.$dispatcher, this.$args, $completion);
        block.L$0 = obj;
        return block;
    }

    @Override // app.functional.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        return ((LaunchBlock) create((TaskScope) obj, (Resumable) obj2)).runBlock(UnitResult.INSTANCE);
    }

    @Override // blocks.SuspendBlock
    public final Object runBlock(Object $result) {
        ExecContext context;
        SdkUtils.throwIfFailed($result);
        TaskScope $this$launch = (TaskScope) this.L$0;
        this.this$0.onPreExecute();
        // Built with a null completion and handed to the job started below.
        ArgsRunner launchBlock = new ArgsRunner(this.this$0, this.$args, null);
        ExecContext context2 = ErrorLogger.mergeContext($this$launch.getContext(), this.$dispatcher, true);
        DefaultScheduler default_dispatcher = TaskSets.DEFAULT;
        // Add the default scheduler only when the context has no interceptor of its own
        if (context2 == default_dispatcher || context2.get(InterceptorKey.INSTANCE) != null) {
            context = context2;
        } else {
            context = context2.plus(default_dispatcher);
        }
        BaseJob coroutine = new LaunchedJob(context, true);
        coroutine.start(1, coroutine, launchBlock);
        // owner is written only after start returns.
        this.this$0.owner = coroutine;
        return UnitResult.INSTANCE;
    }
}
