/*
 * Maps one JSON object with date, glid and value keys onto String fields through Gson and exposes
 * them with plain getters and setters. Any key missing from the JSON leaves its field null.
 */
package com.brimevia.pojo.mature.matureappinstall;

import com.google.gson.annotations.SerializedName;

public class MatureAppInstalledModelData {

    @SerializedName("date")
    private String date;
    @SerializedName("glid")
    private String glid;
    @SerializedName("value")
    private String value;

    public String getDate() {
        return date;
    }

    public String getGlid() {
        return glid;
    }

    public String getValue() {
        return value;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGlid(String glid) {
        this.glid = glid;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
