/*
 * Binds "GST_DISP_ID" and "GST_DISP_NAME" to a string id and name; the Java names differ from the
 * keys, so the fields can be renamed while the annotations stay.
 */
package com.brimevia.call.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallUpdateGSTModel implements Serializable {
    @SerializedName("GST_DISP_ID")
    private String gstStatusId;
    @SerializedName("GST_DISP_NAME")
    private String gstStatusName;

    public String getGstStatusId() {
        return gstStatusId;
    }

    public void setGstStatusId(String gstStatusId) {
        this.gstStatusId = gstStatusId;
    }

    public String getGstStatusName() {
        return gstStatusName;
    }

    public void setGstStatusName(String gstStatusName) {
        this.gstStatusName = gstStatusName;
    }
}
