/*
 * Gson-mapped JSON record pairing a glid with its bounce count. Both are kept as strings, so the
 * count must be parsed before any arithmetic.
 */
package com.brimevia.pojo.meeting.meetingbouncecount;

import com.google.gson.annotations.SerializedName;

public class MeetingBounceCountData {
    @SerializedName("glid")
    private String glid;

    @SerializedName("bounce_count")
    private String bounceCount;

    public String getGlid(){
        return glid;
    }

    public String getBounceCount(){
        return bounceCount;
    }

    public void setGlid(String glid) {
        this.glid = glid;
    }

    public void setBounceCount(String bounceCount) {
        this.bounceCount = bounceCount;
    }
}
