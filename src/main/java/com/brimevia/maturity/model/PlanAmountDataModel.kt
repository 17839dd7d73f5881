/*
 * Pairs the list of monthly mature-product plan amounts with the message string that accompanies
 * it.
 */
package com.brimevia.maturity.model

import com.brimevia.pojo.mature.matureproductmonthly.MatureProductMonthlyData

data class PlanAmountDataModel(
    val getplanamount: List<MatureProductMonthlyData>,
    val getplanamount_msg: String
)
