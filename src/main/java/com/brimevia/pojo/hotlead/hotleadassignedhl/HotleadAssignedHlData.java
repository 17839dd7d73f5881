/*
 * One assigned hot lead, filled by Gson from uppercase and camel-case JSON keys and extending
 * BaseEntity. Most fields are strings copied as given; companyHotSegment is a long and enable_c2c
 * a boolean, so those two fall back to 0 and false when their keys are absent, where the string
 * fields fall back to null. Getters and setters hold no logic.
 */
package com.brimevia.pojo.hotlead.hotleadassignedhl;

import com.brimevia.database.models.BaseEntity;

import com.google.gson.annotations.SerializedName;

public class HotleadAssignedHlData extends BaseEntity {
    @SerializedName("CITY")
    private String cITY;
    @SerializedName("COMPANY")
    private String cOMPANY;
    /**
     * Gson reads this with JsonReader.nextLong, which accepts 12 or the quoted "12" but rejects
     * 3.5 with a syntax error, since a long cannot hold the fraction.
     */
    @SerializedName("companyHotSegment")
    private long companyHotSegment;
    /**
     * Kept as one String, not a list; any splitting into separate numbers happens outside this
     * class.
     */
    @SerializedName("companyMobileList")
    private String companyMobileList;
    /**
     * DATA_TYPE and HOT_LEADS_DATA_TYPE are separate keys mapped to separate fields, so setting
     * one leaves the other as it was.
     */
    @SerializedName("DATA_TYPE")
    private String dATATYPE;
    @SerializedName("EMPLOYEEID")
    private String eMPLOYEEID;
    @SerializedName("EMPLOYEENAME")
    private String eMPLOYEENAME;
    /**
     * Gson turns true or a quoted "true" into true; any other string, such as "yes", parses as
     * false, and a missing key leaves the default false.
     */
    @SerializedName("enable_c2c")
    private boolean enableC2C;
    @SerializedName("FCP_TYPE")
    private String fCPTYPE;
    @SerializedName("focusGroupValue")
    private String focusGroupValue;
    @SerializedName("GLUSR_USR_ID")
    private String gLUSRUSRID;
    @SerializedName("GLUSR_USR_LOCALITY")
    private String gLUSRUSRLOCALITY;
    /**
     * GST has a lowercase accessor pair, getGst and setGst, unlike the uppercase-style accessors
     * of the other keys.
     */
    @SerializedName("GST")
    private String gst;
    @SerializedName("HOT_LEAD_RPT_DATE")
    private String hOTLEADRPTDATE;
    @SerializedName("HOT_LEADS_DATA_TYPE")
    private String hOTLEADSDATATYPE;
    @SerializedName("HT_ID")
    private String hTID;
    @SerializedName("LOCATION")
    private String lOCATION;
    /**
     * STATUS is free text from the JSON; nothing here limits it to a fixed set of values.
     */
    @SerializedName("STATUS")
    private String sTATUS;

    public String getCITY() {
        return this.cITY;
    }

    public String getCOMPANY() {
        return this.cOMPANY;
    }

    public long getCompanyHotSegment() {
        return this.companyHotSegment;
    }

    public String getCompanyMobileList() {
        return this.companyMobileList;
    }

    public String getDATATYPE() {
        return this.dATATYPE;
    }

    public String getEMPLOYEEID() {
        return this.eMPLOYEEID;
    }

    public String getEMPLOYEENAME() {
        return this.eMPLOYEENAME;
    }

    public String getFCPTYPE() {
        return this.fCPTYPE;
    }

    public String getFocusGroupValue() {
        return this.focusGroupValue;
    }

    public String getGLUSRUSRID() {
        return this.gLUSRUSRID;
    }

    public String getGLUSRUSRLOCALITY() {
        return this.gLUSRUSRLOCALITY;
    }

    public String getGst() {
        return this.gst;
    }

    public String getHOTLEADRPTDATE() {
        return this.hOTLEADRPTDATE;
    }

    public String getHOTLEADSDATATYPE() {
        return this.hOTLEADSDATATYPE;
    }

    public String getHTID() {
        return this.hTID;
    }

    public String getLOCATION() {
        return this.lOCATION;
    }

    public String getSTATUS() {
        return this.sTATUS;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see the property as enableC2C.
     */
    public boolean isEnableC2C() {
        return this.enableC2C;
    }

    public void setCITY(String cITY) {
        this.cITY = cITY;
    }

    public void setCOMPANY(String cOMPANY) {
        this.cOMPANY = cOMPANY;
    }

    public void setCompanyHotSegment(long companyHotSegment) {
        this.companyHotSegment = companyHotSegment;
    }

    public void setCompanyMobileList(String companyMobileList) {
        this.companyMobileList = companyMobileList;
    }

    public void setDATATYPE(String dATATYPE) {
        this.dATATYPE = dATATYPE;
    }

    public void setEMPLOYEEID(String eMPLOYEEID) {
        this.eMPLOYEEID = eMPLOYEEID;
    }

    public void setEMPLOYEENAME(String eMPLOYEENAME) {
        this.eMPLOYEENAME = eMPLOYEENAME;
    }

    public void setEnableC2C(boolean enableC2C) {
        this.enableC2C = enableC2C;
    }

    public void setFCPTYPE(String fCPTYPE) {
        this.fCPTYPE = fCPTYPE;
    }

    public void setFocusGroupValue(String focusGroupValue) {
        this.focusGroupValue = focusGroupValue;
    }

    public void setGLUSRUSRID(String gLUSRUSRID) {
        this.gLUSRUSRID = gLUSRUSRID;
    }

    public void setGLUSRUSRLOCALITY(String gLUSRUSRLOCALITY) {
        this.gLUSRUSRLOCALITY = gLUSRUSRLOCALITY;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setHOTLEADRPTDATE(String hOTLEADRPTDATE) {
        this.hOTLEADRPTDATE = hOTLEADRPTDATE;
    }

    public void setHOTLEADSDATATYPE(String hOTLEADSDATATYPE) {
        this.hOTLEADSDATATYPE = hOTLEADSDATATYPE;
    }

    public void setHTID(String hTID) {
        this.hTID = hTID;
    }

    public void setLOCATION(String lOCATION) {
        this.lOCATION = lOCATION;
    }

    public void setSTATUS(String sTATUS) {
        this.sTATUS = sTATUS;
    }
}
