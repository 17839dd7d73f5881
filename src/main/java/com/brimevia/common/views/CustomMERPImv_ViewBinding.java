/*
 * Fills six public view fields of a CustomMERPImv from a source view by id, and unbind clears
 * them. Unbind may run only once: it clears the target reference before touching the fields, so a
 * second call finds null and throws instead of clearing them again.
 */
package com.brimevia.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.brimenex.brimevia.R;

import butterknife.internal.Utils;

public class CustomMERPImv_ViewBinding implements Unbinder {
  private CustomMERPImv target;

  public CustomMERPImv_ViewBinding(CustomMERPImv target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException if the id is absent from source or the view is
    // not of the expected type, so the layout must hold all six views; a failure leaves the
    // earlier fields set and the later ones untouched.
    target.mCustomImvLabelTxv = Utils.castView(Utils.findRequiredView(source, R.id.update_gst_sign_board_layout_label, "field 'mCustomImvLabelTxv'"), R.id.update_gst_sign_board_layout_label, "field 'mCustomImvLabelTxv'", TextView.class);
    target.mCustomImvContainerCV = Utils.castView(Utils.findRequiredView(source, R.id.update_gst_sign_board_layout, "field 'mCustomImvContainerCV'"), R.id.update_gst_sign_board_layout, "field 'mCustomImvContainerCV'", CardView.class);
    target.mCustomImgDefaultCameraImv = Utils.castView(Utils.findRequiredView(source, R.id.update_gst_img_attach_camera, "field 'mCustomImgDefaultCameraImv'"), R.id.update_gst_img_attach_camera, "field 'mCustomImgDefaultCameraImv'", ImageView.class);
    target.mCustomImgAttachmentImv = Utils.castView(Utils.findRequiredView(source, R.id.update_gst_sign_board_attachment_view, "field 'mCustomImgAttachmentImv'"), R.id.update_gst_sign_board_attachment_view, "field 'mCustomImgAttachmentImv'", ImageView.class);
    target.mCustomImgAddEditIconImv = Utils.castView(Utils.findRequiredView(source, R.id.update_gst_img_sign_board_edit, "field 'mCustomImgAddEditIconImv'"), R.id.update_gst_img_sign_board_edit, "field 'mCustomImgAddEditIconImv'", ImageView.class);
    target.mCustomImgAddEditLabelTxv = Utils.castView(Utils.findRequiredView(source, R.id.update_gst_add_edit_sign_board, "field 'mCustomImgAddEditLabelTxv'"), R.id.update_gst_add_edit_sign_board, "field 'mCustomImgAddEditLabelTxv'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomMERPImv target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the six fields drops the holder's references to the views, so they are not kept
    // alive through it after unbinding.
    target.mCustomImvLabelTxv = null;
    target.mCustomImvContainerCV = null;
    target.mCustomImgDefaultCameraImv = null;
    target.mCustomImgAttachmentImv = null;
    target.mCustomImgAddEditIconImv = null;
    target.mCustomImgAddEditLabelTxv = null;
  }
}
