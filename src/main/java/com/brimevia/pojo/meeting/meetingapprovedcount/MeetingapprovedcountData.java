/*
 * Holds three counts read from upper-case JSON keys, all as strings, through matching getters and
 * setters.
 */
package com.brimevia.pojo.meeting.meetingapprovedcount;

import com.google.gson.annotations.SerializedName;

public class MeetingapprovedcountData {
    /**
     * Counts arrive as text, so arithmetic needs parsing first, e.g. Integer.parseInt("12") gives
     * 12. A missing key leaves null, which parseInt rejects with NumberFormatException.
     */
    @SerializedName("TOTAL_APPROVED_PRD")
    private String tOTALAPPROVEDPRD;

    @SerializedName("WITH_PHOTO_PRD_COUNT")
    private String wITHPHOTOPRDCOUNT;

    @SerializedName("NAME_ONLY_PRD_COUNT")
    private String nAMEONLYPRDCOUNT;

    public String getTOTALAPPROVEDPRD(){
        return tOTALAPPROVEDPRD;
    }

    public String getWITHPHOTOPRDCOUNT(){
        return wITHPHOTOPRDCOUNT;
    }

    public String getNAMEONLYPRDCOUNT(){
        return nAMEONLYPRDCOUNT;
    }

    public void setTOTALAPPROVEDPRD(String tOTALAPPROVEDPRD) {
        this.tOTALAPPROVEDPRD = tOTALAPPROVEDPRD;
    }

    public void setWITHPHOTOPRDCOUNT(String wITHPHOTOPRDCOUNT) {
        this.wITHPHOTOPRDCOUNT = wITHPHOTOPRDCOUNT;
    }

    public void setNAMEONLYPRDCOUNT(String nAMEONLYPRDCOUNT) {
        this.nAMEONLYPRDCOUNT = nAMEONLYPRDCOUNT;
    }
}
