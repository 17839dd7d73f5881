package com.brimevia.pojo.hotlead;

import y8.b_2;

/**
 * Top level of the hot lead tracker response, holding the time interval and tracker objects.
 */
public class MainHotLeadsTracker {
    @b_2("time_interval")
    private TimeInterval timeInterval;
    /**
     * Stays null if the key is missing from the response.
     */
    @b_2("ua_tracker")
    private UaTracker uaTracker;

    public TimeInterval getTimeInterval() {
        return timeInterval;
    }

    public UaTracker getUaTracker() {
        return uaTracker;
    }

    public void setTimeInterval(TimeInterval timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setUaTracker(UaTracker uaTracker) {
        this.uaTracker = uaTracker;
    }
}
