package com.brimevia.floatingCallUpdate.model

import com.google.gson.annotations.SerializedName as JsonKey
data class UpdateCallModelData(
    @JsonKey("status")
    var status: String? = null,
    @JsonKey("message")
    var message: String? = null
) {
    override fun toString(): String {
        return "UpdateCallModelData(status=$status, message=$message)"
    }
}
