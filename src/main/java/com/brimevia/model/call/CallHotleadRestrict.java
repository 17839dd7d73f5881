/*
 * Gson-mapped wrapper of the JSON field hl_count. getMessage and setMessage read and write that
 * count as a string.
 */
package com.brimevia.model.call;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallHotleadRestrict implements Serializable {

    @SerializedName("hl_count")
    private String hl_count;

    public String getMessage() {
        return hl_count;
    }

    public void setMessage(String message) {
        this.hl_count = message;
    }
}
