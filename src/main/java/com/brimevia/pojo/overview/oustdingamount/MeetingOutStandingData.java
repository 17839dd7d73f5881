/*
 * Holds one row of outstanding-amount data as plain strings. Gson fills it from JSON whose
 * upper-case keys are bound to the fields through SerializedName, and callers read it back through
 * the getters. No value is parsed or checked, so a key missing from the JSON leaves its field
 * null.
 */
package com.brimevia.pojo.overview.oustdingamount;

import com.google.gson.annotations.SerializedName;

public class MeetingOutStandingData {

    @SerializedName("DUE_DATE")
    private String dUEDATE;
    @SerializedName("FK_INVOICE_TYPE_CODE")
    private String fKINVOICETYPECODE;
    /**
     * The amount arrives and stays as text, so callers must parse it themselves and handle null or
     * non-numeric input.
     */
    @SerializedName("OS_AMT")
    private String oSAMT;
    @SerializedName("SERVICE_SHORTNAME")
    private String sERVICESHORTNAME;

    public String getDUEDATE() {
        return dUEDATE;
    }

    public String getFKINVOICETYPECODE() {
        return fKINVOICETYPECODE;
    }

    public String getOSAMT() {
        return oSAMT;
    }

    public String getSERVICESHORTNAME() {
        return sERVICESHORTNAME;
    }

    public void setDUEDATE(String dUEDATE) {
        this.dUEDATE = dUEDATE;
    }

    public void setFKINVOICETYPECODE(String fKINVOICETYPECODE) {
        this.fKINVOICETYPECODE = fKINVOICETYPECODE;
    }

    public void setOSAMT(String oSAMT) {
        this.oSAMT = oSAMT;
    }

    public void setSERVICESHORTNAME(String sERVICESHORTNAME) {
        this.sERVICESHORTNAME = sERVICESHORTNAME;
    }

}
