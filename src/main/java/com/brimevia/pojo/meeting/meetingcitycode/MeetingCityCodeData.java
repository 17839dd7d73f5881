/*
 * Gson-mapped JSON record pairing a state code with a state name. Both are strings read from
 * upper-case keys and exposed through plain getters and setters.
 */
package com.brimevia.pojo.meeting.meetingcitycode;

import com.google.gson.annotations.SerializedName;

public class MeetingCityCodeData {
    @SerializedName("GL_STATE_CODE")
    private String gLSTATECODE;

    @SerializedName("GL_STATE_NAME")
    private String gLSTATENAME;

    public String getGLSTATECODE(){
        return gLSTATECODE;
    }

    public String getGLSTATENAME(){
        return gLSTATENAME;
    }

    public void setGLSTATECODE(String gLSTATECODE) {
        this.gLSTATECODE = gLSTATECODE;
    }

    public void setGLSTATENAME(String gLSTATENAME) {
        this.gLSTATENAME = gLSTATENAME;
    }
}
