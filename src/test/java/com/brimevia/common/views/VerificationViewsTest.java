/*
 * Builds a signed-in dashboard only to get an activity context, its progress dialog and an
 * inflater. Each custom view holder is then constructed around its own inflated layout and given a
 * state object. Assertions read the holders' exposed fields directly: button text and enabled
 * state for email, hint and mask for mobile, spinner contents plus stored hour and minute for
 * TBRO, and visibility for the GST panel.
 */
package com.brimevia.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brimenex.brimevia.R;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.common.model.DetailsType;
import com.brimevia.common.model.EmailStage;
import com.brimevia.common.model.EmailStat;
import com.brimevia.common.model.MobileStage;
import com.brimevia.common.model.MobileStatus;
import com.brimevia.saleschecklist.view.GSTChallanManager;
import com.brimevia.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The email and mobile verification fields, the TBRO date/hour view and the GST challan panel
 * (nothing opens them yet): inflated in the dashboard, they bind their views and show the state
 * they are given.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationViewsTest {

    @Test
    public void viewsBindAndShowTheirState() {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.saveSecureString("emp_id", "1001");
        prefs.saveSecureString("oauth_token", "t-1001-7f3c9a");
        // Unlike the other dashboard tests, no vertical_id is set; both timestamps are current, so
        // neither a badge fetch nor logout starts.
        prefs.prefs.edit().putLong("oauth_last_timestamp", System.currentTimeMillis())
                .putLong("notification_count_timestamp", System.currentTimeMillis()).commit();
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The same company g_id and employee id are given to both verification layouts.
        Bundle details = new Bundle();
        details.putString("g_id", "5001");
        details.putString("empid", "1001");

        EmailLayout email = new EmailLayout((LinearLayout) inflater.inflate(R.layout.view_email_layout, null),
                details, activity, data -> { });
        // VERIFICATION_REQUIRED locks the field and turns the button into Verify.
        email.initEmailViewsWithStatus(new EmailStat("buyer@shop.example", EmailStage.VERIFICATION_REQUIRED, DetailsType.PRIMARY));
        assertEquals("buyer@shop.example", email.getEmailId());
        assertEquals(activity.getString(R.string.verify), email.mEmailUpdateBtn.getText().toString());
        assertFalse(email.mEmailEdt.isEnabled());

        MobileLayout mobile = new MobileLayout((LinearLayout) inflater.inflate(R.layout.view_mobile_layout, null),
                details, activity, data -> { }, "NEW NSD FCP");
        // Both the full and the masked number are given, and getMaskedMobileNumber returns the
        // masked one. SECONDARY with ADDABLE gives the alternate-number hint and an editable
        // field.
        mobile.initMobileViewsWithStatus(new MobileStatus("9876543210", "98******10", MobileStage.ADDABLE, DetailsType.SECONDARY));
        assertEquals("98******10", mobile.getMaskedMobileNumber());
        assertEquals("Alternate Mobile Number", mobile.mMobileNumberLayout.getHint().toString());
        assertTrue(mobile.mMobileEdt.isEnabled());

        CustomTBROCheckbox tbro = new CustomTBROCheckbox(inflater.inflate(R.layout.view_tbro, null), 0);
        tbro.initTbroViews(activity.progressDialog, activity);
        tbro.setHour(-1);
        // The placeholder, then 09:00 to 21:00 every half hour.
        assertEquals(26, tbro.spinner_hours.getAdapter().getCount());
        // 09:00 to 21:00 in half hours is 12 * 2 + 1 = 25 times; adding the placeholder gives 26,
        // and index 1 is the first real time.
        assertEquals("09:00", tbro.spinner_hours.getAdapter().getItem(1));
        // Positions run placeholder, 09:00, 09:30, 10:00, 10:30, so position 4 stores hour "10"
        // and minute "30" as strings.
        tbro.spinner_hours.getOnItemSelectedListener().onItemSelected(tbro.spinner_hours, null, 4, 4);
        assertEquals("10", tbro.meetingTbroData.getTBH());
        assertEquals("30", tbro.meetingTbroData.getTBM());

        // No answer saved for the company: the panel stays hidden and a fetch is allowed.
        GSTChallanManager gst = new GSTChallanManager(activity, inflater.inflate(R.layout.view_gst_challan, null),
                "5001", activity.progressDialog);
        // Read straight after construction, with no looper idled, so this is the panel's initial
        // state.
        assertEquals(View.GONE, gst.mChallanViewContainerCL.getVisibility());
        assertTrue(gst.mCheckGSTDetailsBtn.isEnabled());
    }
}
