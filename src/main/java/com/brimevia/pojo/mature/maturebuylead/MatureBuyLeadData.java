/*
 * Gson maps the CNT and glid JSON keys to two Strings. CNT is kept as text, so any numeric use
 * needs parsing first.
 */
package com.brimevia.pojo.mature.maturebuylead;

import com.google.gson.annotations.SerializedName;

public class MatureBuyLeadData {

    @SerializedName("CNT")
    private String cNT;
    @SerializedName("glid")
    private String glid;

    public String getCNT() {
        return cNT;
    }

    public String getGlid() {
        return glid;
    }

    public void setCNT(String cNT) {
        this.cNT = cNT;
    }

    public void setGlid(String glid) {
        this.glid = glid;
    }
}
