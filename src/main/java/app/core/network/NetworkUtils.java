/*
 * Reads the active network from ConnectivityManager and reduces it to a status code or a message.
 * Every method goes through activeNetwork, which returns null when either the service or an active
 * network is missing. isNetworkCheckEnabled takes the application instance as its context, so
 * callers pass none.
 */
package app.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brimevia.application.MERPApplication;

/** The device's connection as NetworkChangeReceiver reads it. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when a network is connected: only then does a connectivity change start a sync. */
    public static boolean isNetworkCheckEnabled() {
        return getConnectivityStatus(MERPApplication.getInstance()) != 0;
    }

    /** 1 Wi-Fi, 2 mobile (or any other connected network), 0 no connection. */
    public static int getConnectivityStatus(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any other connected type counts as mobile; for example, an ethernet link returns 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /** The mobile connection as a message, with its network subtype (e.g. "LTE"). */
    public static String getMobileNetworkStatus(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "Not connected to Internet" : "Mobile data connected " + info.getSubtypeName();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
