/*
 * Generic Gson response wrapper: accepts either "status"/"message" or
 * "status_code"/"status_message" keys, and holds a typed payload.
 */
package com.brimenex.network

import com.google.gson.annotations.SerializedName

data class NetworkMainModelDirect<TModel>(
    @field:SerializedName(
        value = "status",
        alternate = ["status_code"]
    ) var status: String? = null,
    var data: TModel? = null,
    @field:SerializedName(
        value = "message",
        alternate = ["status_message"]
    ) var message: String? = null,
)
