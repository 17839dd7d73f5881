package com.brimevia.clicktocall.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.brimevia.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Click-to-call: CallActionMgr.makeCall saves the call data, runs the pre-call checks and dials. */
@RunWith(RobolectricTestRunner.class)
public class CallActionMgrTest {
    private static final String ONE_NUMBER = "[{\"display\":\"9876543210 - Primary\",\"value\":\"9876543210\"}]";

    private FragmentActivity start(boolean permitted) {
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
        }
        PrefsManager.getInstance().saveString("emp_id", "1234");
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static Intent nextStarted(FragmentActivity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void oneNumberIsCalledAndRemembered() throws Exception {
        FragmentActivity activity = start(true);
        new CallActionMgr(activity, null).makeCall("555", "Acme Traders", ONE_NUMBER, activity,
                false, "BRIMEVIA_Normal", false, "primary", "No", "overview");

        Intent call = nextStarted(activity);
        assertNotNull(call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876543210", call.getDataString());
        PrefsManager prefs = PrefsManager.getInstance();
        assertEquals("555", prefs.getValueOfSharedPreferences("last_called_glid", ""));
        assertEquals("Acme Traders", prefs.getValueOfSharedPreferences("last_called_company", ""));
        assertEquals("BRIMEVIA_Normal", prefs.getValueOfSharedPreferences("last_called_screen_name", ""));
    }

    @Test
    public void withoutCallPermissionNothingIsDialled() throws Exception {
        FragmentActivity activity = start(false);
        new CallActionMgr(activity, null).makeCall("555", "Acme Traders", ONE_NUMBER, activity,
                false, "BRIMEVIA_Normal", false, "primary", "No", "overview");

        assertNull(nextStarted(activity));
    }
}
