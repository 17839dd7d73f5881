/*
 * Wraps one nullable pre_click_to_call_id, which Gson maps from JSON.
 */
package com.brimevia.pushnotifications.model

import com.google.gson.annotations.SerializedName

data class PreClickToCallModel(
    @SerializedName("pre_click_to_call_id") var pre_click_to_call_id: String? = null

)
