/*
 * Stand-in for the MoEngage push/marketing SDK (not served by Maven Central): the message listener
 * the app subclasses; MoEPushHelper hands it each push payload. The base does nothing with it.
 */
package com.moengage.pushbase.push;

import android.content.Context;
import android.os.Bundle;

public class PushMessageListener {
    public void onMessageReceived(Context context, Bundle payload) {
    }
}
