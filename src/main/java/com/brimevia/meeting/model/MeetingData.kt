/*
 * Carries a server response about a seller account for meeting screens, mapped by Gson from the
 * JSON key named in each SerializedName. Flat values such as counts and flags arrive as strings,
 * while nested objects and lists are decoded into their own model types. Only serverDate can be
 * changed after decoding.
 */
package com.brimevia.meeting.model

import com.google.gson.annotations.SerializedName
import com.brimevia.pojo.mature.TaxNumbers
import com.brimevia.pojo.meeting.meetingapprovedcount.MeetingapprovedcountData
import com.brimevia.pojo.meeting.meetingbizdropdown.MeetingBizDropDownModel
import com.brimevia.pojo.meeting.meetingemail_mobile_verified.MeetingEmailMobileVerifiedData
import com.brimevia.pojo.meeting.meetingtbro.MeetingTbroData
import com.brimevia.pojo.meeting.meetinguserdetail.MeetingUserDetailData
import com.brimevia.pojo.meeting.meetingvc.MeetingVcData
import com.brimevia.pojo.meeting.meetingwith.MeetingWithData
import com.brimevia.saleschecklist.models.AppStatus

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor; Gson can
 * use it, and any key missing from the JSON leaves its property null. Property names may differ
 * from keys, as meetingcount fills meetingMessage.
 */
data class MeetingData(
    @SerializedName("SERVERDATE") var serverDate: String? = null,
    @SerializedName("glid") val glid: String? = null,
    @SerializedName("assigntocompany") val assignTo: String? = null,
    @SerializedName("meetingAllowed") val meetingAllowed: String? = null,
    @SerializedName("meetingcount") val meetingMessage: String? = null,
    @SerializedName("chkpaidfree") val chkpaidfree: String? = null,
    @SerializedName("bouncecount") val bouncecount: String? = null,
    @SerializedName("bouncecountmsg") val bounceCountMsg: String? = null,
    @SerializedName("func_area_id") val functionAreaId: String? = null,

    @SerializedName("meetingWith") val meetingWithDataList: List<MeetingWithData>? = null,
    @SerializedName("checktbro") val tbroData: MeetingTbroData? = null,
    @SerializedName("vc") val vcData: MeetingVcData? = null,
    @SerializedName("prd_count") val productCount: MeetingapprovedcountData? = null,

    @SerializedName("mediumEnterprise") val mediumEnterprise: String? = null,

    @SerializedName("gl_state_code") val glStateCode: String? = null,
    @SerializedName("gl_state_name") val glStateName: String? = null,
    @SerializedName("statutory_details") val taxNumbers: TaxNumbers? = null,
    @SerializedName("verification_status") val emailMobileVerifiedData: MeetingEmailMobileVerifiedData? = null,
    @SerializedName("glusr_details") val meetingUserDetailData: MeetingUserDetailData? = null,
    @SerializedName("app_status") val appStatus: AppStatus? = null,
    @SerializedName("getbizdropdown") val meetingBizList: List<MeetingBizDropDownModel>? = null

)
