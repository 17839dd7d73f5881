/*
 * Details for one FCP GL id as read by Gson: city, company, FCP type, locality, PIN, state, an STS
 * date and two ids, each mapped from an uppercase JSON key into a String. Two further fields,
 * custType and type, carry no annotation and start as empty strings rather than null. Getters and
 * setters pass values through unchanged.
 */
package com.brimevia.pojo.fcp.fcpguserdetail;

import com.google.gson.annotations.SerializedName;

public class FcpGlidDetailsData {
    @SerializedName("CITY")
    private String cITY;
    @SerializedName("COMPANY")
    private String cOMPANY;
    @SerializedName("FCP_TYPE")
    private String fCPTYPE;
    @SerializedName("GLUSR_USR_LOCALITY")
    private String gLUSRUSRLOCALITY;
    /**
     * PIN is held as a String, so a quoted value keeps any leading zeros it has.
     */
    @SerializedName("PIN")
    private String pIN;
    @SerializedName("STATE")
    private String sTATE;
    /**
     * The date stays as the raw JSON text; no parsing or format check happens here.
     */
    @SerializedName("STS_DSR_DATE")
    private String sTSDSRDATE;
    @SerializedName("STS_FK_GLUSR_ID")
    private String sTSFKGLUSRID;
    @SerializedName("STSID")
    private String sTSID;
    private String custType = "";
    private String type = "";

    public String getCITY() {
        return this.cITY;
    }

    public String getCOMPANY() {
        return this.cOMPANY;
    }

    public String getCustType() {
        return this.custType;
    }

    public String getFCPTYPE() {
        return this.fCPTYPE;
    }

    public String getGLUSRUSRLOCALITY() {
        return this.gLUSRUSRLOCALITY;
    }

    public String getPIN() {
        return this.pIN;
    }

    public String getSTATE() {
        return this.sTATE;
    }

    public String getSTSDSRDATE() {
        return this.sTSDSRDATE;
    }

    public String getSTSFKGLUSRID() {
        return this.sTSFKGLUSRID;
    }

    public String getSTSID() {
        return this.sTSID;
    }

    public String getType() {
        return this.type;
    }

    public void setCITY(String cITY) {
        this.cITY = cITY;
    }

    public void setCOMPANY(String cOMPANY) {
        this.cOMPANY = cOMPANY;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setFCPTYPE(String fCPTYPE) {
        this.fCPTYPE = fCPTYPE;
    }

    public void setGLUSRUSRLOCALITY(String gLUSRUSRLOCALITY) {
        this.gLUSRUSRLOCALITY = gLUSRUSRLOCALITY;
    }

    public void setPIN(String pIN) {
        this.pIN = pIN;
    }

    public void setSTATE(String sTATE) {
        this.sTATE = sTATE;
    }

    public void setSTSDSRDATE(String sTSDSRDATE) {
        this.sTSDSRDATE = sTSDSRDATE;
    }

    public void setSTSFKGLUSRID(String sTSFKGLUSRID) {
        this.sTSFKGLUSRID = sTSFKGLUSRID;
    }

    public void setSTSID(String sTSID) {
        this.sTSID = sTSID;
    }

    public void setType(String type) {
        this.type = type;
    }
}
