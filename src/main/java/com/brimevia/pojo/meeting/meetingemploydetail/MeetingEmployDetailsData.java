/*
 * Gson-mapped JSON record of one employee's designation id, name, email and mobile. All are read
 * from upper-case keys and kept as strings with plain getters and setters.
 */
package com.brimevia.pojo.meeting.meetingemploydetail;

import com.google.gson.annotations.SerializedName;

public class MeetingEmployDetailsData {
    /**
     * The designation id is a string, so callers matching it against a number must parse it first,
     * and a missing key leaves null.
     */
    @SerializedName("FK_IIL_DESIGNATION_ID")
    private String fKIILDESIGNATIONID;

    @SerializedName("EMPLOYEENAME")
    private String eMPLOYEENAME;

    @SerializedName("EMAIL")
    private String eMAIL;

    @SerializedName("MOBILE")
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
