/*
 * One sales record whose ids, dates, tat and stages are all held as strings.
 */
package com.brimevia.sales_production.model

data class ValtaNexData(
    var wo_id: String,
    var glid: String,
    var company_name: String,
    var seller_name: String,
    var sales_login_date: String,
    var tat: String,
    var sales_stage: String,
    var production_stage: String,
    var checklist_status: String
)
