package app.work.impl;

import model.WorkSpec;

/**
 * Implemented by schedulers which schedule work in the background.
 */

public interface Scheduler {

    /**
     * Schedules the set of {@link WorkSpec}s.
     */
    void schedule(WorkSpec... workSpecs);

    /**
     * Cancels the potentially running {@link WorkSpec} by {@code id}.
     */
    void cancel(String id);

    /**
     * Indicates whether this scheduler has limited slots.
     *
     * @return {@code true} if this {@link Scheduler} has limited scheduling slots
     */
    boolean hasLimitedSchedulingSlots();
}
