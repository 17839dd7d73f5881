/*
 * Starts the Capacitor bridge with the app's plugin and forwards web analytics events.
 */
package io.ionic.starter;

import android.os.Bundle;

import com.brimevia.application.MERPApplication;
import com.getcapacitor.BridgeActivity;

/**
 * The Capacitor host: a BridgeActivity with the app's plugin CapEmpDemo registered.
 */
public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Plugins must be registered before super.onCreate, which creates the bridge with the
        // plugins registered so far.
        registerPlugin(CapEmpDemo.class);
        super.onCreate(savedInstanceState);
    }

    /** Logs a web event through the app's analytics (category as the event name). */
    public void trackEvent(String category, String action, String label) {
        MERPApplication.logAnalyticsEvent(category, action, label);
    }
}
