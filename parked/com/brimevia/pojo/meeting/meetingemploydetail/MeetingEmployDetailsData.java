package com.brimevia.pojo.meeting.meetingemploydetail;

import h.f.d.d0.b;

/**
 * One employee record. The designation ID is a string and is not checked against any list.
 */
public class MeetingEmployDetailsData {
    @b("FK_IIL_DESIGNATION_ID")
    private String fKIILDESIGNATIONID;

    @b("EMPLOYEENAME")
    private String eMPLOYEENAME;

    @b("EMAIL")
    private String eMAIL;

    /**
     * The mobile number stays as text, so leading zeros or a "+" survive.
     */
    @b("MOBILE")
    private String mOBILE;

    public String getFKIILDESIGNATIONID(){
        return fKIILDESIGNATIONID;
    }

    public String getEMPLOYEENAME(){
        return eMPLOYEENAME;
    }

    public String getEMAIL(){
        return eMAIL;
    }

    public String getMOBILE(){
        return mOBILE;
    }


    public void setFKIILDESIGNATIONID(String fKIILDESIGNATIONID) {
        this.fKIILDESIGNATIONID = fKIILDESIGNATIONID;
    }

    public void setEMPLOYEENAME(String eMPLOYEENAME) {
        this.eMPLOYEENAME = eMPLOYEENAME;
    }

    public void setEMAIL(String eMAIL) {
        this.eMAIL = eMAIL;
    }

    public void setMOBILE(String mOBILE) {
        this.mOBILE = mOBILE;
    }
}
