package app.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.provider.CallLog;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brimevia.application.MERPApplication;
import com.brimevia.clicktocall.database.AllCallEntity;
import com.brimevia.login_module.view.LoginScreen;
import com.brimevia.util.PrefsManager;

import java.util.Calendar;

import app.dialog.CustomDialog;
import app.webcontrol.ListingRefreshTask;

/**
 * Session, device and call-log helpers shared by the screens (AppUtils.helper is its instance).
 */
public class AppHelper {

    /**
     * Ends the session: every stored preference is removed and the login screen opens as a new
     * task, so back cannot return to the dashboard.
     */
    public static void logout(Activity activity) {
        PrefsManager.getInstance().prefs.edit().clear().commit();
        Intent intent = new Intent(activity, LoginScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** True when timeStamp (epoch ms) falls on another calendar day than now; -1 counts as another day. */
    public static boolean isDifferentDay(long timeStamp) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeStamp);
        return now.get(Calendar.YEAR) != then.get(Calendar.YEAR)
                || now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Manufacturer and model, e.g. "Google Pixel 7"; the model alone when it already names the maker. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String name = model.toLowerCase().startsWith(manufacturer.toLowerCase()) ? model : manufacturer + " " + model;
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public static boolean isVertical43() {
        return "43".equals(PrefsManager.getInstance().getStringWithExpiry("vertical_id", ""));
    }

    /**
     * Stores the newest outgoing (true) or incoming (false) entry of the phone's call log in the
     * all_call table, with the company and screen of the last click-to-call, for upload. An entry
     * already stored (same start time) is not stored again.
     */
    public static void insertCallData(boolean outgoing) {
        Context context = MERPApplication.getInstance();
        int type = outgoing ? CallLog.Calls.OUTGOING_TYPE : CallLog.Calls.INCOMING_TYPE;
        String lastKey = outgoing ? "last_stored_out_call" : "last_stored_in_call";
        PrefsManager prefs = PrefsManager.getInstance();
        try (Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION},
                CallLog.Calls.TYPE + " = ?", new String[]{String.valueOf(type)},
                CallLog.Calls.DATE + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            long begin = cursor.getLong(1);
            if (prefs.prefs.getLong(lastKey, 0L) == begin) {
                return;
            }
            long duration = cursor.getLong(2);
            AllCallEntity call = new AllCallEntity();
            call.setPhoneNumber(cursor.getString(0));
            call.setBeginTimestamp(begin);
            call.setEndTimestamp(begin + duration * 1000L);
            call.setDuration(duration);
            call.setCallType(type);
            call.setCallStatus(duration > 0 ? "connected" : "not connected");
            call.setEmpId(prefs.getStringWithExpiry("emp_id", ""));
            call.setEmpName(prefs.getStringWithExpiry("login_employee_name", ""));
            call.setGlId(prefs.getValueOfSharedPrefrences("last_called_glid"));
            call.setCompanyName(prefs.getValueOfSharedPrefrences("last_called_company"));
            call.setScreenName(prefs.getValueOfSharedPrefrences("last_called_screen_name"));
            call.setNumber_type(prefs.getValueOfSharedPrefrences("number_type"));
            call.setTimeStamp(System.currentTimeMillis());
            // callId is unique and may not be null: one device call, by its start and direction.
            call.setCallId(begin + "_" + type);
            MERPApplication.database.allCallDao().insert(call);
            prefs.saveLong(lastKey, begin);
        }
    }

    /** Offers the optional update to versionName (build versionCode) in a dialog shown on the UI thread. */
    public static void showCustomDialog(Activity activity, ProgressDialog progressDialog, int versionCode, String versionName) {
        if (activity.isFinishing() || TextUtils.isEmpty(versionName)) {
            return;
        }
        CustomDialog dialog = new CustomDialog(activity, progressDialog, versionCode, versionName);
        activity.runOnUiThread(new ListingRefreshTask(2, dialog));
    }

    private static final java.util.concurrent.atomic.AtomicInteger notificationIds = new java.util.concurrent.atomic.AtomicInteger();

    /** A notification id not given out before in this process, counted up from base. */
    public int generateNotificationId(int base) {
        return base + notificationIds.incrementAndGet();
    }
}
