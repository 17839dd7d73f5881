package com.brimevia.common.model;

import android.text.TextUtils;

import com.brimenex.brimevia.R;
import com.brimevia.application.MERPApplication;


/**
 * Holds one mobile number, its masked form, its verification stage and primary flag, and derives
 * the update button's text, visibility and enabled state.
 */
public class MobileStatus {

    /**
     * Mobile number.
     */
    private String mMobileNumber = "";

    /**
     * Masked mobile number.
     */
    private String mMobileMaskedNumber = "";

    /**
     * {@link MobileStage} to depict status of the Mobile number.
     */
    private MobileStage mInfoStage = MobileStage.ADDABLE;

    /**
     * Is primary mobile number or not.
     */
    private DetailsType mIsPrimary = DetailsType.PRIMARY;

    /**
     * @param mobileNumber Mobile Number.
     * @param mobileMaskedNumber Mobile number starting and ending digits.
     * @param status {@link MobileStage} to depict status of the Mobile number.
     */
    public MobileStatus(String mobileNumber, String mobileMaskedNumber,
                        MobileStage status, DetailsType isPrimary) {
        this.mMobileNumber = mobileNumber;
        this.mMobileMaskedNumber = mobileMaskedNumber;
        this.mInfoStage = status;
        this.mIsPrimary = isPrimary;
    }


    public String getMobileNumber() {
        return mMobileNumber;
    }

    public String getmMobileMaskedNumber() {
        return mMobileMaskedNumber;
    }

    public MobileStage getInfoStage() {
        return mInfoStage;
    }

    public DetailsType getIsPrimary() {
        return mIsPrimary;
    }

    public void setmMobileMaskedNumber(String mobileMaskedNumber) {
        this.mMobileMaskedNumber = mobileMaskedNumber;
    }

    /**
     * Null arguments leave the object unchanged; an empty number always resets the stage to
     * ADDABLE. The masked number is not touched here and must be set separately.
     */
    public void setMobileStatusData(String mobileNumber, MobileStage status) {
        if (mobileNumber == null || status == null) {
            return;
        }
        this.mMobileNumber = mobileNumber;
        if (TextUtils.isEmpty(mobileNumber)) {
            this.mInfoStage = MobileStage.ADDABLE;
        } else {
            this.mInfoStage = status;
        }
    }

    /**
     * @return String Text to be set on update button of the mobile number.
     */
    public String getButtonText() {
        int resourceId;
        // Stages are told apart by their declaration order.
        switch (mInfoStage.ordinal()) {
            // Ordinal 0 shows the update text and ordinal 1 the refresh text; any later stage gets
            // an empty string, so reordering the constants of MobileStage changes the label.
            case 0:
                resourceId = R.string.update_button_txt;
                return MERPApplication.getInstance().getString(resourceId);
            case 1:
                resourceId = R.string.refresh_button_txt;
                return MERPApplication.getInstance().getString(resourceId);
            default:
                break;
        }
        return "";
    }

    /**
     * Method to determine whether the button should be visible or not.
     *
     * @return boolean true if button should be visible and false otherwise
     */
    public boolean shouldBeVisible() {
        // Unlike the email model, the button shows when the number is VERIFIED or when it is a
        // secondary number, so a primary unverified number shows none.
        return (MobileStage.VERIFIED == mInfoStage) || (DetailsType.SECONDARY == mIsPrimary);
    }

    /**
     * Method to determine whether the button should be enabled or not.
     *
     * @return boolean true if button should be enabled and false otherwise
     */
    public boolean shouldBeEnabled() {
        return MobileStage.ADDABLE == mInfoStage;
    }

}
