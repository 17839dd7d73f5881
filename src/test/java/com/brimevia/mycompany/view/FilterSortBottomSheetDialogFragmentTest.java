/*
 * Opens FilterSortBottomSheetDialogFragment over a signed-in dashboard, with filterMap and helper
 * set before show. It checks that the sheet's views restore their state from the map, that a
 * toggle writes its value back into the same map, and that apply reports action 2 to helper and
 * dismisses the sheet.
 */
package com.brimevia.mycompany.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.brimevia.activity.DashBoardActivity;
import com.brimevia.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The company sort/filter sheet on the dashboard: it restores the caller's map, writes toggles back and applies. */
@RunWith(RobolectricTestRunner.class)
public class FilterSortBottomSheetDialogFragmentTest {

    @Test
    public void sheetRestoresWritesBackAndApplies() {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.saveSecureString("emp_id", "1001");
        prefs.saveSecureString("oauth_token", "t-1001-7f3c9a");
        prefs.storeString("vertical_id", "12");
        // A fresh badge count: the dashboard fetches none, so no answer outlives the test.
        prefs.prefs.edit().putLong("oauth_last_timestamp", System.currentTimeMillis())
                .putLong("notification_count_timestamp", System.currentTimeMillis()).commit();
        DashBoardActivity host = Robolectric.buildActivity(DashBoardActivity.class).setup().get();

        FilterSortBottomSheetDialogFragment sheet = new FilterSortBottomSheetDialogFragment();
        // Both fields are set before show, so they are in place when the sheet builds its views.
        // The map is shared, so the sheet's writes are visible here.
        sheet.filterMap = new HashMap<>();
        // sort holds field and direction joined by a comma. gstVerificationStatus holds a
        // comma-separated list of quoted values.
        sheet.filterMap.put("sort", "companyLastMetMillis,ASC");
        sheet.filterMap.put("gstVerificationStatus", "'Verified'");
        List<Integer> actions = new ArrayList<>();
        // Records every action the sheet reports, so the test can check that apply sends exactly
        // one.
        sheet.helper = actions::add;
        sheet.show(host.getSupportFragmentManager(), FilterSortBottomSheetDialogFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sheet.getDialog().isShowing());
        // Both restored items read state 0, matching the ASC sort and the Verified entry in the
        // map.
        assertEquals(0, sheet.mLastMetSortView.getState());
        assertEquals(0, sheet.mGstTypeVerifiedFilter.getState());
        assertEquals(View.VISIBLE, sheet.mGSTFilterContainerFL.getVisibility());

        sheet.mGstTypeNotAvailableFilter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The new quoted value is appended after the existing one, not put in its place.
        assertEquals("'Verified','No GST'", sheet.filterMap.get("gstVerificationStatus"));

        sheet.getDialog().findViewById(com.brimenex.brimevia.R.id.apply_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Apply reported a single action, 2, and the sheet then closed.
        assertEquals(List.of(2), actions);
        assertNull(sheet.getDialog());
    }
}
