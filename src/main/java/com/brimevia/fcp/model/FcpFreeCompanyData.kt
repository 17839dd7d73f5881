/*
 * Holds three nullable strings read from the JSON keys glstatus, location and signboard; only
 * location is read-only.
 */
package com.brimevia.fcp.model

import com.google.gson.annotations.SerializedName

data class FcpFreeCompanyData(
    @SerializedName("glstatus")
    var glstatus: String?=null,

    @SerializedName("location")
    val location: String?=null,

    @SerializedName("signboard")
    var signboard: String?=null
)
