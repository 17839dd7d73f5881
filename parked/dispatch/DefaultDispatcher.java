/*
 * Singleton dispatcher that ignores the context and submits each block to DefaultScheduler's
 * shared scheduler under TaskContexts.ALTERNATE.
 */
package dispatch;

import contexts.ExecContext;

import jobs.TaskSet;

public final class DefaultDispatcher extends TaskSet {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    @Override // jobs.TaskSet
    public final void dispatch(ExecContext context, Runnable block) {
        DefaultScheduler.INSTANCE.scheduler.submit(block, TaskContexts.ALTERNATE, false);
    }
}
