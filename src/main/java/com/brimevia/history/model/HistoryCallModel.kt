/*
 * Paged response holding HistoryCallData records, with totalrecords read from the JSON key
 * "totalRecords" and both counts defaulting to zero.
 */
package com.brimevia.history.model

import com.google.gson.annotations.SerializedName

data class HistoryCallModel(
    val status: String?,
    val data: List<HistoryCallData>?,
    val message: String?,
    @SerializedName("totalRecords")
    var totalrecords: Int = 0,
    var totalPages: Int = 0
)
