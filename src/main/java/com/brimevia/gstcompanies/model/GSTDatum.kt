package com.brimevia.gstcompanies.model

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

/**
 * One labelled entry of the company's key-value detail list.
 */
data class GSTDatum(
    @JsonName("dataKey") var dataKey: String? = null,
    @JsonName("value") var value: String? = null

) : Serializable
