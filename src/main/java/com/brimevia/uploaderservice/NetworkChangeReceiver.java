/*
 * Turns connectivity broadcasts into sync work, but only while the network check is enabled. Below
 * API level 26 it reports a status message and starts a sync at once. From API 26 on it only
 * schedules a sync through the shared helper instance.
 */
package com.brimevia.uploaderservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.core.network.NetworkUtils;
import app.core.util.SyncHelper;
import app.ui.common.helper.CommonUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
     public void onReceive(final Context context, final Intent intent) {

        if (NetworkUtils.isNetworkCheckEnabled()) {

            if (Build.VERSION.SDK_INT < 26) {
                final int status = NetworkUtils.getConnectivityStatus(context);

                // status 1 is Wi-Fi, 0 is no connection
                String wifiConnectedMsg;
                // Status 2 takes its text from the mobile network lookup. Any value other than 0,
                // 1 or 2 passes null to the status callback.
                if (status == 1) {
                    wifiConnectedMsg = "Wifi connected";
                } else if (status == 2) {
                    wifiConnectedMsg = NetworkUtils.getMobileNetworkStatus(context);
                } else if (status == 0) {
                    wifiConnectedMsg = "Not connected to Internet";
                } else
                    wifiConnectedMsg = null;

                CommonUtils.onNetworkStatusChanged(wifiConnectedMsg);

                // The sync starts only after the status message has been delivered.
                SyncHelper.startSync(false);

            } else {
                SyncHelper.INSTANCE.scheduleSync();
            }

        }

    }

}
