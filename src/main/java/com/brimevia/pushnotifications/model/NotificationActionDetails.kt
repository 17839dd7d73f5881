/*
 * Holds the details attached to a notification action. Gson's SerializedName maps each JSON key
 * onto a nullable String property that defaults to null, so keys missing from a payload leave
 * their fields null.
 */
package com.brimevia.pushnotifications.model

import com.google.gson.annotations.SerializedName

/**
 * Property names repeat their JSON keys exactly, mixing snake_case and camelCase forms.
 */
data class NotificationActionDetails(
    @SerializedName("did") var did: String? = null,
    @SerializedName("module_ref_no") var module_ref_no: String? = null,
    @SerializedName("customer_number") var customer_number: String? = null,
    @SerializedName("glid") var glid: String? = null,
    @SerializedName("flag_call_type") var flag_call_type: String? = null,
    @SerializedName("modid") var modid: String? = null,
    @SerializedName("calledNumber") var calledNumber: String? = null,
    @SerializedName("module") var module: String? = null,
    @SerializedName("emp_mob_no") var emp_mob_no: String? = null,
    @SerializedName("screen_name") var screen_name: String? = null,
    @SerializedName("vendor") var vendor: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("companyName") var companyName: String? = null,
    @SerializedName("flag_in_out") var flag_in_out: String? = null

    ) {

}
