/*
 * Single-method callback, cancelDialog(), for handling a dialog's cancellation.
 */
package com.brimevia.listener;

public interface CancelDialogLisner {

    void cancelDialog();
}
