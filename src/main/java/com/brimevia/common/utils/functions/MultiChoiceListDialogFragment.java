/*
 * Dialog fragment that shows a checklist and reports the checked positions to its host.
 * onCreateDialog reads a title and a JSON list of MultipleChoiceItem from the arguments, builds
 * the item names and initial checked flags, and seeds checkedIndices; the checkbox callback then
 * adds and removes positions as the user toggles them. OK sends checkedIndices to the host through
 * MultiChoiceListDialogListener.onItemSelected and Cancel calls onCancel, with the host looked up
 * on the target fragment first and the activity second.
 */
package com.brimevia.common.utils.functions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.brimenex.brimevia.R;
import com.brimevia.application.MERPApplication;
import com.brimevia.common.model.MultipleChoiceItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

public class MultiChoiceListDialogFragment extends DialogFragment {
    public static final Gson gson = new Gson();
    /**
     * Positions checked now, in order: initially checked items ascending, then each newly checked
     * one appended at the end.
     */
    public final ArrayList<Integer> checkedIndices = new ArrayList<>();
    public CharSequence[] itemNames = null;
    public boolean[] checkedStates = null;
    /**
     * Gson needs this captured generic type to build MultipleChoiceItem objects rather than
     * generic maps.
     */
    public final Type itemListType = new TypeToken<List<MultipleChoiceItem>>() {
    }.getType();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String title = args.getString("title");
        String itemsJson = args.getString("multi_choice_items");
        ArrayList<MultipleChoiceItem> itemList = gson.fromJson(itemsJson, itemListType);
        int itemSelectionCount = itemList.size();
        itemNames = new CharSequence[itemSelectionCount];
        checkedStates = new boolean[itemSelectionCount];
        // Cleared so that a rebuilt dialog starts only from the states in the arguments.
        checkedIndices.clear();
        for (int i = 0; i < itemSelectionCount; i++) {
            MultipleChoiceItem item = itemList.get(i);
            itemNames[i] = item.getName();
            checkedStates[i] = item.isChecked();
            if (item.isChecked()) {
                checkedIndices.add(i);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title)
                .setMultiChoiceItems(itemNames, checkedStates, (dialog, which, isChecked) -> {
                    if (isChecked) {
                        checkedIndices.add(which);
                    } else {
                        // Integer.valueOf forces remove(Object), deleting that value; remove(int)
                        // would drop the element at that position instead, so unchecking item 5
                        // with two entries would throw.
                        checkedIndices.remove(Integer.valueOf(which));
                    }
                })
                .setPositiveButton(R.string.ok, new PositiveClickListener(this))
                .setNegativeButton(R.string.cancel, new NegativeClickListener(this));
        return builder.create();
    }

    @Override
    public final void onStart() {
        // super.onStart shows the dialog, after which getButton returns the buttons that the next
        // lines restyle.
        super.onStart();
        (((AlertDialog) getDialog())).getButton(Dialog.BUTTON_POSITIVE).setTextColor(MERPApplication.getColorValue(R.color.colorPrimary));
        (((AlertDialog) getDialog())).getButton(Dialog.BUTTON_POSITIVE).setBackgroundColor(MERPApplication.getColorValue(R.color.text_white));
        (((AlertDialog) getDialog())).getButton(Dialog.BUTTON_NEGATIVE).setTextColor(MERPApplication.getColorValue(R.color.colorPrimary));
        (((AlertDialog) getDialog())).getButton(Dialog.BUTTON_NEGATIVE).setBackgroundColor(MERPApplication.getColorValue(R.color.text_white));
    }

    /**
     * The host that receives the result: the target fragment, else the activity.
     */
    private MultiChoiceListDialogListener listener() {
        // A target fragment that implements the interface wins over the activity; if neither does,
        // the result is null and clicks report nothing.
        if (getTargetFragment() instanceof MultiChoiceListDialogListener) {
            return (MultiChoiceListDialogListener) getTargetFragment();
        }
        return getActivity() instanceof MultiChoiceListDialogListener ? (MultiChoiceListDialogListener) getActivity() : null;
    }

    static final class PositiveClickListener implements DialogInterface.OnClickListener {
        private final MultiChoiceListDialogFragment fragment;

        PositiveClickListener(MultiChoiceListDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            MultiChoiceListDialogListener listener = fragment.listener();
            if (listener != null) {
                // Passes the live list, not a copy, so it reflects every toggle made before OK.
                listener.onItemSelected(fragment.checkedIndices);
            }
        }
    }

    static final class NegativeClickListener implements DialogInterface.OnClickListener {
        private final MultiChoiceListDialogFragment fragment;

        NegativeClickListener(MultiChoiceListDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            MultiChoiceListDialogListener listener = fragment.listener();
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    /**
     * Hosts implement this to receive the OK result as checked positions or a Cancel notice.
     */
    public interface MultiChoiceListDialogListener {
        void onItemSelected(ArrayList<Integer> selectedIndices);

        void onCancel();
    }
}
