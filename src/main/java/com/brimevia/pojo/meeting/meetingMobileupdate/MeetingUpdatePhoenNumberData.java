/*
 * Gson-mapped JSON record holding glid, mobile and email as raw strings. The getters and setters
 * do no format check, so whatever text the JSON holds passes through unchanged.
 */
package com.brimevia.pojo.meeting.meetingMobileupdate;

import com.google.gson.annotations.SerializedName;

public class MeetingUpdatePhoenNumberData {
    @SerializedName("glid")
    private String glid;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("email")
    private String email;

    public String getGlid(){
        return glid;
    }

    public String getMobile(){
        return mobile;
    }

    public String getEmail(){
        return email;
    }

    public void setGlid(String glid) {
        this.glid = glid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
