/*
 * Carries the single SERVERDATE value from a JSON reply as a raw String; nothing here parses or
 * checks it.
 */
package com.brimevia.pojo.meeting.meetingservwerdate;

import com.google.gson.annotations.SerializedName;

public class MeetingServerDate {
    @SerializedName("SERVERDATE")
    private String sERVERDATE;

    public String getSERVERDATE() {
        return sERVERDATE;
    }

    public void setSERVERDATE(String sERVERDATE) {
        this.sERVERDATE = sERVERDATE;
    }
}
