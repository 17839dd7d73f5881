/*
 * Carries the auth_id and message values that Gson maps from a JSON reply.
 */
package com.brimevia.communication;

import com.google.gson.annotations.SerializedName;

public class MeetingCodeVerificationData {

    @SerializedName("auth_id")
    private String authID;

    @SerializedName("message")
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
