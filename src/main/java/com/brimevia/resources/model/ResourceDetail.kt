/*
 * One image resource entry, where Gson binds each JSON key, such as image_url, to a renamed
 * property.
 */
package com.brimevia.resources.model

import com.google.gson.annotations.SerializedName

/**
 * Status has no annotation, so it binds by its own name, and any absent key stays null.
 */
data class ResourceDetail (
    @SerializedName("added_date")
    val date: String? = null,
    @SerializedName("type")
    val resType: String? = null,
    @SerializedName("display_name")
    val name: String? = null,
    @SerializedName("module")
    val modId: String? = null,
    @SerializedName("thumbnail")
    val thumbnailUrl: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val status: String? = null
)
