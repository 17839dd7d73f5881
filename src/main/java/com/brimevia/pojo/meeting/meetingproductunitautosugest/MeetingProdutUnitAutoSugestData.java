/*
 * Gson maps unit_id and unit_name onto the private fields; there are no getters here, so only
 * reflection reads them.
 */
package com.brimevia.pojo.meeting.meetingproductunitautosugest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product unit suggested by API 941 (the units matching the typed text); held in
 * ApprovedProdutModel.productUnitsList.
 */
public class MeetingProdutUnitAutoSugestData implements Serializable {
    @SerializedName("unit_id")
    private String unitId;

    @SerializedName("unit_name")
    private String unitName;
}
