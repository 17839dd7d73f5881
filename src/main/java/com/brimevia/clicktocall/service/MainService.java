/*
 * A process-wide volatile flag tracks whether the instance exists: onCreate sets it and onDestroy
 * clears it. START_STICKY asks the system to recreate the service after it is killed. Binding is
 * refused, because onBind returns null.
 */
package com.brimevia.clicktocall.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The click-to-call background service the dashboard keeps running; isRunning tells whether it is
 * up, so it is started once.
 */
public class MainService extends Service {

    public static volatile boolean isRunning = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
