/*
 * Four nullable strings that Gson reads from the upper-case keys in the annotations, kept as
 * unparsed text.
 */
package com.brimevia.service_mvvm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * The null defaults leave any absent key as null.
 */
@Keep
data class Fifth(

    @SerializedName("THREEINDIA")
    var tHREEINDIA: String? = null,

    @SerializedName("THREEINDIATOTAL")
    var tHREEINDIATOTAL: String? = null,

    @SerializedName("YEARINDIA")
    var yEARINDIA: String? = null,

    @SerializedName("YEARINDIATOTAL")
    var yEARINDIATOTAL: String? = null
)
