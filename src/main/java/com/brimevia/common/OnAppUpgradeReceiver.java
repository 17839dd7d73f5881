/*
 * Handles a broadcast by clearing the "otp_verification" key every time. It then runs a one-time
 * cleanup, but only when the stored email, mobile number and employee id are all non-empty and the
 * "upgrade_7" flag is not yet set. The cleanup removes earlier upgrade flags and two "tp_message"
 * keys, then sets "upgrade_7" so later broadcasts skip it.
 */
package com.brimevia.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.brimevia.application.MERPApplication;
import com.brimevia.util.PrefsManager;

public class OnAppUpgradeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent is ignored.
        if (intent != null) {
            try {
                String action = intent.getAction();
                String data = intent.getDataString();
                System.out.println("brimevia-- action received :" + action + " ---  --- " + data);
                System.out.println("brimevia-- App is upgraded. We will check EmpId, Email and Mobile.");
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(MERPApplication.getInstance());
                String fieldEmailId = sharedPrefs.getString("emil_id", null);
                String userMobileNumber = sharedPrefs.getString("mobile_number", null);
                String empId = sharedPrefs.getString("emp_id", null);

                try {
                    // This key is cleared on every broadcast, even when the method returns early
                    // below.
                    PrefsManager.getInstance().clearKey("otp_verification");
                } catch (Exception e) {
                }

                // If user data is missing, for example an empty emp_id, the method returns and the
                // cleanup waits for a later broadcast once the data is stored.
                if (TextUtils.isEmpty(fieldEmailId) ||
                        TextUtils.isEmpty(userMobileNumber) ||
                        TextUtils.isEmpty(empId) ||
                        sharedPrefs.getBoolean("upgrade_7", false)) {
                    return;
                }

                // Each clear has its own try, so one failure does not block the others or the flag
                // write.
                try {
                    PrefsManager.getInstance().clearKey("upgrade_all");
                    PrefsManager.getInstance().clearKey("upgrade_6");
                } catch (Exception e) {
                }

                try {
                    PrefsManager.getInstance().clearKey("tp_message_api_last_time");
                } catch (Exception e) {
                }

                try {
                    PrefsManager.getInstance().clearKey("tp_message_api_data");
                } catch (Exception e) {
                }

                // commit writes synchronously before onReceive returns. The flag is set last so it
                // is recorded only after every clear has been attempted.
                sharedPrefs.edit().putBoolean("upgrade_7", true).commit();
                System.out.println("brimevia-- Finally App is upgraded.");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
