package com.brimevia.pojo.meeting.meetingemail_mobile_verified;

import h.f.d.d0.b;

/**
 * Status and date fields are all plain strings. No date format or status value is enforced here.
 */
public class MeetingEmailMobileVerifiedData {
    @b("email_status")
    private String emailStatus;

    @b("sec_phn_status")
    private String secondaryPhoneStatus;

    @b("gst_verification_date")
    private String gstVerificationDate;

    @b("phn_status")
    private String phnStatus;

    @b("phn_verification_date")
    private String phnVerificationDate;

    /**
     * "phn_date" is a separate key from "phn_verification_date". The two fields are filled
     * independently and can differ.
     */
    @b("phn_date")
    private String phnVerifyDate;

    @b("gst_status")
    private String gstStatus;

    @b("email_verification_date")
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
