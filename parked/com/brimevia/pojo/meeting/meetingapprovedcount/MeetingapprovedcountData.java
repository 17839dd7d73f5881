package com.brimevia.pojo.meeting.meetingapprovedcount;

import h.f.d.d0.b;

/**
 * Nothing ties the three values together. The photo and name-only counts are not checked against
 * the total.
 */
public class MeetingapprovedcountData {
    /**
     * The counts are kept as strings, so callers must parse them before doing arithmetic. A blank
     * or non-numeric value fails at that point, not here.
     */
    @b("TOTAL_APPROVED_PRD")
    private String tOTALAPPROVEDPRD;

    @b("WITH_PHOTO_PRD_COUNT")
    private String wITHPHOTOPRDCOUNT;

    @b("NAME_ONLY_PRD_COUNT")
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
