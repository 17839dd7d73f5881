/*
 * Wraps a status, a message and a nullable list of CheckHistoryData records.
 */
package com.brimevia.history.model

data class CheckHistoryModel(
    var status: String?,
    val data: List<CheckHistoryData>?,
    val message: String?,
)
