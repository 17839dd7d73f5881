/*
 * Gson model for a call-update response. It has a status string, an optional list of per-item
 * results and an optional message, and both optional fields default to null.
 */
package com.brimevia.floatingCallUpdate.model

import com.google.gson.annotations.SerializedName
data class UpdateCallModel(
    @SerializedName("status")
    var status: String,
    @SerializedName("data")
    var `data`: List<UpdateCallModelData>? = null,
    @SerializedName("message")
    var message: String? = null
) {
    override fun toString(): String {
        return "UpdateCallModel(status=$status, data=$data, message=$message)"
    }
}
