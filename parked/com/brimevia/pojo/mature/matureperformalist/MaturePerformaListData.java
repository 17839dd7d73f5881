package com.brimevia.pojo.mature.matureperformalist;

import h.f.d.d0.b;

/**
 * The payment-plan flag and the proforma id are both raw strings. The flag is not converted to a
 * boolean.
 */
public class MaturePerformaListData {

    @b("FLAG_PAYMENT_PLAN")
    private String fLAGPAYMENTPLAN;
    @b("PROFORMA_ID")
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
