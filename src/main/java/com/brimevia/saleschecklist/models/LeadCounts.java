/*
 * Read-only Gson model that groups an AppStatus and two Metric objects, each decoded from its own
 * nested JSON object, with two more values kept as plain strings.
 */
package com.brimevia.saleschecklist.models;

import com.google.gson.annotations.SerializedName;

public class LeadCounts {

    @SerializedName("app_status")
    private AppStatus mAppStatus;

    @SerializedName("lbl_data")
    private Metric mLBLData;

    @SerializedName("sbl_data")
    private Metric mSBLData;

    /**
     * Unlike lbl_data and sbl_data, these two keys decode to plain strings, not Metric objects.
     */
    @SerializedName("lbl250_data")
    private String mLBL250Data;

    @SerializedName("lbl50_data")
    private String mLBL50Data;

    public AppStatus getAppStatus() {
        return mAppStatus;
    }

    public Metric getLBLData() {
        return mLBLData;
    }

    public Metric getSBLData() {
        return mSBLData;
    }

    public String getLBL250Data() {
        return mLBL250Data;
    }

    public String getLBL50Data() {
        return mLBL50Data;
    }
}
