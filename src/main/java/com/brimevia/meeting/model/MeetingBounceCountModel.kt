/*
 * Response wrapper holding a status, a message and a list of MeetingBounceCountData records, which
 * may be null.
 */
package com.brimevia.meeting.model

import com.google.gson.annotations.SerializedName

data class   MeetingBounceCountModel(
    @SerializedName("status")
    var status: String,
    @SerializedName("data")
    var data: List<MeetingBounceCountData>? = null,
    @SerializedName("message")
    var message: String
)
