/*
 * Gson target for an email check result: a status, a further status, the address given, the
 * address checked, and a suggested address.
 */
package com.brimevia.meeting.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin declares these properties as non-null, but Gson fills them reflectively, so a missing key
 * can still leave one null.
 */
data class EmailValidStatus(
    @SerializedName("status")
    var status: String,
    @SerializedName("additionalStatus")
    var additionalStatus: String,
    @SerializedName("emailAddressProvided")
    var emailAddressProvided: String,
    @SerializedName("emailAddressChecked")
    var emailAddressChecked: String,
    @SerializedName("emailAddressSuggestion")
    var emailAddressSuggestion: String
)
