/*
 * Serializable holder that Gson fills from the "c2c_id" and "uc_id" keys; it has no setters, and
 * an absent key leaves its field null.
 */
package com.brimevia.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallUploadStatus implements Serializable {

    @SerializedName("c2c_id")
    private String c2cId;
    @SerializedName("uc_id")
    private String ucId;

    public String getC2cId() {
        return c2cId;
    }

    public String getUcId() {
        return ucId;
    }

}
