/*
 * Shows CallOtherFragment over a signed-in DashBoardActivity and submits numbers through its
 * dialog. submit types a number, taps submit and collects the next started activity. An 11-digit
 * number with a leading 1 starts nothing and leaves the dialog open. One with a leading 0 starts
 * ACTION_CALL for that number and closes the dialog.
 */
package com.brimevia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.brimevia.R;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "call another number" dialog on the dashboard: an 11-digit number must start with 0, a valid one is dialled. */
@RunWith(RobolectricTestRunner.class)
public class CallOtherFragmentTest {

    /**
     * Polls 50 rounds of idle plus a 20 ms sleep, about 1 s. A null return means nothing started
     * in that window.
     */
    private static Intent submit(DashBoardActivity host, CallOtherFragment dialog, String number) throws InterruptedException {
        dialog.getInput().setText(number);
        dialog.getDialog().findViewById(R.id.submit_btn).performClick();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(host).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void elevenDigitsNeedALeadingZero() throws Exception {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.saveSecureString("emp_id", "1001");
        prefs.saveSecureString("oauth_token", "t-1001-7f3c9a");
        // A fresh badge count: the dashboard fetches none, so no answer outlives the test.
        prefs.prefs.edit().putLong("oauth_last_timestamp", System.currentTimeMillis())
                .putLong("notification_count_timestamp", System.currentTimeMillis()).commit();
        DashBoardActivity host = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // The dashboard's own request for the permissions it lacks.
        while (shadowOf(host).getNextStartedActivity() != null) { }
        CallOtherFragment dialog = new CallOtherFragment();
        Bundle args = new Bundle();
        args.putString("g_id", "555");
        args.putString("company_name", "Acme Traders");
        args.putString("calling_screen_name", "overview");
        dialog.setArguments(args);
        // The dialog is shown over the dashboard's fragment manager, so the call intent is
        // recorded against host.
        dialog.show(host.getSupportFragmentManager(), "other");
        shadowOf(Looper.getMainLooper()).idle();

        // 19876543210 has 11 digits but starts with 1, so nothing is dialled and the same dialog
        // takes the next number.
        assertNull(submit(host, dialog, "19876543210"));
        assertTrue(dialog.getDialog().isShowing());

        Intent call = submit(host, dialog, "09876543210");
        assertNotNull(call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:09876543210", call.getDataString());
        // getDialog returns null once the fragment has been dismissed after a valid call.
        assertNull(dialog.getDialog());
    }
}
