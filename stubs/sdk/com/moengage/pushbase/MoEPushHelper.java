/*
 * Stand-in for the MoEngage push/marketing SDK (not served by Maven Central): holds the app's
 * message listener and delivers push payloads (the FCM data bundle) to it. Payloads that arrive
 * before MoEngage.initialise() are dropped, as the SDK is not running yet.
 */
package com.moengage.pushbase;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.moengage.core.MoEngage;
import com.moengage.pushbase.push.PushMessageListener;

public class MoEPushHelper {
    private static final MoEPushHelper instance = new MoEPushHelper();

    private PushMessageListener messageListener = new PushMessageListener();

    public static MoEPushHelper getInstance() {
        return instance;
    }

    public synchronized void registerMessageListener(PushMessageListener listener) {
        messageListener = listener;
    }

    public void handlePushPayload(Context context, Bundle payload) {
        if (MoEngage.getInitialised() == null) {
            Log.w("MoEPushHelper", "SDK not initialised; push payload dropped");
            return;
        }
        PushMessageListener listener;
        synchronized (this) {
            listener = messageListener;
        }
        listener.onMessageReceived(context, payload);
    }
}
