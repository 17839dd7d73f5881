/*
 * Maps the JSON key COMPANYCOUNT onto an Any field, so Gson accepts any JSON value type.
 */
package com.brimevia.meeting.model

import com.google.gson.annotations.SerializedName

data class CallCompantCountData(
    @SerializedName("COMPANYCOUNT")
    var cOMPANYCOUNT: Any
)
