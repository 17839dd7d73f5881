/*
 * Gson fills status and data from the answer. Unlike MainModel, data here is a single
 * MeetingTbroData object, not a list, and either field may be null.
 */
package com.brimevia.pojo.meeting.meetingtbro;

import com.google.gson.annotations.SerializedName;

/** The backend's answer with the saved to-be-revisited-on (TBRO) time of a company. Written from its callers. */
public class MeetingTbroModel {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private MeetingTbroData data;

    public String getStatus() {
        return status;
    }

    public MeetingTbroData getData() {
        return data;
    }
}
