/*
 * Groups monthly maturity-check sections under one glid; every section besides glid is nullable,
 * and the plan amounts use the monthly model.
 */
package com.brimevia.maturity.model

data class MaturityChecksMonthDataModel(
    val glid: String,
    val imapp: ImAppDataModel?,
    val businesslist: PrimaryBizDataModel?,
    val gst: TaxRateDataModel?,
    val planamount: PlanAmountDataModel?,
    val get_receipt: ReceiptDataModel?
)
