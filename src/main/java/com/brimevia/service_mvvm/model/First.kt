package com.brimevia.service_mvvm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
/**
 * No field has a default, so every constructor call must supply all four, even null.
 */
@Keep
data class First(

    @b_2("SERVICE_SHORTNAME")
    var sERVICESHORTNAME: String?,

    @b_2("DUE_DATE")
    var dUEDATE: String?,

    @b_2("OS_AMT")
    var oSAMT: String?,

    @b_2("FK_INVOICE_TYPE_CODE")
    var fKINVOICETYPECODE: String?,
)
