/*
 * Gson model of a transfer response: a message, a nested CallTeleData object and an
 * assigned-company string.
 */
package com.brimevia.sts_transfer.model

import com.google.gson.annotations.SerializedName

/**
 * assignedToCompany is filled from the lowercase key "assigntocompany", not from its own name.
 */
data class StsTransferData(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("teleAssignToCompany")
    var teleAssignToCompany: CallTeleData? = null,

    @SerializedName("assigntocompany")
    var assignedToCompany: String? = null
)
