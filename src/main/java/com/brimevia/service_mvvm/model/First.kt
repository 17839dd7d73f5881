/*
 * Four nullable string fields that Gson fills from the annotated JSON keys, with no parsing.
 */
package com.brimevia.service_mvvm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * With no defaults, code that builds this class directly must pass all four values.
 */
@Keep
data class First(

    @SerializedName("SERVICE_SHORTNAME")
    var sERVICESHORTNAME: String?,

    @SerializedName("DUE_DATE")
    var dUEDATE: String?,

    @SerializedName("OS_AMT")
    var oSAMT: String?,

    @SerializedName("FK_INVOICE_TYPE_CODE")
    var fKINVOICETYPECODE: String?,
)
