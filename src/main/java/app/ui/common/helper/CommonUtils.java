package app.ui.common.helper;

import app.executor.ToastHelper;

/** Tells the user about a change of the connection. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Shows the message; null (an unknown status) shows nothing. */
    public static void onNetworkStatusChanged(String message) {
        ToastHelper.show(message);
    }
}
