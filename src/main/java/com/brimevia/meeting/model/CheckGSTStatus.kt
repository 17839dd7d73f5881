/*
 * Gson response holding an optional result object and message, both defaulting to null.
 */
package com.brimevia.meeting.model

import com.google.gson.annotations.SerializedName
data class CheckGSTStatus(
    @SerializedName("result")
    var result: Result? = null,
    @SerializedName("message")
    var message: String? = null
)
