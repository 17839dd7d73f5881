package app.ui.common.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Patterns;

import java.util.regex.Pattern;

import app.executor.ToastHelper;

/** Tells the user about a change of the connection or a failed request; the email and mobile patterns. */
public final class CommonUtils {

    public static final Pattern EMAIL_PATTERN = Patterns.EMAIL_ADDRESS;
    public static final Pattern MOBILE_PATTERN = Pattern.compile("[0-9]{10}");

    private CommonUtils() {
    }

    /** True when the status ends the session (401, 402); the request's dialog is then closed. */
    public static boolean isSessionError(String status, ProgressDialog dialog) {
        boolean sessionError = "401".equals(status) || "402".equals(status);
        if (sessionError && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        return sessionError;
    }

    /** Tells the user that a request failed with the server's status code. */
    public static void showErrorMessage(Activity activity, String errorCode) {
        if (activity != null && !activity.isFinishing()) {
            ToastHelper.showMessage("Request failed: " + errorCode);
        }
    }

    /** Shows the message; null (an unknown status) shows nothing. */
    public static void onNetworkStatusChanged(String message) {
        ToastHelper.show(message);
    }
}
