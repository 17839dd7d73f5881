/*
 * An AppCompatEditText whose context menu ignores paste and cut: those two items return true
 * without calling the superclass, so they do nothing, while other items work normally.
 */
package com.brimevia.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ModifiedEditText extends AppCompatEditText {

    public ModifiedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.paste: return true;
            case android.R.id.cut: return true;
            default: return super.onTextContextMenuItem(id);
        }
    }

}
