/*
 * Shows a non-cancelable dialog with one radio button per contact, parsed with Gson from the JSON
 * string under "ITEMS" in getBundle(). RadioCheckChangeAdapter forwards each check change to
 * radioCheckChange, which records selectedContact and shows the mobile field only for the contact
 * displayed as "Others". The call button checks a typed number when that field is visible, stores
 * it on the selected contact with setValue and dismisses; the cancel button just dismisses.
 * onCreateDialog fills the views, contacts and selectedContact, which the two callbacks share, and
 * it wires the button and radio listeners only when the bundle is non-null.
 */
package com.brimevia.c2c;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brimevia.R;
import com.brimevia.base.BaseDialogFragment;
import com.brimevia.c2c.model.ClientContact;

import app.executor.ToastHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class C2CDialogFragment extends BaseDialogFragment implements RadioCheckChangeListener, View.OnClickListener {

    public static final Gson gson = new Gson();
    public TextInputLayout mobileInputLayout;
    public EditText mobileEditText;
    public final ArrayList<ClientContact> contacts;
    /**
     * TypeToken keeps the List<ClientContact> element type, so Gson builds ClientContact objects
     * instead of generic maps.
     */
    public final Type contactListType;
    /**
     * Stays null until the user changes the check or the call button falls back to the first
     * contact.
     */
    public ClientContact selectedContact;

    static {
        new ClientContact("Others", "", "");
    }

    public C2CDialogFragment() {
        contacts = new ArrayList<>();
        contactListType = new TypeToken<List<ClientContact>>() {
        }.getType();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The retained instance keeps contacts across configuration changes, which is why the list
        // is cleared before it is refilled below.
        setRetainInstance(true);
        Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        Button cancelBtn;
        Button callBtn;
        final RadioGroup groupView;
        View view = inflater.inflate(R.layout.dialog_fragment_c2c, null);
        Bundle arguments = getBundle();
        if (null != arguments) {

            groupView = view.findViewById(R.id.radio_group);
            cancelBtn = view.findViewById(R.id.cancel_btn);
            callBtn = view.findViewById(R.id.call_btn);
            mobileInputLayout = view.findViewById(R.id.mob_inputlay);
            mobileEditText = view.findViewById(R.id.client_mob);
            cancelBtn.setOnClickListener(this);
            callBtn.setOnClickListener(this);
            contacts.clear();
            String data = arguments.getString("ITEMS");
            ArrayList<ClientContact> contactList = gson.fromJson(data, contactListType);
            // Gson returns null for a null or empty string, so a missing "ITEMS" leaves contacts
            // empty and adds no buttons.
            if (null != contactList && contactList.size() > 0) {
                contacts.addAll(contactList);
            }
            // The adapter calls this fragment back when the checked button changes.
            RadioCheckChangeAdapter radioGroupHandler = new RadioCheckChangeAdapter(this);
            // one radio button per contact, the first one checked
            Context context = groupView.getContext();
            FrameLayout.LayoutParams groupParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            groupView.removeAllViews();
            groupView.setLayoutParams(groupParams);
            int size = contacts.size();
            LayoutInflater radioInflater = LayoutInflater.from(context);
            for (int index = 0; index < size; index++) {
                ClientContact contact = contacts.get(index);
                AppCompatRadioButton radioButton = (AppCompatRadioButton) radioInflater.inflate(R.layout.c2c_radio_button, null);
                RadioGroup.LayoutParams buttonParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                radioButton.setText(contact.getDisplay());
                // The tag carries the contact that RadioCheckChangeAdapter reads back from the
                // checked button.
                radioButton.setTag(contact);
                radioButton.setLayoutParams(buttonParams);
                // Ids equal list positions: with three contacts the ids are 0, 1 and 2, and
                // checking the third gives checkedId 2, whose tag is contacts.get(2).
                radioButton.setId(index);
                if (index == 0) {
                    radioButton.setChecked(true);
                }
                groupView.addView(radioButton);
            }
            // The listener is attached after the first button is checked, so that initial check
            // fires no callback and selectedContact stays null until the user picks.
            groupView.setOnCheckedChangeListener(radioGroupHandler);
        }
        builder.setView(view);
        // The builder and the fragment are both non-cancelable, so back presses and outside
        // touches leave the dialog open; only the buttons close it.
        builder.setCancelable(false);
        setCancelable(false);
        return builder.create();
    }

    @Override
    public void radioCheckChange(ClientContact clientContact, int checkedID) {
        try {
            selectedContact = clientContact;
            if (null != clientContact) {
                // An exact, case-sensitive match on the display text decides whether the mobile
                // field shows.
                if ("Others".equals(clientContact.getDisplay())) {
                    mobileInputLayout.setVisibility(View.VISIBLE);
                } else {
                    mobileInputLayout.setVisibility(View.GONE);
                }
            } else {
                mobileInputLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel_btn) {
            try {
                // A null activity throws here; the exception is caught and printed, and the dialog
                // stays open.
                if (!getActivity().isFinishing()) {
                    dismiss();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (view.getId() == R.id.call_btn) {
            if(null==selectedContact){
                // Nothing has been picked yet, so this falls back to the first contact, the one
                // shown checked; with an empty list the dialog just closes.
                if (contacts.isEmpty()) {
                    dismiss();
                    return;
                }
                selectedContact=contacts.get(0);
            }
            // The typed number is checked only for "Others" while its field is visible; any other
            // contact is dismissed unchanged.
            if ("Others".equals(selectedContact.getDisplay()) && (mobileInputLayout.getVisibility() == View.VISIBLE)) {
                String mobileNo = mobileEditText.getText().toString().trim();
                // Length is counted after trim, and only a lower bound is checked: " 98765 " (5
                // chars) is rejected, while "0123456789" passes here and is then rejected by the
                // leading-zero test.
                if (mobileNo.length() < 10) {
                    ToastHelper.showToast("Please enter 10 digit mobile no.");
                    return;
                } else if (mobileNo.length() > 0) {
                    char startingChar = mobileNo.charAt(0);
                    if ('0' == startingChar) {
                        ToastHelper.showToast("Mobile no. should not start with 0");
                        return;
                    }
                }
                // selectedContact comes from a button tag or contacts.get(0), so setValue changes
                // that element of contacts in place.
                selectedContact.setValue(mobileNo);
            }
            dismiss();
        }
    }


    public interface OnDialogEventListener {

        void onItemSelected(ClientContact contact);

        void onDialogCanceled();
    }
}
