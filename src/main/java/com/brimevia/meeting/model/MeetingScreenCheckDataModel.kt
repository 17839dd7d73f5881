/*
 * Holds one screen-check response parsed by Gson, where each property is filled from the JSON key
 * in its SerializedName annotation rather than from the property name; for example, bounce_status
 * reads bounce_count_status.
 */
package com.brimevia.meeting.model

import com.brimevia.pojo.meeting.meetingtbro.MeetingTbroData
import com.google.gson.annotations.SerializedName

/**
 * Counts such as bounce_count and companycount arrive as strings, while checktbro and meetingCount
 * are nested objects, each paired with its own message string.
 */
data class MeetingScreenCheckDataModel(
    @SerializedName("serverdate")
    val serverDate:String,
    @SerializedName("glid")
    val glid:String,
    @SerializedName("bounce_count_status")
    val bounce_status:String,
    @SerializedName("bounce_count")
    val bounce_count:String,
    @SerializedName("bounce_count_message")
    val bounce_count_message:String,
    @SerializedName("stsid")
    val stsid:String,
    @SerializedName("companycount")
    val companycount:String,
    @SerializedName("companycount_message")
    val companycount_message:String,
    @SerializedName("checktbro")
    val checktbro: MeetingTbroData,
    @SerializedName("checktbro_message")
    val checktbro_message:String,
    @SerializedName("meetingCount")
    val meetingCount: MeetingFreshOrFollowUpMeetingData,
    @SerializedName("meetingCount_message")
    val meetingCount_message:String,
)
