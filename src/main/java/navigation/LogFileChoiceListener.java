/*
 * Records multi-choice ticks into an array owned by the caller.
 */
package navigation;

import android.content.DialogInterface;

/**
 * Keeps the log-file dialog's ticks in checkedItems (index = file), which the Share button reads.
 */
public final class LogFileChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    public final boolean[] checkedItems;

    public LogFileChoiceListener(boolean[] checkedItems) {
        this.checkedItems = checkedItems;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Writes into the caller's array, not a copy. which is the item index, so the array needs
        // one slot per listed file; ticking the third file sets checkedItems[2] true.
        checkedItems[which] = isChecked;
    }
}
