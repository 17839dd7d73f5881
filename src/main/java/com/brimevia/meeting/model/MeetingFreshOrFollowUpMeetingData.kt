/*
 * Gson-mapped record of a meeting's glid, count, gallery option, location and signboard values,
 * all held as mutable strings.
 */
package com.brimevia.meeting.model

import com.google.gson.annotations.SerializedName

data class MeetingFreshOrFollowUpMeetingData(
    @SerializedName("glid")
    var glid : String,
    @SerializedName("meetingcount")
   var meetingCount : String,
    @SerializedName("enable_gallery_option")
   var enableGallery : String,
    @SerializedName("location")
    var location : String,
    @SerializedName("signboard")
    var signboard : String
)
