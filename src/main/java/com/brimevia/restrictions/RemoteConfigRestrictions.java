/*
 * Read-only holder for restriction settings that Gson decodes from JSON, with each field bound to
 * a snake_case key through @SerializedName; there are no setters, so Gson fills the fields by
 * reflection.
 */
package com.brimevia.restrictions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoteConfigRestrictions {

    /**
     * Every list field stays null when its key is absent, exceptionDates included, so each list
     * getter can return null and callers must check.
     */
    @SerializedName("allowed_empids")
    private List<String> allowedEmpIds = null;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("exception_dates")
    private List<String> exceptionDates;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("update")
    private List<String> update = null;
    @SerializedName("view")
    private List<String> view = null;

    public List<String> getAllowedEmpIds() {
        return allowedEmpIds;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<String> getExceptionDates() {
        return exceptionDates;
    }

    public String getStartTime() {
        return startTime;
    }

    public List<String> getUpdate() {
        return update;
    }

    public List<String> getView() {
        return view;
    }

}
