package com.brimevia.pojo.hotlead

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
/**
 * The key "count2" maps to reminderCount; both default to 0 when absent.
 */
@Keep
data class HotleadCount(
    @b_2("count")
    var count: Int = 0,
    @b_2("count2")
    var reminderCount: Int = 0
)
