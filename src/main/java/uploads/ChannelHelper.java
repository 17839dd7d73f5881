/*
 * setChannelId exists only on API 26 and later, so callers must check the level before calling
 * applyChannel.
 */
package uploads;

import android.app.Notification;

/** Puts a notification on the upload channel (API 26 and later; ApiHelper.newUploadChannel creates it). */
public final class ChannelHelper {

    public static final String CHANNEL_ID = "merp_uploads";

    private ChannelHelper() {
    }

    public static void applyChannel(Notification.Builder builder) {
        builder.setChannelId(CHANNEL_ID);
    }
}
