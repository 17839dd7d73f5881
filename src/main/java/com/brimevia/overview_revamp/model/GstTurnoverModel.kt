/*
 * GST turnover response with a code, a status and the nested entries.
 */
package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName

/**
 * The data field wraps the turnover entries in GstValue.
 */
data class GstTurnoverModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("data")
    var data: GstValue,
    @SerializedName("status")
    var status: String = ""
)
