/*
 * Pairs a single MatureBizData record for the primary business list with its message string.
 */
package com.brimevia.maturity.model

import com.brimevia.pojo.mature.maturebizlist.MatureBizData

data class PrimaryBizDataModel(
    val primary_businesslist: MatureBizData,
    val primary_businesslist_msg: String
)
