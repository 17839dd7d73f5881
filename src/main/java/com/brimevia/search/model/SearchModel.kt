/*
 * Gives the top-level shape of a search reply: a status, a message and the matched DataSearch
 * records.
 */
package com.brimevia.search.model

import com.google.gson.annotations.SerializedName

data class SearchModel(
    @field:SerializedName("status") var status: String? = null,
    @field:SerializedName("data") var data: List<DataSearch>? = null,
    @field:SerializedName("message") var message: String? = null
)
