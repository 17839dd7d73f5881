/*
 * Dialog click listener that closes its dialog.
 */
package navigation;

import android.content.DialogInterface;

/**
 * The dashboard dialogs' closing buttons: kind 0 the helpline dialog's Cancel, kind 1 the alert's
 * OK. Both close their dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button and every kind take this path; which is not checked.
        dialog.dismiss();
    }
}
