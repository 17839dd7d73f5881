package com.brimevia.service_mvvm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
@Keep
data class Fifth(

    @b_2("THREEINDIA")
    var tHREEINDIA: String? = null,

    @b_2("THREEINDIATOTAL")
    var tHREEINDIATOTAL: String? = null,

    @b_2("YEARINDIA")
    var yEARINDIA: String? = null,

    @b_2("YEARINDIATOTAL")
    var yEARINDIATOTAL: String? = null
)
