/*
 * Finds the checked button by its id, reads its tag as a ClientContact and passes that contact,
 * with the id, to the listener.
 */
package com.brimevia.c2c;

import android.widget.RadioGroup;

import com.brimevia.c2c.model.ClientContact;

/**
 * Turns RadioGroup check events into radioCheckChange calls on the listener.
 */
public final class RadioCheckChangeAdapter implements RadioGroup.OnCheckedChangeListener {

    public final RadioCheckChangeListener listener;

    public RadioCheckChangeAdapter(RadioCheckChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ClientContact clientContact = null;
        try {
            clientContact = (ClientContact) group.findViewById(checkedId).getTag();
        } catch (NullPointerException | ClassCastException ex) {
            ex.printStackTrace();
        }
        if (listener != null) {
            listener.radioCheckChange(clientContact, checkedId);
        }
    }
}
