/*
 * Bundles sales records and material sources with one checklist id and message.
 */
package com.brimevia.sales_production.model

data class ValtaNexMain(
    var sales_data: List<ValtaNexData>,
    var material_source: List<MaterialSourceData>,
    var checklist_id: String,
    var message: String
)
