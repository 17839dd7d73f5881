/*
 * Six nullable strings that Gson reads from the annotated keys; each Kotlin name is its key
 * without underscores, and a missing key leaves null.
 */
package com.brimevia.service_mvvm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class Second(
    @SerializedName("SERVICE_NAME")
    var sERVICENAME: String? = null,
    @SerializedName("SERVICE_ID")
    var sERVICEID: String? = null,
    @SerializedName("CUST_TO_SERV_STARTDATE")
    var cUSTTOSERVSTARTDATE: String? = null,
    @SerializedName("VALID_UPTO")
    var vALIDUPTO: String? = null,
    @SerializedName("CUST_TO_SERV_VALIDUPTO")
    var cUSTTOSERVVALIDUPTO: String? = null,
    @SerializedName("LAST_RECEVIED_AMT")
    var lASTRECEVIEDAMT: String? = null
)
