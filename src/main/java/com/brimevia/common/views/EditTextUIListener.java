/*
 * Declares callbacks taking an EmailStage for a drawable and an EditText.
 */
package com.brimevia.common.views;

import android.widget.EditText;

import com.brimevia.common.model.EmailStage;

public interface EditTextUIListener {

    void updateDrawable(EmailStage drawable);
    void addTextChangeListener(EditText editText);
}
