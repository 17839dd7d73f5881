/*
 * Gives callers the implementer's ProgressDialog to show or hide.
 */
package com.brimevia.listener;

import android.app.ProgressDialog;

public interface PdListener {

    ProgressDialog getProgessDailog();
}
