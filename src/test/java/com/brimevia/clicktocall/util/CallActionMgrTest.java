/*
 * Drives click-to-call through the JavaScript bridges that the dashboard's web screens register,
 * calling them directly as the page script would. dashboard() prepares a signed-in employee with
 * call permissions and a fake call-log provider. It then drains the startup permission requests,
 * so the next started activity belongs to the call flow. Results are read in three places: the
 * intents the activity starts (via nextStarted), the all_call table and preferences, and the call
 * logs the stub backend received. The work completes asynchronously, so every wait idles the main
 * looper between 50 ms sleeps.
 */
package com.brimevia.clicktocall.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brimevia.R;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.application.MERPApplication;
import com.brimevia.clicktocall.database.AllCallEntity;
import com.brimevia.fragment.CallNowFragment;
import com.brimevia.mycompany.webview.CompanyListingWebView;
import com.brimevia.overview_revamp.view.OverviewWebview;
import com.brimevia.util.PrefsManager;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.overview.OverviewJsBridge;
import app.webcontrol.WebJsBridge;
import stubs.backend.StubBackend;

/** Click-to-call from the dashboard's screens: pre-call check, call data, dialling or the contact picker. */
@RunWith(RobolectricTestRunner.class)
public class CallActionMgrTest {
    /**
     * One entry in the JSON shape the bridges pass; its value is what ends up in the tel: URI.
     */
    private static final String ONE_NUMBER = "[{\"display\":\"9876543210 - Primary\",\"value\":\"9876543210\"}]";

    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend serves the whole class; the polling loop below calls start() again to read
        // the logs it recorded.
        StubBackend.start();
    }

    /** The device's call log: its last outgoing call was to 9820000002, 42 s. */
    public static class DeviceCallLog extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The row assumes a three-column projection in the order number, time in ms, duration
            // in seconds; MatrixCursor.addRow throws if the projection has another length.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The query must pass selection args with the call type first. Only the outgoing type
            // gets the row, and any other type gets an empty cursor.
            if (String.valueOf(CallLog.Calls.OUTGOING_TYPE).equals(args[0])) {
                cursor.addRow(new Object[] {"9820000002", 1_700_000_000_000L, 42L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Employee 1001 signed in with the call permissions; the dashboard opens on the company listing. */
    private static DashBoardActivity dashboard() {
        // Granted on the application before the activity is built, so the dashboard and the call
        // flow see these three permissions as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
        // Registered under the call-log authority, so the app's call-log queries are answered by
        // DeviceCallLog.
        ShadowContentResolver.registerProviderInternal(CallLog.AUTHORITY, new DeviceCallLog());
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.saveSecureString("emp_id", "1001");
        prefs.saveSecureString("oauth_token", "t-1001-7f3c9a");
        prefs.storeString("vertical_id", "12");
        // A fresh badge count: the dashboard fetches none, so no answer outlives the test.
        prefs.prefs.edit().putLong("oauth_last_timestamp", System.currentTimeMillis())
                .putLong("notification_count_timestamp", System.currentTimeMillis()).commit();
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Lets the first screen, the company listing, attach its view before tests read the bridge
        // from its WebView.
        shadowOf(Looper.getMainLooper()).idle();
        // The dashboard's own request for the permissions it lacks (location, camera, storage).
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        return activity;
    }

    private static Fragment shown(DashBoardActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static WebJsBridge listingBridge(DashBoardActivity activity) {
        // requireView throws if the shown fragment has no view yet, so this depends on the idle in
        // dashboard().
        WebView page = shown(activity).requireView().findViewById(R.id.webView);
        // Looked up under the name the page's script uses; the cast fails if another object is
        // registered there.
        return (WebJsBridge) shadowOf(page).getJavascriptInterface("CompanyListingWebView");
    }

    /** Runs the main looper until the activity starts something, for up to tries * 50 ms. */
    private static Intent nextStarted(FragmentActivity activity, int tries) throws InterruptedException {
        // Each try idles, checks and then sleeps 50 ms. One try gives no time for later work,
        // while 200 tries wait about 10 s. null means nothing was started.
        for (int i = 0; i < tries; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void oneNumberFromTheListingIsDialledLoggedAndRemembered() throws Exception {
        DashBoardActivity activity = dashboard();
        assertTrue(shown(activity) instanceof CompanyListingWebView);
        String sunrise = "[{\"display\":\"9820000001 - Primary\",\"value\":\"9820000001\"}]";
        // Arguments are the numbers JSON, the company's glid and its name. A single number dials
        // without a picker.
        listingBridge(activity).callButtonCallback(sunrise, "5001", "Sunrise Traders");

        Intent call = nextStarted(activity, 200);
        assertNotNull(call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9820000001", call.getDataString());
        PrefsManager prefs = PrefsManager.getInstance();
        // The called company is remembered; the empty default makes an absent key fail the
        // comparison.
        assertEquals("5001", prefs.getValueOfSharedPreferences("last_called_glid", ""));
        assertEquals("Sunrise Traders", prefs.getValueOfSharedPreferences("last_called_company", ""));

        // The device's last outgoing call became an all_call row before this one was placed.
        List<AllCallEntity> calls = MERPApplication.database.allCallDao().loadAll();
        // Exactly one row exists: the device's earlier call from DeviceCallLog, stamped with the
        // signed-in emp_id. The new call to 9820000001 is not among the rows.
        assertEquals(1, calls.size());
        assertEquals("9820000002", calls.get(0).getPhoneNumber());
        assertEquals("1001", calls.get(0).getEmpId());

        // Built with the same dd-MMM-yyyy pattern and English month names as the date in the
        // backend log.
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date());
        JsonObject logged = null;
        // The log reaches the backend asynchronously, so the loop scans the received logs for glid
        // 5001 every 50 ms, up to 200 times.
        for (int i = 0; i < 200 && logged == null; i++) {
            for (JsonObject log : StubBackend.start().callLogs()) {
                if (log.get("glid").getAsString().equals("5001")) logged = log;
            }
            Thread.sleep(50);
        }
        assertNotNull(logged);
        assertEquals("1001", logged.get("empid").getAsString());
        assertEquals(today, logged.get("date").getAsString());
    }

    @Test
    public void severalNumbersOnTheOverviewShowThePickerAndATapDials() throws Exception {
        DashBoardActivity activity = dashboard();
        // A company-card tap opens that company's overview; the idle lets it replace the listing
        // before its WebView is read.
        listingBridge(activity).companycardcallback("Kaveri Steel Works", "5002");
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = shown(activity).requireView().findViewById(R.id.overviewWebview);
        // The overview page registers its own bridge under NSDOVERVIEWBRIDGE, with the same
        // callButtonCallback arguments.
        OverviewJsBridge overview = (OverviewJsBridge) shadowOf(page).getJavascriptInterface("NSDOVERVIEWBRIDGE");
        // Two numbers make the flow show the contact picker instead of dialling.
        overview.callButtonCallback("[{\"display\":\"Office - Primary\",\"value\":\"9820000002\"},"
                + "{\"display\":\"Works - Secondary\",\"value\":\"9820000012\"}]", "5002", "Kaveri Steel Works");

        CallNowFragment picker = null;
        for (int i = 0; i < 200 && picker == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The picker is added under the tag Select Contact, and the loop waits until it
            // appears.
            picker = (CallNowFragment) activity.getSupportFragmentManager().findFragmentByTag("Select Contact");
            Thread.sleep(50);
        }
        assertNotNull(picker);
        ViewGroup contacts = picker.getDialog().findViewById(R.id.contacts_layout);
        // One row per number in JSON order, so child 1 is the Secondary entry, 9820000012.
        assertEquals(2, contacts.getChildCount());
        contacts.getChildAt(1).findViewById(R.id.btn).performClick();

        Intent call = nextStarted(activity, 200);
        assertNotNull(call);
        assertEquals("tel:9820000012", call.getDataString());
        // The picker's dialog is gone after the tap, so choosing a number dismisses it.
        assertNull(picker.getDialog());
    }

    @Test
    public void aCompanyOfAnotherEmployeeIsRefusedAndOkOpensItsCallUpdate() throws Exception {
        DashBoardActivity activity = dashboard();
        // Glid 5003 belongs to another employee, so the pre-call check refuses it.
        listingBridge(activity).callButtonCallback(
                "[{\"display\":\"9820000003 - Primary\",\"value\":\"9820000003\"}]", "5003", "Orchid Textiles");

        AlertDialog refusal = null;
        for (int i = 0; i < 200 && refusal == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // ShadowAlertDialog keeps the most recently shown AlertDialog; the loop waits for the
            // refusal.
            refusal = ShadowAlertDialog.getLatestAlertDialog();
            Thread.sleep(50);
        }
        // A single check is enough because the refusal is already showing, and nothing may have
        // been dialled.
        assertNull(nextStarted(activity, 1));
        assertEquals("Call not accepted right now. Update the last call of Orchid Textiles (5003)",
                shadowOf(refusal).getMessage().toString());
        // OK replaces the listing with the refused company's overview, passing its glid as g_id.
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment update = shown(activity);
        assertTrue(String.valueOf(update), update instanceof OverviewWebview);
        assertEquals("5003", update.getArguments().getString("g_id"));
    }

    @Test
    public void withoutCallPermissionNothingIsDialled() throws Exception {
        // This test grants no permissions, and it uses a bare FragmentActivity rather than the
        // dashboard.
        PrefsManager.getInstance().saveString("emp_id", "1234");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // makeCall gets a single-number list, the case that dials without a picker in the listing
        // test.
        new CallActionMgr(activity, null).makeCall("555", "Acme Traders", ONE_NUMBER, activity,
                false, "BRIMEVIA_Normal", false, "primary", "No", "overview");

        // 40 tries give the flow about 2 s to start anything; null means no call intent went out.
        assertNull(nextStarted(activity, 40));
    }
}
