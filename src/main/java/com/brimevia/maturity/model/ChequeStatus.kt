/*
 * Gson's SerializedName maps the cheque_status JSON key onto the chequeStatus property.
 */
package com.brimevia.maturity.model

import com.google.gson.annotations.SerializedName
data class ChequeStatus(
    @SerializedName("cheque_status")
    val chequeStatus: String = ""
)
