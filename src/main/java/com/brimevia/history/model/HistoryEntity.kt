/*
 * Record holding a user id, tab and sub-tab numbers, page counters and an optional history string.
 */
package com.brimevia.history.model

import com.brimevia.database.models.BaseEntity

data class HistoryEntity(
    var stsGlUserId: String,
    val TAB_TYPE: Int = 0,
    val SUB_TAB_TYPE: Int = 0,
    val TOTAL_PAGES: Int = 0,
    val CURRENT_PAGE: Int = 0,
    val HISTORY_DATA: String? = null,
) : BaseEntity()
