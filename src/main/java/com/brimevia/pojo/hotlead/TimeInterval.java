package com.brimevia.pojo.hotlead;

import java.io.Serializable;

/**
 * Gson model: the "time_interval" part of the hot lead tracker response (MainHotLeadsTracker). Written from its callers, which only hold and hand it on.
 */
public class TimeInterval implements Serializable {
}
