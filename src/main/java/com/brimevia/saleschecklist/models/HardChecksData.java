/*
 * Serializable pair of Strings, a pre-hosting check value and a reason, that Gson fills from JSON
 * and setters can change.
 */
package com.brimevia.saleschecklist.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HardChecksData implements Serializable {

    @SerializedName("preHostingHardCheck")
    private String preHostingHardCheck;

    /**
     * The key is capitalised "Reason"; Gson matches keys case-sensitively, so a lowercase "reason"
     * key would not fill this.
     */
    @SerializedName("Reason")
    private String reason;

    public String getPreHostingHardCheck() {
        return preHostingHardCheck;
    }

    public String getReason() {
        return reason;
    }

    public void setPreHostingHardCheck(String preHostingHardCheck) {
        this.preHostingHardCheck = preHostingHardCheck;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
