package com.brimevia.restrictions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.brimevia.util.PrefsManager;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.update2.RemoteConfigUpdateCallback;

/** Remote config at start: the defaults xml reaches the update check through fetch and activate. */
@RunWith(RobolectricTestRunner.class)
public class NSDRemoteConfigTest {

    @Test
    public void updateCheckGetsTheXmlDefaultsAfterSetUp() throws Exception {
        // On a device FirebaseInitProvider starts Firebase before the application; Robolectric installs no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        NSDRemoteConfig.getInstance().setUpRemoteConfig();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NSDRemoteConfig.getInstance().checkAndUpdateAction(NSDRemoteConfig.KEY_CONFIG_APP_UPDATE,
                new RemoteConfigUpdateCallback(activity, null, true, activity.getSupportFragmentManager()), activity);
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The defaults name no build above 278, so the check ends with "up to date" and stamps its time.
        assertEquals("App is up to date", ShadowToast.getTextOfLatestToast());
        assertTrue(PrefsManager.getInstance().prefs.getLong("app_update_timestamp", 0L) > 0L);
    }
}
