/*
 * Carries one TBRO record whose values are all strings. Every field except tbroType is bound by
 * SerializedName to an upper-case JSON key such as TBRO_ID, GLID or STSID. The class extends
 * BaseEntity and adds no logic: each getter and setter only reads or writes one field, with no
 * parsing, trimming or null checks, so a key absent from the JSON leaves its field null.
 */
package com.brimevia.pojo.tbro;

import com.brimevia.database.models.BaseEntity;

import com.google.gson.annotations.SerializedName;

public class TBROData extends BaseEntity {

    @SerializedName("COMPANY")
    private String cOMPANY;
    @SerializedName("FK_EMPLOYEEID")
    private String fKEMPLOYEEID;
    @SerializedName("FK_IIL_VERTICAL_ID")
    private String fKIILVERTICALID;
    @SerializedName("GLID")
    private String gLID;
    @SerializedName("STSID")
    private String sTSID;
    @SerializedName("TBRO_ID")
    private String tBROID;
    @SerializedName("TBRO_REMARKS")
    private String tBROREMARKS;
    /**
     * TBRO_TIME is kept as raw text, and nothing here parses or validates it, so format and null
     * handling fall to callers.
     */
    @SerializedName("TBRO_TIME")
    private String tBROTIME;

    /**
     * This field has no SerializedName, so under Gson's default naming it would bind only to a key
     * spelled "tbroType". It is not among the upper-case keys the other fields read, so it stays
     * null unless that key is present or setTbroType is called.
     */
    private String tbroType;

    public String getCOMPANY() {
        return cOMPANY;
    }

    public String getFKEMPLOYEEID() {
        return fKEMPLOYEEID;
    }

    public String getFKIILVERTICALID() {
        return fKIILVERTICALID;
    }

    public String getGLID() {
        return gLID;
    }

    public String getSTSID() {
        return sTSID;
    }

    public String getTBROID() {
        return tBROID;
    }

    public String getTBROREMARKS() {
        return tBROREMARKS;
    }

    public String getTBROTIME() {
        return tBROTIME;
    }

    public String getTbroType() {
        return tbroType;
    }

    public void setCOMPANY(String cOMPANY) {
        this.cOMPANY = cOMPANY;
    }

    public void setFKEMPLOYEEID(String fKEMPLOYEEID) {
        this.fKEMPLOYEEID = fKEMPLOYEEID;
    }

    public void setFKIILVERTICALID(String fKIILVERTICALID) {
        this.fKIILVERTICALID = fKIILVERTICALID;
    }

    public void setGLID(String gLID) {
        this.gLID = gLID;
    }

    public void setSTSID(String sTSID) {
        this.sTSID = sTSID;
    }

    public void setTBROID(String tBROID) {
        this.tBROID = tBROID;
    }

    public void setTBROREMARKS(String tBROREMARKS) {
        this.tBROREMARKS = tBROREMARKS;
    }

    public void setTBROTIME(String tBROTIME) {
        this.tBROTIME = tBROTIME;
    }

    public void setTbroType(String tbroType) {
        this.tbroType = tbroType;
    }
}
