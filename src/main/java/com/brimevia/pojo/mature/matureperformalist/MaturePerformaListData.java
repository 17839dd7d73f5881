/*
 * Gson binds FLAG_PAYMENT_PLAN and PROFORMA_ID from a JSON object into two String fields with
 * getters and setters. Both stay null when their keys are missing, and the flag is kept as raw
 * text rather than a boolean.
 */
package com.brimevia.pojo.mature.matureperformalist;

import com.google.gson.annotations.SerializedName;

public class MaturePerformaListData {

    @SerializedName("FLAG_PAYMENT_PLAN")
    private String fLAGPAYMENTPLAN;
    @SerializedName("PROFORMA_ID")
    private String pROFORMAID;

    public String getFLAGPAYMENTPLAN() {
        return fLAGPAYMENTPLAN;
    }

    public String getPROFORMAID() {
        return pROFORMAID;
    }

    public void setFLAGPAYMENTPLAN(String fLAGPAYMENTPLAN) {
        this.fLAGPAYMENTPLAN = fLAGPAYMENTPLAN;
    }

    public void setPROFORMAID(String pROFORMAID) {
        this.pROFORMAID = pROFORMAID;
    }
}
