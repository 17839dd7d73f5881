/*
 * Binds the mRowKeyValueContainer field of a CommonKeyValueViewGroup to the LinearLayout found by
 * id in a source view, and unbind nulls it again; a second unbind throws.
 */
package com.brimevia.common.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.brimenex.brimevia.R;

import butterknife.internal.Utils;

public class CommonKeyValueViewGroup_ViewBinding implements Unbinder {
  private CommonKeyValueViewGroup target;

  public CommonKeyValueViewGroup_ViewBinding(CommonKeyValueViewGroup target, View source) {
    this.target = target;

    // Fails with IllegalStateException if source lacks this id or the view found is not a
    // LinearLayout.
    target.mRowKeyValueContainer = Utils.castView(Utils.findRequiredView(source, R.id.common_row_key_value_container_cl, "field 'mRowKeyValueContainer'"), R.id.common_row_key_value_container_cl, "field 'mRowKeyValueContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonKeyValueViewGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRowKeyValueContainer = null;
  }
}
