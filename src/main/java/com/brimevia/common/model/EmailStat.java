package com.brimevia.common.model;

import android.text.TextUtils;

import com.brimenex.brimevia.R;
import com.brimevia.application.MERPApplication;


/**
 * Holds one email ID with its verification stage and primary flag, and derives the action button's
 * text, visibility and enabled state from the stage.
 */
public class EmailStat {

    /**
     * email Id.
     */
    private String mEmailId = "";

    /**
     * {@link EmailStage} to depict status of the email Id.
     */
    private EmailStage mInfoStage = EmailStage.ADDABLE;
    private DetailsType mIsPrimary = DetailsType.PRIMARY;


    public EmailStat(String emailId,
                     EmailStage status, DetailsType isPrimary) {
        this.mEmailId = emailId;
        this.mInfoStage = status;
        this.mIsPrimary = isPrimary;
    }

    public String getEmailId() {
        return mEmailId;
    }

    public EmailStage getInfoStage() {
        return mInfoStage;
    }

    public DetailsType getIsPrimary() {
        return mIsPrimary;
    }

    /**
     * Null arguments leave the object unchanged; an empty ID always forces the stage back to
     * ADDABLE, whatever status is passed.
     */
    public void setEmailStatusData(String emailId, EmailStage status) {
        if (emailId == null || status == null) {
            return;
        }
        this.mEmailId = emailId;
        if (TextUtils.isEmpty(emailId)) {
            this.mInfoStage = EmailStage.ADDABLE;
        } else {
            this.mInfoStage = status;
        }
    }

    /**
     * Method to get the button text depending on the status of email ID.
     *
     * @return String {@link String} containing the text to be shown on the button.
     */
    public String getButtonText() {
        int resourceId = R.string.update_button_txt;
        // Stages are told apart by their declaration order.
        switch (mInfoStage.ordinal()) {
            // Ordinal 1 shows the verify text and ordinal 2 the refresh text; every other stage,
            // including 0, keeps the update text, so reordering the constants of EmailStage changes the
            // label.
            case 1:
                resourceId = R.string.verify;
                break;
            case 2:
                resourceId = R.string.refresh_button_txt;
                break;
            default:
                break;
        }
        return MERPApplication.getInstance().getString(resourceId);
    }

    /**
     * Method to determine whether the button should be visible or not.
     *
     * @return boolean true if button should be visible and false otherwise
     */
    public boolean shouldBeVisible() {
        // The button is hidden only once the email is VERIFIED.
        return !(EmailStage.VERIFIED == mInfoStage);
    }

    /**
     * Method to determine whether the button should be enabled or not.
     *
     * @return boolean true if button should be enabled and false otherwise
     */
    public boolean shouldBeEnabled() {
        // Only an ADDABLE email gets an enabled button, so a stage that shows a button may still
        // show it disabled.
        return EmailStage.ADDABLE == mInfoStage;
    }
}
