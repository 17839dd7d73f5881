/*
 * Stand-in for the MoEngage push SDK's user attributes (see com.moengage.core.MoEngage): keeps the
 * unique id the app identifies its user by.
 */
package com.moengage.core.analytics;

import android.content.Context;

public final class MoEAnalyticsHelper {

    private static final String PREFS = "moengage_stand_in";

    private MoEAnalyticsHelper() {
    }

    /**
     * Only stored on the device, whereas MoEngage also sends it to its servers.
     */
    public static void setUniqueId(Context context, String uniqueId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("unique_id", uniqueId).apply();
    }
}
