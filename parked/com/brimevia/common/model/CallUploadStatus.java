package com.brimevia.common.model;

import E3.JsonKey;

import java.io.Serializable;

/**
 * Read-only pair of ids taken from the "c2c_id" and "uc_id" JSON keys, with no setters.
 */
public class CallUploadStatus implements Serializable {

    @JsonKey("c2c_id")
    private String c2cId;
    @JsonKey("uc_id")
    private String ucId;

    public String getC2cId() {
        return c2cId;
    }

    public String getUcId() {
        return ucId;
    }

}
