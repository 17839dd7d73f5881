package com.brimevia.common.views;

import android.widget.EditText;

import h.i.j.c;

/**
 * Callbacks that let a host style an EditText and attach its text watcher.
 */
public interface EditTextUIListener {

    void updateDrawable(c drawable);
    void addTextChangeListener(EditText editText);
}
