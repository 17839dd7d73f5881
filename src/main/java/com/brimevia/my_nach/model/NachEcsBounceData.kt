/*
 * Holds one bounce event, with its date and reason as optional strings.
 */
package com.brimevia.my_nach.model

import com.google.gson.annotations.SerializedName

data class NachEcsBounceData(
    @SerializedName("ecs_bounce_date") val ecsBounceDate: String? = null,
    @SerializedName("ecs_bounce_reason") val ecsBounceReason: String? = null
)
