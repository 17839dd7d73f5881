/*
 * Binds the two public view fields of EmailLayout by id from a source view, and clears them again
 * on unbind.
 */
package com.brimevia.common.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimenex.brimevia.R;

public class EmailLayout_ViewBinding implements Unbinder {
    private EmailLayout target;

    public EmailLayout_ViewBinding(EmailLayout target, View source) {
        this.target = target;

        // findRequiredView fails when source lacks the id, so the view passed in must contain both
        // the edit text and the button.
        target.mEmailEdt =
                Utils.castView(Utils.findRequiredView(source, R.id.editext_secondary_email, "field 'mEmailEdt'"), R.id.editext_secondary_email, "field 'mEmailEdt'", EditText.class);
        target.mEmailUpdateBtn =
                Utils.castView(Utils.findRequiredView(source, R.id.secondary_email_otp, "field 'mEmailUpdateBtn'"), R.id.secondary_email_otp, "field 'mEmailUpdateBtn'", Button.class);
    }

    @Override
    public void unbind() {
        EmailLayout target = this.target;
        // unbind works once: the first call nulls target, so a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmailEdt = null;
        target.mEmailUpdateBtn = null;
    }
}
