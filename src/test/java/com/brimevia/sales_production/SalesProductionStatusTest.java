/*
 * Opens drawer item 129 on a signed-in dashboard and checks that the fragment in the main
 * container lists the stub backend's two work orders for employee 1001. Because the rows arrive
 * from the stub over the network, the test polls the list until they show up.
 */
package com.brimevia.sales_production;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevia.R;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.sales_production.view.ValtaNexFragment;
import com.brimevia.util.PrefsManager;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** Drawer item 129 opens Sales Production Status, which lists the signed-in employee's work orders from the stub. */
@RunWith(RobolectricTestRunner.class)
public class SalesProductionStatusTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test in the class, so the stub is up before the dashboard sends its
        // first request.
        StubBackend.start();
    }

    @Test
    public void drawerItem129ListsTheEmployeesWorkOrders() throws Exception {
        PrefsManager prefs = PrefsManager.getInstance();
        // Stored before the activity is built, so the dashboard's first start already sees a
        // signed-in employee.
        prefs.saveSecureString("emp_id", "1001");
        prefs.saveSecureString("oauth_token", "t-1001-7f3c9a");
        // A fresh badge count: the dashboard fetches none, so no answer outlives the test.
        prefs.prefs.edit().putLong("oauth_last_timestamp", System.currentTimeMillis())
                .putLong("notification_count_timestamp", System.currentTimeMillis()).commit();

        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Calls the drawer's click handler directly with the item id instead of tapping a row.
        activity.drawerOnClickLisner(129);

        Fragment shown = null;
        RecyclerView list = null;
        // Polls up to 100 times, roughly 5 s of real time, and stops once the list has at least
        // two rows. The fragment and the list are looked up again on each pass, and list stays
        // null while some other fragment is shown.
        for (int i = 0; i < 100 && (list == null || list.getChildCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            list = shown instanceof ValtaNexFragment ? shown.getView().findViewById(R.id.rv_sales_production) : null;
            // The real sleep gives the stub's reply time to arrive between looper advances.
            Thread.sleep(30);
        }
        // The failure message prints the fragment that was found, or null.
        assertTrue(String.valueOf(shown), shown instanceof ValtaNexFragment);
        assertEquals(2, list.getChildCount());
        assertEquals("Sunrise Traders", ((TextView) list.getChildAt(0).findViewById(R.id.tv_company_name)).getText().toString());
        // The stub's id 5001 is wrapped as " - (5001)", so the expected text starts with a space.
        assertEquals(" - (5001)", ((TextView) list.getChildAt(0).findViewById(R.id.tv_glid)).getText().toString());
        assertEquals("Kaveri Steel Works", ((TextView) list.getChildAt(1).findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("Payment Received", ((TextView) list.getChildAt(1).findViewById(R.id.tv_stage)).getText().toString());
    }
}
