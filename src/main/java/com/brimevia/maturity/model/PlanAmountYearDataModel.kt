/*
 * Pairs the list of yearly mature-product plan amounts with the message string that accompanies
 * it.
 */
package com.brimevia.maturity.model

import com.brimevia.pojo.mature.matureproductyearly.MatureProductYearlyData

data class PlanAmountYearDataModel(
    val getplanamount: List<MatureProductYearlyData>,
    val getplanamount_msg: String
)
