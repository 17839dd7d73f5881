/*
 * Has the same shape as MaturityChecksMonthDataModel, but planamount holds the yearly plan-amount
 * model instead of the monthly one.
 */
package com.brimevia.maturity.model

data class MaturityChecksYearDataModel(
    val glid: String,
    val imapp: ImAppDataModel?,
    val businesslist: PrimaryBizDataModel?,
    val gst: TaxRateDataModel?,
    val planamount: PlanAmountYearDataModel?,
    val get_receipt: ReceiptDataModel?
)
