/*
 * Wraps a paged Gson response: status, message, the list of meeting rows, and total record and
 * page counts.
 */
package com.brimevia.history.model

import com.google.gson.annotations.SerializedName

data class HistoryNormalMeetingModel(
    val status: String?,

    val data: List<HistoryNormalMeetingData>?,

    val message: String?,

    @SerializedName("totalRecords")
    var totalrecords: Int = 0,
    var totalPages: Int = 0
)
