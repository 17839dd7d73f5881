/*
 * Status response that also carries an OTP, read by Gson from the "value" key.
 */
package com.brimevia.common.model;

import com.brimevia.base.model.Status;

import com.google.gson.annotations.SerializedName;

public class OTPGeneratedStatus extends Status {
    @SerializedName("value")
    private String value;

    public String getOtp() {
        return value;
    }
}
