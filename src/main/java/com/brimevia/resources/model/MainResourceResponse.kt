/*
 * Wraps a resource response whose image_resources array Gson parses into ResourceDetail entries.
 */
package com.brimevia.resources.model

import com.google.gson.annotations.SerializedName

data class MainResourceResponse(
    val type: String,
    val message: String,
    val Count: String,
    @SerializedName("image_resources")
    val resourceDetailList : List<ResourceDetail>
)
