package com.brimevia.dashboard_module.model;

import y8.b_2;

/**
 * Dashboard counts as sent in the response, kept as strings, so callers must parse them and handle
 * null or non-numeric values before doing arithmetic.
 */
public class Counts {
    @b_2("fcp_count")
    String FCPCount;
    @b_2("my_company_count")
    String companyCount;
    @b_2("tbro_count")
    String TBROCount;
    @b_2("hotlead_count")
    String hotLeadCount;
    @b_2("today_meeting_count")
    String meetingCount;
    @b_2("welcome_meeting_count")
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
