/*
 * Holds one static helper that turns an editable text field into a display-only one. The private
 * constructor means the class is never instantiated.
 */
package com.brimevia.util;

import android.widget.TextView;

/**
 * Helpers for the views that show call and company details. Written from its caller
 * (CommonKeyValueViewGroup): a value field there is shown read-only.
 */
public final class CallDataHelper {
    private CallDataHelper() {
    }

    /**
     * Makes the field show its text only: no focus, cursor, editing or long-press menu.
     */
    public static void setUpForReadOnlyMode(TextView view) {
        view.setFocusable(false);
        view.setCursorVisible(false);
        view.setKeyListener(null);
        view.setLongClickable(false);
    }
}
