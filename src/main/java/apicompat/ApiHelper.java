/*
 * Static wrappers around platform calls that exist only on newer SDK levels: a receiver
 * registration with the not-exported flag, and the creation and setup of the upload notification
 * channel. The class does no version check of its own, so the caller's SDK check is the only
 * guard. The private constructor keeps it from being instantiated.
 */
package apicompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import uploads.ChannelHelper;

/**
 * Calls of newer platform levels (33 receivers, 26 notification channels), kept apart so that
 * callers only reach them behind their SDK checks.
 */
public final class ApiHelper {

    private ApiHelper() {
    }

    /** Registers a receiver for the app's own broadcasts: not exported, as API 33 requires a flag. */
    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // The flag stops other apps from delivering broadcasts that match filter to this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /** The channel of the upload service's notification. */
    public static NotificationChannel newUploadChannel() {
        // Low importance posts without sound, and the id must equal the one the upload
        // notification is posted under.
        return new NotificationChannel(ChannelHelper.CHANNEL_ID, "Uploads", NotificationManager.IMPORTANCE_LOW);
    }

    /** A running upload is no news: no badge on the launcher icon. */
    public static void configureChannel(NotificationChannel channel) {
        // Must run before the channel is registered with NotificationManager; after that the
        // system keeps the values it first saw.
        channel.setShowBadge(false);
    }
}
