/*
 * Holds one detail row behind a meeting count. Every value is kept as a string and bound by
 * SerializedName to an upper-case JSON key such as ENTRYTIME, STS_DSR_SALES_STATUS or
 * WITHMGR_OR_ALONE. Gson fills the fields directly, and keys absent from the JSON leave their
 * fields null. The class extends BaseEntity and adds no logic: each getter and setter only reads
 * or writes its one field.
 */
package com.brimevia.pojo.totalmeetingcount;

import com.brimevia.database.models.BaseEntity;

import com.google.gson.annotations.SerializedName;

public class TotalMeetingCountDetialsData extends BaseEntity {

    @SerializedName("COMPANY")
    private String cOMPANY;
    /**
     * ENTRYTIME stays as raw text, so sorting or comparing rows by time needs parsing first. Plain
     * string order matches time order only if every value uses one fixed-width format.
     */
    @SerializedName("ENTRYTIME")
    private String eNTRYTIME;
    @SerializedName("STS_DSR_SALES_MEETINGWITH")
    private String sTSDSRSALESMEETINGWITH;
    @SerializedName("STS_DSR_SALES_STATUS")
    private String sTSDSRSALESSTATUS;
    @SerializedName("STS_DSR_SALES_TYPE")
    private String sTSDSRSALESTYPE;
    @SerializedName("STS_FK_GLUSR_ID")
    private String sTSFKGLUSRID;
    /**
     * This is stored as a string rather than a boolean, so callers compare its text, and no set of
     * allowed values is enforced here.
     */
    @SerializedName("WITHMGR_OR_ALONE")
    private String wITHMGRORALONE;

    public String getCOMPANY() {
        return cOMPANY;
    }

    public String getENTRYTIME() {
        return eNTRYTIME;
    }

    public String getSTSDSRSALESMEETINGWITH() {
        return sTSDSRSALESMEETINGWITH;
    }

    public String getSTSDSRSALESSTATUS() {
        return sTSDSRSALESSTATUS;
    }

    public String getSTSDSRSALESTYPE() {
        return sTSDSRSALESTYPE;
    }

    public String getSTSFKGLUSRID() {
        return sTSFKGLUSRID;
    }

    public String getWITHMGRORALONE() {
        return wITHMGRORALONE;
    }

    public void setCOMPANY(String cOMPANY) {
        this.cOMPANY = cOMPANY;
    }

    public void setENTRYTIME(String eNTRYTIME) {
        this.eNTRYTIME = eNTRYTIME;
    }

    public void setSTSDSRSALESMEETINGWITH(String sTSDSRSALESMEETINGWITH) {
        this.sTSDSRSALESMEETINGWITH = sTSDSRSALESMEETINGWITH;
    }

    public void setSTSDSRSALESSTATUS(String sTSDSRSALESSTATUS) {
        this.sTSDSRSALESSTATUS = sTSDSRSALESSTATUS;
    }

    public void setSTSDSRSALESTYPE(String sTSDSRSALESTYPE) {
        this.sTSDSRSALESTYPE = sTSDSRSALESTYPE;
    }

    public void setSTSFKGLUSRID(String sTSFKGLUSRID) {
        this.sTSFKGLUSRID = sTSFKGLUSRID;
    }

    public void setWITHMGRORALONE(String wITHMGRORALONE) {
        this.wITHMGRORALONE = wITHMGRORALONE;
    }
}
