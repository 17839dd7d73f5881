/*
 * Gson-mapped JSON record for one city: its name and id, its state's name and id, and a combined
 * city-state name. All are strings with plain getters and setters.
 */
package com.brimevia.pojo.meeting.meetingcity;

import com.google.gson.annotations.SerializedName;

public class MeetingCityListData {
    @SerializedName("GL_STATE_NAME")
    private String gLSTATENAME;

    /**
     * Ids are strings, so compare them with equals, not ==.
     */
    @SerializedName("GL_STATE_ID")
    private String gLSTATEID;

    @SerializedName("GL_CITY_NAME")
    private String gLCITYNAME;

    /**
     * Unlike the other keys, this one has no GL_ prefix, and the JSON must spell it exactly
     * CITYSTATENAME or the field stays null.
     */
    @SerializedName("CITYSTATENAME")
    private String cITYSTATENAME;

    @SerializedName("GL_CITY_ID")
    private String gLCITYID;

    public String getGLSTATENAME(){
        return gLSTATENAME;
    }

    public String getGLSTATEID(){
        return gLSTATEID;
    }

    public String getGLCITYNAME(){
        return gLCITYNAME;
    }

    public String getCITYSTATENAME(){
        return cITYSTATENAME;
    }

    public String getGLCITYID(){
        return gLCITYID;
    }


    public void setGLSTATENAME(String gLSTATENAME) {
        this.gLSTATENAME = gLSTATENAME;
    }

    public void setGLSTATEID(String gLSTATEID) {
        this.gLSTATEID = gLSTATEID;
    }

    public void setGLCITYNAME(String gLCITYNAME) {
        this.gLCITYNAME = gLCITYNAME;
    }

    public void setCITYSTATENAME(String cITYSTATENAME) {
        this.cITYSTATENAME = cITYSTATENAME;
    }

    public void setGLCITYID(String gLCITYID) {
        this.gLCITYID = gLCITYID;
    }
}
