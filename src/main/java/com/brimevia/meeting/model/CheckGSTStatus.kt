package com.brimevia.meeting.model

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Both fields are nullable and default to null when absent from the JSON.
 */
data class CheckGSTStatus(
    @JsonName("result")
    var result: Result? = null,
    @JsonName("message")
    var message: String? = null
)
