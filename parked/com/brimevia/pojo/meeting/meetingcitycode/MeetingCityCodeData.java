package com.brimevia.pojo.meeting.meetingcitycode;

import h.f.d.d0.b;

/**
 * Pairs a state code with its name. Nothing checks that the two belong together.
 */
public class MeetingCityCodeData {
    @b("GL_STATE_CODE")
    private String gLSTATECODE;

    @b("GL_STATE_NAME")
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
