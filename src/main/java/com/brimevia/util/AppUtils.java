package com.brimevia.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brimevia.activity.DashBoardActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppUtils {
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

    public static void submitFileTask(File file, String str) {
        if (file != null) {
            try {
                backgroundExecutor.submit(new TaggedFileCleaner(file, str));
            } catch (Exception ignored) {
            }
        }
    }

    /** True when the signed-in employee's id and token are stored for today's session. */
    public static boolean isProfileComplete() {
        PrefsManager prefs = PrefsManager.getInstance();
        return !TextUtils.isEmpty(prefs.getStringWithExpiry("emp_id", ""))
                && !TextUtils.isEmpty(prefs.getStringWithExpiry("oauth_token", ""));
    }

    public static void openDashboard(Activity activity, Intent intent) {
        try {
            Intent dashboardIntent = new Intent(activity, DashBoardActivity.class);
            boolean hasActionExtras = false;
            if (intent != null && ((intent.hasExtra("action") || intent.hasExtra("action_type"))) && intent.getExtras() != null) {
                hasActionExtras = true;
            }
            if (hasActionExtras) {
                dashboardIntent.putExtras(intent.getExtras());
            }
            activity.startActivity(dashboardIntent);
            if (!hasActionExtras) {
                activity.finish();
            } else {
                activity.finishAffinity();
            }
        } catch (Exception ignored) {
        }
    }

}
