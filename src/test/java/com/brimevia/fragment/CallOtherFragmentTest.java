package com.brimevia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.brimevia.R;
import com.brimevia.listener.PdListener;
import com.brimevia.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "call another number" dialog: an 11-digit number must start with 0, a valid one is dialled. */
@RunWith(RobolectricTestRunner.class)
public class CallOtherFragmentTest {

    public static class Host extends FragmentActivity implements PdListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public ProgressDialog getProgessDailog() {
            return new ProgressDialog(this);
        }
    }

    private static Intent submit(Host host, CallOtherFragment dialog, String number) throws InterruptedException {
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
        PrefsManager.getInstance().saveString("emp_id", "1234");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CallOtherFragment dialog = new CallOtherFragment();
        Bundle args = new Bundle();
        args.putString("g_id", "555");
        args.putString("company_name", "Acme Traders");
        args.putString("calling_screen_name", "overview");
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "other");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(submit(host, dialog, "19876543210"));
        assertTrue(dialog.getDialog().isShowing());

        Intent call = submit(host, dialog, "09876543210");
        assertNotNull(call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:09876543210", call.getDataString());
        assertNull(dialog.getDialog());
    }
}
