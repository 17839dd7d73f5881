/*
 * Checks that, with the AppUpdate key removed from the stub's remote_config, setUpRemoteConfig and
 * checkAndUpdateAction still hand the in-app defaults to RemoteConfigUpdateCallback. The key is
 * removed before the test and put back after it. The test starts Firebase, sets up remote config,
 * runs the check on a bare FragmentActivity and waits for the toast that ends the check.
 */
package com.brimevia.restrictions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.brimevia.util.PrefsManager;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.update2.RemoteConfigUpdateCallback;
import stubs.backend.StubBackend;

/** Remote config at start: with no AppUpdate value served, the defaults xml reaches the update check through fetch and activate. */
@RunWith(RobolectricTestRunner.class)
public class NSDRemoteConfigTest {

    private StubBackend backend;
    private JsonElement served;

    @Before
    public void serveNoAppUpdateValue() throws Exception {
        backend = StubBackend.start();
        // remove returns the element it took out, which is kept in served so the same value can be
        // restored.
        served = backend.data.getAsJsonObject("remote_config").remove(NSDRemoteConfig.KEY_CONFIG_APP_UPDATE);
    }

    @After
    public void restoreServedValue() {
        backend.data.getAsJsonObject("remote_config").add(NSDRemoteConfig.KEY_CONFIG_APP_UPDATE, served);
    }

    @Test
    public void updateCheckGetsTheXmlDefaultsAfterSetUp() throws Exception {
        // On a device FirebaseInitProvider starts Firebase before the application; Robolectric installs no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Remote config is set up only after initializeApp, since it builds on the Firebase app
        // started just above.
        NSDRemoteConfig.getInstance().setUpRemoteConfig();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NSDRemoteConfig.getInstance().checkAndUpdateAction(NSDRemoteConfig.KEY_CONFIG_APP_UPDATE,
                new RemoteConfigUpdateCallback(activity, null, true, activity.getSupportFragmentManager()), activity);
        // Polls up to 500 rounds of 10 ms, about 5 s, stopping as soon as any toast has been
        // shown.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The defaults name no build above 278, so the check ends with "up to date" and stamps its time.
        assertEquals("App is up to date", ShadowToast.getTextOfLatestToast());
        // The stamp defaults to 0 when absent, so a positive value shows that the check recorded
        // its time.
        assertTrue(PrefsManager.getInstance().prefs.getLong("app_update_timestamp", 0L) > 0L);
    }
}
