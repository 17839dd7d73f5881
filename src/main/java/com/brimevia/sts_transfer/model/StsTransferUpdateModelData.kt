/*
 * One entry of StsTransferUpdateModel's data list, holding the sts_success value as a string and a
 * message.
 */
package com.brimevia.sts_transfer.model

import com.google.gson.annotations.SerializedName

data class StsTransferUpdateModelData(
    @SerializedName("sts_success")
    var stsSuccess: String? = null,

    @SerializedName("message")
    var message: String? = null
)
