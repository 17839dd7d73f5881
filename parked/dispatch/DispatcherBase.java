/*
 * Base dispatcher that owns one WorkScheduler built from the pool sizes, keep-alive time in
 * nanoseconds and name given to the constructor. dispatch ignores the context and submits every
 * block to that scheduler under TaskContexts.DEFAULT.
 */
package dispatch;

import contexts.ExecContext;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import jobs.ExecutorTaskSet;

public abstract class DispatcherBase extends ExecutorTaskSet {
    public final WorkScheduler scheduler;

    public DispatcherBase(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.scheduler = new WorkScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override // jobs.TaskSet
    public final void dispatch(ExecContext context, Runnable block) {
        WorkScheduler scheduler = this.scheduler;
        AtomicLongFieldUpdater stateUpdater = WorkScheduler.stateUpdater;
        scheduler.submit(block, TaskContexts.DEFAULT, false);
    }
}
