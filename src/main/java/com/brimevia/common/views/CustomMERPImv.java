package com.brimevia.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimenex.brimevia.R;

/**
 * Wraps an inflated image-picker layout and sets its labels according to the parent view id it was
 * created for.
 */
public class CustomMERPImv {

    private int mParentId = -1;
    /**
     * Text view to show the text for custom ImageView.
     */
    @BindView(R.id.update_gst_sign_board_layout_label)
    public TextView mCustomImvLabelTxv;

    /**
     * Card view containing the custom imageView.
     */
    @BindView(R.id.update_gst_sign_board_layout)
    public CardView mCustomImvContainerCV;

    /**
     * Image view for the default camera icon.
     */
    @BindView(R.id.update_gst_img_attach_camera)
    public ImageView mCustomImgDefaultCameraImv;

    /**
     * Image view for the attached picture.
     */
    @BindView(R.id.update_gst_sign_board_attachment_view)
    public ImageView mCustomImgAttachmentImv;

    /**
     * Image view for the add-edit icon.
     */
    @BindView(R.id.update_gst_img_sign_board_edit)
    public ImageView mCustomImgAddEditIconImv;

    /**
     * Text view to show the text for add-edit custom label.
     */
    @BindView(R.id.update_gst_add_edit_sign_board)
    public TextView mCustomImgAddEditLabelTxv;

    /**
     * Constructor for custom view.
     *
     * @param itemView View instance to bind to.
     */
    public CustomMERPImv(View itemView, int parentId) {
        // Binding must run first so the text views used below are not null.
        ButterKnife.bind(this, itemView);
        mParentId = parentId;
        // Only the location and signboard ids get labels; any other parent id leaves the layout's
        // own text in place.
        switch (mParentId) {
            case R.id.location_img_view:
                mCustomImvLabelTxv.setText(R.string.location_image);
                mCustomImgAddEditLabelTxv.setText(R.string.add_location);
                break;
            case R.id.signboard_view:
                mCustomImvLabelTxv.setText(R.string.sign_board_office_image);
                mCustomImgAddEditLabelTxv.setText(R.string.add_signboard);
                break;
        }
    }

    /**
     * Switches the add label to its edit wording, presumably after an image is attached; no change
     * for other parent ids.
     */
    public void updateLabelText() {
        switch (mParentId) {
            case R.id.location_img_view:
                mCustomImgAddEditLabelTxv.setText(R.string.edit_location_img);
                break;
            case R.id.signboard_view:
                mCustomImgAddEditLabelTxv.setText(R.string.edit_signboard_img);
                break;
        }
    }
}
