/*
 * Carries a status, a list of strings and a message, each nullable so any may be missing.
 */
package com.brimevia.history.model

data class HistoryStSModel(
    val status: String?,
    val data: List<String>?,
    val message: String?
)
