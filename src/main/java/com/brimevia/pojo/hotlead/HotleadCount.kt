/*
 * Holds two counts parsed from JSON, and the key count2 fills reminderCount.
 */
package com.brimevia.pojo.hotlead

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Every field has a default, so the class gets a no-argument constructor and a missing key stays
 * 0.
 */
@Keep
data class HotleadCount(
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("count2")
    var reminderCount: Int = 0
)
