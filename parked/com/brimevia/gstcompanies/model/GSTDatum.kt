package com.brimevia.gstcompanies.model

import json.JsonName
import java.io.Serializable

/**
 * One labelled entry of the company's key-value detail list.
 */
data class GSTDatum(
    @JsonName("dataKey") var dataKey: String? = null,
    @JsonName("value") var value: String? = null

) : Serializable
