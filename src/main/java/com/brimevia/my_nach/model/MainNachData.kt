/*
 * Holds the NachData list read from the myNachData key.
 */
package com.brimevia.my_nach.model

import com.google.gson.annotations.SerializedName

data class MainNachData(
    @SerializedName("myNachData")
    val nachDataList: List<NachData>? = ArrayList(),
)
