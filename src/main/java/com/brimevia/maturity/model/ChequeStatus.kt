package com.brimevia.maturity.model

import com.google.gson.annotations.SerializedName as b
/**
 * The annotation maps the JSON key cheque_status; when absent, chequeStatus defaults to an empty
 * string.
 */
data class ChequeStatus(
    @b("cheque_status")
    val chequeStatus: String = ""
)
