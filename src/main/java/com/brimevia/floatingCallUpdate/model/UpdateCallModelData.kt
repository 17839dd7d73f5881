/*
 * Gson model for one entry in UpdateCallModel's data list. It holds a status and a message, and
 * each is null when the JSON omits it.
 */
package com.brimevia.floatingCallUpdate.model

import com.google.gson.annotations.SerializedName
data class UpdateCallModelData(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null
) {
    override fun toString(): String {
        return "UpdateCallModelData(status=$status, message=$message)"
    }
}
