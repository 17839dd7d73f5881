/*
 * Holds assignee and tele-assignee IDs and names that Gson reads into StsTransferData's
 * teleAssignToCompany.
 */
package com.brimevia.sts_transfer.model

import com.google.gson.annotations.SerializedName

/**
 * Keys must appear in upper case as annotated; any absent key leaves its property null.
 */
data class CallTeleData(
    @SerializedName("ASSIGNEDTO")
    var aSSIGNEDTO: String? = null,

    @SerializedName("TELEASSIGNEDTO")
    val tELEASSIGNEDTO: String? = null,

    @SerializedName("ASSIGNEDTONAME")
    val aSSIGNEDTONAME: String? = null,

    @SerializedName("TELEASSIGNEDTONAME")
    var tELEASSIGNEDTONAME: String? = null
)
