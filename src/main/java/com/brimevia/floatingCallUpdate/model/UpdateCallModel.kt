package com.brimevia.floatingCallUpdate.model

import com.google.gson.annotations.SerializedName as JsonKey
data class UpdateCallModel(
    @JsonKey("status")
    var status: String,
    @JsonKey("data")
    var `data`: List<UpdateCallModelData>? = null,
    @JsonKey("message")
    var message: String? = null
) {
    override fun toString(): String {
        return "UpdateCallModel(status=$status, data=$data, message=$message)"
    }
}
