/*
 * Wraps the tracker's list of rows under the data key together with a message string.
 */
package com.brimevia.pojo.hotlead;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UaTracker {
    @SerializedName("data")
    private List<HotLeadHLTrackerListData> data = null;
    @SerializedName("message")
    private String message;

    public List<HotLeadHLTrackerListData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<HotLeadHLTrackerListData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
