package com.brimevia.pojo.meeting.meetingproductunitautosugest;

import com.google.gson.annotations.SerializedName;

/** One product unit suggested by API 941 (the units matching the typed text). */
public class MeetingProdutUnitAutoSugestData {
    @SerializedName("unit_id")
    private String unitId;

    @SerializedName("unit_name")
    private String unitName;
}
