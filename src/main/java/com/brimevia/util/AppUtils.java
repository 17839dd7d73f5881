/*
 * Session values come from PrefsManager.getStringWithExpiry, where an absent or lapsed value reads
 * as "". File and call-database work goes through backgroundExecutor, so such tasks never overlap.
 * Identity text is built by userInfo, optionally extended with a module and extras, then
 * encrypted; an encryption failure yields "" rather than an exception. The dialog helpers do
 * nothing for a null or finishing activity.
 */
package com.brimevia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.brimevia.activity.DashBoardActivity;
import com.brimevia.application.MERPApplication;
import com.brimevia.clicktocall.database.AllCallDao;
import com.brimevia.clicktocall.database.AllCallEntity;
import com.brimevia.inAppUpdate.ApkConstants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.CallActionBlock;
import app.support.AppHelper;

/**
 * App-wide helpers: the background executor, the dashboard start, the encrypted "D" parameter the
 * web screens load with, message dialogs, the downloaded-update check and the start of the
 * call-data upload.
 */
public final class AppUtils {
    /**
     * One worker thread, so tasks queue and run strictly in the order they are submitted.
     */
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Eight digits of year, month and day; the English locale keeps the digits ASCII whatever the
     * device locale.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

    /**
     * A null file is ignored, and a rejected submit is swallowed, so callers never see an
     * exception.
     */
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
        // Both values fall back to "", so a missing or expired id or token makes this false.
        return !TextUtils.isEmpty(prefs.getStringWithExpiry("emp_id", ""))
                && !TextUtils.isEmpty(prefs.getStringWithExpiry("oauth_token", ""));
    }

    public static void openDashboard(Activity activity, Intent intent) {
        try {
            Intent dashboardIntent = new Intent(activity, DashBoardActivity.class);
            // Extras are forwarded only when the incoming intent carries "action" or
            // "action_type"; a plain launch opens the dashboard without them.
            boolean hasActionExtras = false;
            if (intent != null && ((intent.hasExtra("action") || intent.hasExtra("action_type"))) && intent.getExtras() != null) {
                hasActionExtras = true;
            }
            if (hasActionExtras) {
                dashboardIntent.putExtras(intent.getExtras());
            }
            activity.startActivity(dashboardIntent);
            // With forwarded extras, finishAffinity also closes the activities below the caller in
            // this task; otherwise only the caller finishes. If startActivity throws, the catch
            // leaves the caller open.
            if (!hasActionExtras) {
                activity.finish();
            } else {
                activity.finishAffinity();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shared AppHelper instance; PageRegistry reads it during its static setup.
     */
    public static final AppHelper helper = new AppHelper();

    private AppUtils() {
    }

    /**
     * The signed-in user's identity as a query string (empid, name, email, vertical, designation,
     * token, device, app build), encrypted with AesCrypto for a URL's "D" parameter.
     */
    public static String buildUserInfoParams() {
        return encrypt(userInfo());
    }

    /** buildUserInfoParams plus the page's module name and its extra parameters (each "&key=value"). */
    public static String buildApiRequest(String module, String extra) {
        // extra is appended as is, so each pair must begin with "&": module "call" and extra
        // "&id=5" end the plain text with "&module=call&id=5" before encryption.
        return encrypt(userInfo() + "&module=" + module + (extra == null ? "" : extra));
    }

    public static String getRequestEncryParamIDGModule(String module, String extra) {
        return buildApiRequest(module, extra);
    }

    private static String userInfo() {
        PrefsManager prefs = PrefsManager.getInstance();
        // Values are joined without escaping, and an absent or expired pref leaves an empty value,
        // as in "empid=&emp_name=...".
        return "empid=" + prefs.getStringWithExpiry("emp_id", "")
                + "&emp_name=" + prefs.getStringWithExpiry("login_employee_name", "")
                + "&email=" + prefs.getStringWithExpiry("emil_id", "")
                + "&vertical_id=" + prefs.getStringWithExpiry("vertical_id", "")
                + "&designation_id=" + prefs.getStringWithExpiry("designation_id", "")
                + "&token=" + prefs.getStringWithExpiry("oauth_token", "")
                + "&device=" + AppHelper.getDeviceName()
                + "&app_version=" + appVersionCode();
    }

    private static String encrypt(String params) {
        try {
            return AesCrypto.encrypt(params);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static long appVersionCode() {
        try {
            Context context = MERPApplication.getInstance();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // A failed package lookup reports version 0.
            return 0;
        }
    }

    public static String getDeviceName() {
        return AppHelper.getDeviceName();
    }

    public static void logout(Activity activity) {
        AppHelper.logout(activity);
    }

    public static void showMessageDialog(Activity activity, String message) {
        showMessageDialog(activity, message, null);
    }

    /** A message with one OK button; the block, when given, runs after OK. */
    public static void showMessageDialog(Activity activity, String message, final CallActionBlock onOk) {
        // A null or finishing activity gets no dialog, so none is attached to a window that is
        // going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    if (onOk != null) {
                        onOk.execute();
                    }
                })
                .show();
    }

    public static void showConfirmDialog(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // This dialog keeps the default cancelable setting, so Back also closes it; OK only
        // dismisses.
        new AlertDialog.Builder(activity)
                .setTitle("Confirm")
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** True when the downloaded apk (ApkConstants.FILE_NAME) in the app's external files is the build apkVersion. */
    public static boolean isDownloadedApkVersion(Context context, int apkVersion) {
        File apk = new File(context.getExternalFilesDir(null), ApkConstants.FILE_NAME);
        if (!apk.exists()) {
            return false;
        }
        // getPackageArchiveInfo returns null for a file that isn't a readable apk, which counts as
        // not matching.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apk.getAbsolutePath(), 0);
        return info != null && info.versionCode == apkVersion;
    }

    /**
     * On the background executor: drops the calls already uploaded (or out of retries) and, when
     * calls wait for upload, starts the upload service.
     */
    public static void startSyncTask() {
        // Runs on the single worker, after any file tasks already queued.
        backgroundExecutor.submit(() -> {
            if (MERPApplication.database == null) {
                return;
            }
            AllCallDao dao = MERPApplication.database.allCallDao();
            // Deletable rows are removed first so they aren't counted as pending below.
            for (AllCallEntity done : dao.loadAllDeletable()) {
                dao.delete(done);
            }
            List<AllCallEntity> pending = dao.loadAll();
            if (!pending.isEmpty()) {
                Context context = MERPApplication.getInstance();
                // By name: the upload service is built with the upload module (uploaderservice).
                Intent intent = new Intent().setClassName(context, "com.brimevia.uploaderservice.MERPUploadService");
                try {
                    // startService can throw, for example when the app may not start a service
                    // from the background; the failure is only printed, and the rows stay for the
                    // next run.
                    context.startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
