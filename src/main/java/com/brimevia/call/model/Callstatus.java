/*
 * A status with a name, an id and a tbroMandatory flag; toString returns the name, so widgets that
 * render toString show it.
 */
package com.brimevia.call.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Callstatus implements Serializable {

    @SerializedName("callStatusName")
    private String callStatusName;
    @SerializedName("callStatusId")
    private String callStatusId;
    /**
     * Defaults to false when "tbroMandatory" is missing, and the constructor never sets it.
     */
    @SerializedName("tbroMandatory")
    private boolean tbroMandatory;

    /**
     * Gson finds no no-arg constructor, so it creates instances without running this one and
     * writes the fields directly.
     */
    public Callstatus(String callStatusName, String callStatusId) {
        this.callStatusName = callStatusName;
        this.callStatusId = callStatusId;
    }

    /**
     * Get callStatusId
     *
     * @return callStatusId
     */
    public String getCallStatusId() {
        return callStatusId;
    }

    /**
     * Get callStatusName
     *
     * @return callStatusName
     */
    public String getCallStatusName() {
        return callStatusName;
    }

    public boolean isTbroMandatory() {
        return tbroMandatory;
    }

    @Override
    public String toString() {
        return callStatusName;
    }
}
