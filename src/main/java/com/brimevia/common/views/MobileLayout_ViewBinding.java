/*
 * Connects the three MobileLayout view fields to views found by id under a source view, and clears
 * them again on unbind. Each lookup is required, so a layout missing one of the ids fails at
 * binding time rather than later with a null field.
 */
package com.brimevia.common.views;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brimenex.brimevia.R;
import com.brimevia.custom_view.ModifiedEditText;

public class MobileLayout_ViewBinding implements Unbinder {
  private MobileLayout target;

  public MobileLayout_ViewBinding(MobileLayout target, View source) {
    this.target = target;

    target.mMobileEdt = Utils.castView(Utils.findRequiredView(source, R.id.editext_secondary_mobile, "field 'mMobileEdt'"), R.id.editext_secondary_mobile, "field 'mMobileEdt'", ModifiedEditText.class);
    target.mMobileNumberLayout = Utils.castView(Utils.findRequiredView(source, R.id.mobile_number_layout, "field 'mMobileNumberLayout'"), R.id.mobile_number_layout, "field 'mMobileNumberLayout'", TextInputLayout.class);
    target.mMobileUpdateBtn = Utils.castView(Utils.findRequiredView(source, R.id.secondary_mobile_otp, "field 'mMobileUpdateBtn'"), R.id.secondary_mobile_otp, "field 'mMobileUpdateBtn'", Button.class);
  }

  @Override
  public void unbind() {
    MobileLayout target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMobileEdt = null;
    target.mMobileNumberLayout = null;
    target.mMobileUpdateBtn = null;
  }
}
