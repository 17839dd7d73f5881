/*
 * Three strings describe one material source under a master and option id.
 */
package com.brimevia.sales_production.model

data class MaterialSourceData(
    var master_id: String,
    var option_id: String,
    var sourcename: String
)
