/*
 * Top-level Gson model of an update response: a status, a message and a list of per-item results.
 */
package com.brimevia.sts_transfer.model

import com.google.gson.annotations.SerializedName

/**
 * data stays null when the key is missing, while an empty JSON array gives an empty list.
 */
data class StsTransferUpdateModel(

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("data")
    val data: List<StsTransferUpdateModelData>? = null,

    @SerializedName("message")
    var message: String? = null
)
