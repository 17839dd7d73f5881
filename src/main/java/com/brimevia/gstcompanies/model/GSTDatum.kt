/*
 * One key/value pair from a company's gstData JSON array, keyed by dataKey.
 */
package com.brimevia.gstcompanies.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GSTDatum(
    @SerializedName("dataKey") var dataKey: String? = null,
    @SerializedName("value") var value: String? = null

) : Serializable
