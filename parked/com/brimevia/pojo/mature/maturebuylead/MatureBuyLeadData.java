package com.brimevia.pojo.mature.maturebuylead;

import h.f.d.d0.b;

/**
 * Both the count and the glid stay strings. Callers must parse CNT before doing arithmetic on it.
 */
public class MatureBuyLeadData {

    @b("CNT")
    private String cNT;
    @b("glid")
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
