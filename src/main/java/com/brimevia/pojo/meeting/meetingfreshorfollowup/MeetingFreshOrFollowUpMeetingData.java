/*
 * Holds one meeting record as Gson reads it from JSON: each @SerializedName maps a JSON key onto a
 * private String field, and the paired getters and setters read or replace that field with no
 * conversion or checks.
 */
package com.brimevia.pojo.meeting.meetingfreshorfollowup;

import com.google.gson.annotations.SerializedName;

public class MeetingFreshOrFollowUpMeetingData {

    @SerializedName("signboard")
    private String signboard;
    @SerializedName("glid")
    private String glid;
    @SerializedName("location")
    private String location;
    /**
     * The JSON key enable_gallery_option lands in enableGallery, so code that builds or parses
     * this JSON must use the key, not the field name.
     */
    @SerializedName("enable_gallery_option")
    private String enableGallery;
    @SerializedName("meetingCount")
    private String meetingCount;

    public String getEnableGallery() {
        return enableGallery;
    }

    public String getGlid() {
        return glid;
    }

    public String getLocation() {
        return location;
    }

    public String getMeetingCount() {
        return meetingCount;
    }

    public String getSignboard() {
        return signboard;
    }

    public void setEnableGallery(String enableGallery) {
        this.enableGallery = enableGallery;
    }

    public void setGlid(String glid) {
        this.glid = glid;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMeetingCount(String meetingCount) {
        this.meetingCount = meetingCount;
    }

    public void setSignboard(String signboard) {
        this.signboard = signboard;
    }
}
