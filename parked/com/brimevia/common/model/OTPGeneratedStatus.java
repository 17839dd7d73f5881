package com.brimevia.common.model;

import com.brimevia.base.model.Status;

import h.f.d.d0.b;

/**
 * Reply carrying a generated OTP in its "value" field.
 */
public class OTPGeneratedStatus extends Status {
    @b("value")
    private String value;

    public String getOtp() {
        return value;
    }
}
