package com.brimevia.communication;

import y8.b_2;

/**
 * Response model for meeting code verification; the status text is read from the JSON key
 * "message", not from a key named after the field.
 */
public class MeetingCodeVerificationData {

    @b_2("auth_id")
    private String authID;

    @b_2("message")
    private String otpVerificationStatus;

    public String getAuthID() {
        return authID;
    }

    public String getOtpVerificationStatus() {
        return otpVerificationStatus;
    }

    public void setAuthID(String authID) {
        this.authID = authID;
    }

    public void setOtpVerificationStatus(String otpVerificationStatus) {
        this.otpVerificationStatus = otpVerificationStatus;
    }
}
