package com.brimevia.pojo.mature.maturebackcity;

import h.f.d.d0.b;

/**
 * City name and city id, both kept as raw strings. The id is not converted to a number.
 */
public class MatureBankCityData {

    @b("CITYNAME")
    private String cITYNAME;
    @b("GL_CITY_ID")
    private String gLCITYID;

    public String getCITYNAME() {
        return cITYNAME;
    }

    public String getGLCITYID() {
        return gLCITYID;
    }

    public void setCITYNAME(String cITYNAME) {
        this.cITYNAME = cITYNAME;
    }

    public void setGLCITYID(String gLCITYID) {
        this.gLCITYID = gLCITYID;
    }
}
