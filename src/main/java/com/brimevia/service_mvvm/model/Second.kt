package com.brimevia.service_mvvm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
/**
 * Keys must match exactly as written, including "LAST_RECEVIED_AMT". Dates and amounts stay raw
 * strings, defaulting to null.
 */
@Keep
data class Second(
    @b_2("SERVICE_NAME")
    var sERVICENAME: String? = null,
    @b_2("SERVICE_ID")
    var sERVICEID: String? = null,
    @b_2("CUST_TO_SERV_STARTDATE")
    var cUSTTOSERVSTARTDATE: String? = null,
    @b_2("VALID_UPTO")
    var vALIDUPTO: String? = null,
    @b_2("CUST_TO_SERV_VALIDUPTO")
    var cUSTTOSERVVALIDUPTO: String? = null,
    @b_2("LAST_RECEVIED_AMT")
    var lASTRECEVIEDAMT: String? = null
)
