/*
 * Wraps a call to this$0.doInBackground as a SuspendBlock that is also a two-argument function.
 * apply makes a fresh block through create, bound to the given Resumable, and runs it at once with
 * UnitResult.INSTANCE. runBlock then returns whatever doInBackground returns.
 */
package app.async;

import results.UnitResult;

import app.functional.BinaryFunction;

import blocks.SuspendBlock;

import contexts.Resumable;

import sdk.util.SdkUtils;

import jobs.TaskScope;

import java.util.Arrays;

public final class ArgsInvoker extends SuspendBlock implements BinaryFunction {
    public final AsyncTaskBase this$0;
    public final Object[] $args;

    public ArgsInvoker(AsyncTaskBase this$0, Object[] objArr, Resumable $completion) {
        super($completion);
        this.this$0 = this$0;
        this.$args = objArr;
    }

    /**
     * The first argument is ignored, so only the task and the stored arguments carry over to the
     * new block.
     */
    @Override // blocks.SuspendBlock
    public final Resumable create(Object obj, Resumable $completion) {
        return new ArgsInvoker(this.this$0, this.$args, $completion);
    }

    @Override // app.functional.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        return ((ArgsInvoker) create((TaskScope) obj, (Resumable) obj2)).runBlock(UnitResult.INSTANCE);
    }

    @Override // blocks.SuspendBlock
    public final Object runBlock(Object $result) {
        SdkUtils.throwIfFailed($result);
        Object[] $this$toTypedArray$iv = this.$args;
        // A new array, so slot changes made by doInBackground do not reach $args, which every
        // block made by create shares.
        Object[] ps = Arrays.copyOf($this$toTypedArray$iv, $this$toTypedArray$iv.length);
        return this.this$0.doInBackground(ps);
    }
}
