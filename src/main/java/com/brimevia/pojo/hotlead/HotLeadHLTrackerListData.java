/*
 * One row of a hot lead tracker list as Gson reads it from upper-case JSON keys, with every count
 * kept as a string. A seventh field, matPercentage, carries no annotation, so Gson maps it only by
 * its own field name.
 */
package com.brimevia.pojo.hotlead;

import com.google.gson.annotations.SerializedName;

public class HotLeadHLTrackerListData {
    @SerializedName("MATURED")
    private String mATURED;
    @SerializedName("MY_NAME")
    private String mYNAME;
    @SerializedName("NOTTALKED")
    private String nOTTALKED;
    @SerializedName("TALKED")
    private String tALKED;
    @SerializedName("TM_MGRID")
    private String tMMGRID;
    @SerializedName("TOTAL")
    private String tOTAL;
    @SerializedName("UNTOUCHED")
    private String uNTOUCHED;

    /**
     * Starts as an empty string rather than null; Gson runs the implicit no-argument constructor,
     * so it stays empty unless a matPercentage key appears or the setter runs.
     */
    private String matPercentage = "";

    public String getMATURED() {
        return mATURED;
    }

    public String getMYNAME() {
        return mYNAME;
    }

    public String getMatPercentage() {
        return matPercentage;
    }

    public String getNOTTALKED() {
        return nOTTALKED;
    }

    public String getTALKED() {
        return tALKED;
    }

    public String getTMMGRID() {
        return tMMGRID;
    }

    public String getTOTAL() {
        return tOTAL;
    }

    public String getUNTOUCHED() {
        return uNTOUCHED;
    }

    public void setMATURED(String mATURED) {
        this.mATURED = mATURED;
    }

    public void setMYNAME(String mYNAME) {
        this.mYNAME = mYNAME;
    }

    public void setMatPercentage(String matPercentage) {
        this.matPercentage = matPercentage;
    }

    public void setNOTTALKED(String nOTTALKED) {
        this.nOTTALKED = nOTTALKED;
    }

    public void setTALKED(String tALKED) {
        this.tALKED = tALKED;
    }

    public void setTMMGRID(String tMMGRID) {
        this.tMMGRID = tMMGRID;
    }

    public void setTOTAL(String tOTAL) {
        this.tOTAL = tOTAL;
    }

    public void setUNTOUCHED(String uNTOUCHED) {
        this.uNTOUCHED = uNTOUCHED;
    }
}
