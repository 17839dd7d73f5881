/*
 * Every public form ends in toast and differs only in duration. toast builds the Toast on the
 * application context and shows it on the main looper: at once when already there, posted
 * otherwise. Calls made before the application instance exists are dropped.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.brimevia.application.MERPApplication;

/**
 * Toasts shown on the application context from any thread: the short forms (show, showToast,
 * showToastMessage, showMessage) and the long forms (showLongToast, showAlert). Empty text shows
 * nothing.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    public static void showToast(String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    public static void showToastMessage(String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    public static void showMessage(String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String message) {
        toast(message, Toast.LENGTH_LONG);
    }

    public static void showAlert(String message) {
        toast(message, Toast.LENGTH_LONG);
    }

    private static void toast(final String message, final int duration) {
        // Both checks run on the calling thread before anything is posted.
        if (TextUtils.isEmpty(message) || MERPApplication.instance == null) {
            return;
        }
        // The runnable reads getInstance again when it runs.
        Runnable show = () -> Toast.makeText(MERPApplication.getInstance(), message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            // A new Handler per call is enough, since posting needs only the main looper.
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
