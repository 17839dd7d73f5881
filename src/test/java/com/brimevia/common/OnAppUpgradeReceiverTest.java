/*
 * cachedState seeds the upgrade, OTP and message-cache keys, adding the three sign-in keys when
 * asked. upgrade() broadcasts MY_PACKAGE_REPLACED and idles the main looper so the receiver runs
 * before the assertions. The two tests compare which keys survive with and without a signed-in
 * user, and whether upgrade_7 is set.
 */
package com.brimevia.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.brimevia.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app upgrade (MY_PACKAGE_REPLACED) resets the cached upgrade and message state of a signed-in user once. */
@RunWith(RobolectricTestRunner.class)
public class OnAppUpgradeReceiverTest {

    private static SharedPreferences cachedState(boolean signedIn) {
        SharedPreferences prefs = PrefsManager.getInstance().prefs;
        // All five keys hold non-default values, so contains() tells cleared keys from kept ones.
        SharedPreferences.Editor edit = prefs.edit().putString("otp_verification", "1").putString("upgrade_all", "1")
                .putString("upgrade_6", "1").putLong("tp_message_api_last_time", 1L).putString("tp_message_api_data", "[]");
        // These three keys make the user signed in for this test; their values are not checked.
        if (signedIn) {
            edit.putString("emil_id", "x").putString("mobile_number", "9810000001").putString("emp_id", "x");
        }
        edit.commit();
        return prefs;
    }

    private static void upgrade() {
        // Robolectric queues the broadcast on the main looper, so it is idled before the test
        // reads preferences.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void upgradeClearsTheCachedStateOfASignedInUser() {
        SharedPreferences prefs = cachedState(true);
        upgrade();
        for (String key : new String[] {"otp_verification", "upgrade_all", "upgrade_6", "tp_message_api_last_time", "tp_message_api_data"}) {
            assertFalse(key, prefs.contains(key));
        }
        // upgrade_7 is set only in the signed-in case; the next test checks that it is absent
        // without a user.
        assertTrue(prefs.getBoolean("upgrade_7", false));
    }

    @Test
    public void withoutASignedInUserOnlyTheOtpStateIsCleared() {
        SharedPreferences prefs = cachedState(false);
        upgrade();
        assertFalse(prefs.contains("otp_verification"));
        // upgrade_all survives, so the wider reset needs the sign-in keys.
        assertTrue(prefs.contains("upgrade_all"));
        assertFalse(prefs.contains("upgrade_7"));
    }
}
