/*
 * Holds four string values that Gson reads from JSON, each under the key named in its annotation.
 */
package com.brimevia.history.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class CheckHistoryData(

    @SerializedName("showlogout")
    var showlogout: String? = null,

    @SerializedName("callhistory")
    var callhistory: String? = null,

    @SerializedName("meetinghistory")
    var meetinghistory: String? = null,

    @SerializedName("stsmeetinghistory")
    var stsmeetinghistory: String? = null,
)
