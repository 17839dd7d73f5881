/*
 * Connects the three views of a CustomTBROCheckbox to their ids inside a source view and lets them
 * be released again.
 */
package com.brimevia.common.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimenex.brimevia.R;

public class CustomTBROCheckbox_ViewBinding implements Unbinder {
    private CustomTBROCheckbox target;

    /**
     * Each view is looked up by id under source and cast to its field's type; a missing view or
     * wrong type makes the lookup fail, so the layout must contain all three ids.
     */
    public CustomTBROCheckbox_ViewBinding(CustomTBROCheckbox target, View source) {
        this.target = target;

        target.txt_calender = Utils.castView(Utils.findRequiredView(source, R.id.tbro_view_txt_calender, "field 'txt_calender'"), R.id.tbro_view_txt_calender, "field 'txt_calender'", EditText.class);
        target.spinner_hours = Utils.castView(Utils.findRequiredView(source, R.id.tbro_view_spinner_hours, "field 'spinner_hours'"), R.id.tbro_view_spinner_hours, "field 'spinner_hours'", Spinner.class);
        target.tbro_layout = Utils.castView(Utils.findRequiredView(source, R.id.tbro_view_layout, "field 'tbro_layout'"), R.id.tbro_view_layout, "field 'tbro_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomTBROCheckbox target = this.target;
        // Clearing target first makes unbind single-use: a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_calender = null;
        target.spinner_hours = null;
        target.tbro_layout = null;
    }
}
