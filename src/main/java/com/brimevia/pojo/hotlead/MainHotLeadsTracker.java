/*
 * Top level of a hot leads tracker reply, where Gson fills a time_interval object and a ua_tracker
 * object holding the list rows.
 */
package com.brimevia.pojo.hotlead;

import com.google.gson.annotations.SerializedName;

public class MainHotLeadsTracker {
    @SerializedName("time_interval")
    private TimeInterval timeInterval;
    @SerializedName("ua_tracker")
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
