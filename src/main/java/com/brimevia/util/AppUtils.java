package com.brimevia.util;

import android.app.Activity;
import android.content.Intent;

import com.brimevia.activity.DashBoardActivity;
import app.tasks.TaskRunner;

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
                backgroundExecutor.submit(new TaskRunner(file, str, 24, false));
            } catch (Exception ignored) {
            }
        }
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
