/*
 * Holds three non-null strings: an app status value, a date and a status message.
 */
package com.brimevia.maturity.model

data class ImAppDataModel(
    val app_status_value: String,
    val date: String,
    val app_status_msg: String
)
