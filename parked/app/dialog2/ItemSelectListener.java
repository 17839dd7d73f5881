/*
 * Turns a tap on a dialog list item into the long value mapped to that item's label, and passes
 * the value to the fragment's item-selected callback.
 */
package app.dialog2;

import android.content.DialogInterface;

import com.moengage.pushbase.internal.fragments.LaterDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ItemSelectListener implements DialogInterface.OnClickListener {
    public final LaterDialogFragment fragment;
    public final Map values;
    public final CharSequence[] labels;

    public ItemSelectListener(LaterDialogFragment fragment, final LinkedHashMap values, final CharSequence[] labels) {
        this.fragment = fragment;
        this.values = values;
        this.labels = labels;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The tapped index picks a label, and that label is the map key, so each label needs a
        // Long entry in values or unboxing fails.
        final CharSequence charSequence = labels[which];
        final long min = (Long) values.get(charSequence);
        fragment.itemSelected.onItemSelected(min);
    }
}
