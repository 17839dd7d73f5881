package com.brimevia.pojo.hotlead;

import java.util.List;

import y8.b_2;

public class UaTracker {
    @b_2("data")
    private List<HotLeadHLTrackerListData> data = null;
    @b_2("message")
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
