/*
 * Holds a tax rate and its message, both kept as strings.
 */
package com.brimevia.maturity.model

data class TaxRateDataModel(val gst_tax_rate: String,
                            val gst_tax_rate_msg: String)
