/*
 * Gson fills two nullable strings from the GLUSR_ID and GLUSR_CUSTTYPE keys.
 */
package com.brimevia.pojo.fcp.fcpexist

import com.google.gson.annotations.SerializedName

data class GSTGlUser(
    @SerializedName("GLUSR_ID")
    val glId: String? = null,
    @SerializedName("GLUSR_CUSTTYPE")
    val glId_custType: String? = null
)
