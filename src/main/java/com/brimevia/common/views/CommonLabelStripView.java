/*
 * Text strip whose visibility is driven by its tag: setting the tag to the string "1" shows a
 * fixed medium-enterprise message, and any other value hides it.
 */
package com.brimevia.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonLabelStripView extends AppCompatTextView {
    private static final String MEDIUM_ENTERPRISE_STR = "This is a Medium Enterprise.";

    public CommonLabelStripView(Context context) {
        super(context, null);
        init();
    }

    public CommonLabelStripView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public CommonLabelStripView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    private void init() {

    }

    public void setTag(Object tag) {
        super.setTag(tag);
        // The tag must be a String or null; other types throw ClassCastException. Null, "" or "2"
        // all give GONE.
        String value = (String) tag;
        if (TextUtils.isEmpty(value) || !value.equals("1")) {
            setVisibility(GONE);
        } else {
            setText(MEDIUM_ENTERPRISE_STR);
            setVisibility(VISIBLE);
        }
    }
}
