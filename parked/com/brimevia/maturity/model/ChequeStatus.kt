package com.brimevia.maturity.model

import h.f.d.d0.b

/**
 * The annotation maps the JSON key cheque_status; when absent, chequeStatus defaults to an empty
 * string.
 */
data class ChequeStatus(
    @b("cheque_status")
    val chequeStatus: String = ""
)
