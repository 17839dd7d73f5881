/*
 * Wraps the JSON values array of turnover entries.
 */
package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName

/**
 * A missing values key leaves an empty list.
 */
data class GstValue(
    @SerializedName("values")
    var gstValue: List<GSTValuesList> = emptyList()
)
