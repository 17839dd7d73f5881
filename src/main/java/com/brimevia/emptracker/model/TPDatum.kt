/*
 * Maps one TP entry from JSON with Gson, binding each property to the key in its SerializedName
 * annotation.
 */
package com.brimevia.emptracker.model

import com.google.gson.annotations.SerializedName

/**
 * Every field, counts included, is a nullable String that defaults to null, so numeric use needs
 * parsing and a null check.
 */
data class TPDatum(
    @SerializedName("Transaction_type")
    var transactionType: String? = null,
    @SerializedName("Value")
    var value: String? = null,
    @SerializedName("ApprovedTP")
    var approvedTP: String? = null,
    @SerializedName("ApprovedTPwithoutmultiplier")
    var approveTPWithoutMultiplier: String? = null,
    @SerializedName("totalTPOpp")
    var totalTPOpp: String? = null,
    @SerializedName("ActivityCount")
    var activityCount: String? = null,
    @SerializedName("meeting_purpose_id")
    var meetingPurposeId: String? = null,
)
