package com.brimevia.common.model;

import android.text.TextUtils;

import com.brimenex.brimevia.R;
import com.brimevia.application.MERPApplication;

import h.i.j.b;
import h.i.j.c;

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
     * {@link c} to depict status of the email Id.
     */
    private c mInfoStage = c.ADDABLE;
    private b mIsPrimary = b.PRIMARY;


    public EmailStat(String emailId,
                     c status, b isPrimary) {
        this.mEmailId = emailId;
        this.mInfoStage = status;
        this.mIsPrimary = isPrimary;
    }

    public String getEmailId() {
        return mEmailId;
    }

    public c getInfoStage() {
        return mInfoStage;
    }

    public b getIsPrimary() {
        return mIsPrimary;
    }

    /**
     * Null arguments leave the object unchanged; an empty ID always forces the stage back to
     * ADDABLE, whatever status is passed.
     */
    public void setEmailStatusData(String emailId, c status) {
        if (emailId == null || status == null) {
            return;
        }
        this.mEmailId = emailId;
        if (TextUtils.isEmpty(emailId)) {
            this.mInfoStage = c.ADDABLE;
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
            // including 0, keeps the update text, so reordering the constants of c changes the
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
        return MERPApplication.d().getString(resourceId);
    }

    /**
     * Method to determine whether the button should be visible or not.
     *
     * @return boolean true if button should be visible and false otherwise
     */
    public boolean shouldBeVisible() {
        // The button is hidden only once the email is VERIFIED.
        return !(c.VERIFIED == mInfoStage);
    }

    /**
     * Method to determine whether the button should be enabled or not.
     *
     * @return boolean true if button should be enabled and false otherwise
     */
    public boolean shouldBeEnabled() {
        // Only an ADDABLE email gets an enabled button, so a stage that shows a button may still
        // show it disabled.
        return c.ADDABLE == mInfoStage;
    }
}
