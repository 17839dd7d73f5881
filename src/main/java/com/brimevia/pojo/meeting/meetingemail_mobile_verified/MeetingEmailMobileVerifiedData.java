/*
 * Gson-mapped JSON record of verification states and dates for email, phone, secondary phone and
 * GST, all kept as raw strings with no date parsing.
 */
package com.brimevia.pojo.meeting.meetingemail_mobile_verified;

import com.google.gson.annotations.SerializedName;

public class MeetingEmailMobileVerifiedData {
    @SerializedName("email_status")
    private String emailStatus;

    /**
     * This field, gstVerificationDate, phnVerifyDate and gstStatus have getters but no setters.
     * Only Gson's reflective parsing fills them, and a hand-built instance leaves them null.
     */
    @SerializedName("sec_phn_status")
    private String secondaryPhoneStatus;

    @SerializedName("gst_verification_date")
    private String gstVerificationDate;

    @SerializedName("phn_status")
    private String phnStatus;

    @SerializedName("phn_verification_date")
    private String phnVerificationDate;

    /**
     * Read from "phn_date", a key separate from "phn_verification_date" above. Each is filled on
     * its own, so one can be null while the other is set.
     */
    @SerializedName("phn_date")
    private String phnVerifyDate;

    @SerializedName("gst_status")
    private String gstStatus;

    /**
     * Date text is kept as given, so comparing dates needs parsing with a known format first.
     */
    @SerializedName("email_verification_date")
    private String emailVerificationDate;

    public String getEmailStatus(){
        return emailStatus;
    }

    public String getSecondaryPhoneStatus(){
        return secondaryPhoneStatus;
    }

    public String getGstVerificationDate(){
        return gstVerificationDate;
    }

    public String getPhnStatus(){
        return phnStatus;
    }

    public String getPhnVerificationDate(){
        return phnVerificationDate;
    }

    public String getPhnVerifyDate(){
        return phnVerifyDate;
    }

    public String getGstStatus(){
        return gstStatus;
    }

    public String getEmailVerificationDate(){
        return emailVerificationDate;
    }

    public void setEmailStatus(String emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setPhnStatus(String phnStatus) {
        this.phnStatus = phnStatus;
    }

    public void setPhnVerificationDate(String phnVerificationDate) {
        this.phnVerificationDate = phnVerificationDate;
    }

    public void setEmailVerificationDate(String emailVerificationDate) {
        this.emailVerificationDate = emailVerificationDate;
    }
}
