/*
 * One bounce record per glid, with the count read from bounce_count as a string.
 */
package com.brimevia.meeting.model

import com.google.gson.annotations.SerializedName

data class MeetingBounceCountData(
    @SerializedName("glid")
    var glid: String,
    @SerializedName("bounce_count")
    var bounceCount :String
)
