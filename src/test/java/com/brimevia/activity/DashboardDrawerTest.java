/*
 * Contains two drawer tests. The first builds the signed-in dashboard, finds the row with id 1114
 * among the adapter's items, binds and clicks it, and checks the fragment placed in
 * main_container. The second calls DrawerMenu.getDrawerItems after each change to vertical_id and
 * designation_id, which shows the list is recomputed from preferences on every call. titles() ends
 * every title with '|', so a contains check matches whole titles in their exact order.
 */
package com.brimevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevia.R;
import com.brimevia.model.DrawerItem;
import com.brimevia.myPerformance.view.MyPerformanceTab;
import com.brimevia.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.analytics2.DrawerMenu;
import drawer.DrawerAdapter;

/** Drawer: the signed-in user's items fill the drawer; tapping one opens its screen in main_container. */
@RunWith(RobolectricTestRunner.class)
public class DashboardDrawerTest {

    @Test
    public void tappingMyPerformanceOpensItsScreen() {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.saveSecureString("emp_id", "1001");
        prefs.saveSecureString("oauth_token", "t-1001-7f3c9a");
        prefs.storeString("vertical_id", "12");
        // A fresh badge count: the dashboard fetches none, so no answer outlives the test.
        prefs.prefs.edit().putLong("oauth_last_timestamp", System.currentTimeMillis())
                .putLong("notification_count_timestamp", System.currentTimeMillis()).commit();

        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        RecyclerView drawer = activity.findViewById(R.id.drawer_recycler_view);
        DrawerAdapter adapter = (DrawerAdapter) drawer.getAdapter();
        assertEquals("My Company", adapter.items.get(0).title);

        // Stays -1 when no item has id 1114; if the id repeats, the last match wins.
        int position = -1;
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).id == 1114) position = i;
        }
        // The holder is created and bound by hand rather than through RecyclerView layout, so the
        // row need not be on screen; view type 0 is passed.
        DrawerAdapter.ItemHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, position);
        assertEquals("My Performance", ((TextView) row.itemView.findViewById(R.id.drawer_item_title)).getText().toString());
        row.itemView.performClick();
        // Runs the work the click posted, such as the fragment transaction, before main_container
        // is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // String.valueOf(shown) is the failure message and names the fragment actually found, or
        // null.
        assertTrue(String.valueOf(shown), shown instanceof MyPerformanceTab);
        // After the click, pendingScreen holds the tapped item's id.
        assertEquals(1114, activity.pendingScreen);
    }

    @Test
    public void signingInUnderAnotherVerticalOrDesignationRebuildsTheItems() {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.storeString("vertical_id", "13");
        prefs.storeString("designation_id", "5");
        // With vertical 13 and designation 5, Search is immediately followed by Create FCP.
        assertTrue(titles().contains("Search|Create FCP|"));
        prefs.storeString("vertical_id", "49");
        // Vertical 49 drops Search altogether, so the result cannot be cached from the previous
        // call.
        assertFalse(titles().contains("Search|"));
        prefs.storeString("vertical_id", "13");
        prefs.storeString("designation_id", "2");
        // On the same vertical, designation 2 loses Create FCP, so designation also shapes the
        // items.
        assertFalse(titles().contains("Create FCP|"));
    }

    private static String titles() {
        StringBuilder titles = new StringBuilder();
        for (DrawerItem item : DrawerMenu.getDrawerItems()) {
            titles.append(item.title).append('|');
        }
        return titles.toString();
    }
}
