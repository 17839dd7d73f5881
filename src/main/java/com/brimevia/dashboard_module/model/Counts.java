/*
 * Holds six dashboard counts that Gson reads from JSON keys such as fcp_count and
 * today_meeting_count, exposed through getters only.
 */
package com.brimevia.dashboard_module.model;

import com.google.gson.annotations.SerializedName;

public class Counts {
    @SerializedName("fcp_count")
    String FCPCount;
    @SerializedName("my_company_count")
    String companyCount;
    @SerializedName("tbro_count")
    String TBROCount;
    @SerializedName("hotlead_count")
    String hotLeadCount;
    @SerializedName("today_meeting_count")
    String meetingCount;
    @SerializedName("welcome_meeting_count")
    String welcomeMeetingCount;

    public String getCompanyCount() {
        return companyCount;
    }

    public String getFCPCount() {
        return FCPCount;
    }

    public String getHotLeadCount() {
        return hotLeadCount;
    }

    public String getMeetingCount() {
        return meetingCount;
    }

    public String getTBROCount() {
        return TBROCount;
    }

    public String getWelcomeMeetingCount() {
        return welcomeMeetingCount;
    }
}
