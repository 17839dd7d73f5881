/*
 * Base for queued work: a Runnable carrying a deadline and a WorkLogger context, both reassignable
 * after construction.
 */
package dispatch;

import work.WorkLogger;

public abstract class ScheduledTask implements Runnable {
    public long deadline;
    public WorkLogger taskContext;

    public ScheduledTask(long deadline, WorkLogger taskContext) {
        this.deadline = deadline;
        this.taskContext = taskContext;
    }
}
