/*
 * Mobile counterpart of Email, with Gson reading mobile_code, mobile_glusr and mobile_message into
 * strings. A numeric code arrives as text, 0 as "0", and an absent key leaves its field null, so a
 * code string and null are the two cases a reader meets.
 */
package com.brimevia.pojo.fcp.fcpexist;

import com.google.gson.annotations.SerializedName;

public class Mobile {
    @SerializedName("mobile_code")
    private String mobileCode;
    @SerializedName("mobile_glusr")
    private String mobileGlusr;
    @SerializedName("mobile_message")
    private String mobileMessage;

    public String getMobileCode() {
        return this.mobileCode;
    }

    public String getMobileGlusr() {
        return this.mobileGlusr;
    }

    public String getMobileMessage() {
        return this.mobileMessage;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setMobileGlusr(String mobileGlusr) {
        this.mobileGlusr = mobileGlusr;
    }

    public void setMobileMessage(String mobileMessage) {
        this.mobileMessage = mobileMessage;
    }
}
