/*
 * Wraps a server date read from the upper-case SERVERDATE key.
 */
package com.brimevia.meeting.model

import com.google.gson.annotations.SerializedName

data class MeetingServerDate(
    @SerializedName("SERVERDATE")
    var sERVERDATE: String
)
