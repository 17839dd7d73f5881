/*
 * Gson binds the CITYNAME and GL_CITY_ID keys to two String fields. The field names are only
 * lower-cased forms of the keys, so the annotations, not the names, decide the mapping.
 */
package com.brimevia.pojo.mature.maturebackcity;

import com.google.gson.annotations.SerializedName;

public class MatureBankCityData {

    @SerializedName("CITYNAME")
    private String cITYNAME;
    @SerializedName("GL_CITY_ID")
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
