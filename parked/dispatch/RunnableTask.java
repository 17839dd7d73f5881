/*
 * ScheduledTask wrapping a plain Runnable. run delegates to it, and toString reports the block's
 * simple class name, its hex address from ErrorLogger, the deadline and the task context.
 */
package dispatch;

import work.WorkLogger;

import jobs.ErrorLogger;

public final class RunnableTask extends ScheduledTask {
    public final Runnable block;

    /**
     * submissionTime is stored as the inherited deadline field.
     */
    public RunnableTask(Runnable block, long submissionTime, WorkLogger taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.block.run();
        } finally {
            this.taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        Runnable block = this.block;
        return "Task[" + block.getClass().getSimpleName() + '@' + ErrorLogger.hexAddress(block) + ", " + this.deadline + ", " + this.taskContext + ']';
    }
}
