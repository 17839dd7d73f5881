package com.brimevia.pojo.meeting.meetingproductunitautosugest;

import java.io.Serializable;

/**
 * Gson model: one suggested product unit (ApprovedProdutModel.productUnitsList). Written from its callers, which only hold and hand it on.
 */
public class MeetingProdutUnitAutoSugestData implements Serializable {
}
