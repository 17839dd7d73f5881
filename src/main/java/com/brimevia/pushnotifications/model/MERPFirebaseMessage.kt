/*
 * Holds the fields of a push message payload, filled by Gson from the JSON keys named in each
 * @SerializedName. Every field is a nullable String that defaults to null, so any key missing from
 * the JSON leaves its field null. Because all parameters have defaults, the class also has a
 * no-argument constructor, which yields an instance with every field null.
 */
package com.brimevia.pushnotifications.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class MERPFirebaseMessage(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("message_id")
    var message_id: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("glid")
    var glid: String? = null,
    @SerializedName("companyName")
    var companyName: String? = null,
    @SerializedName("screenId")
    var screenId: String? = null,
    @SerializedName("empId")
    var empId: String? = null,
    @SerializedName("verticalId")
    var verticalId: String? = null,
    @SerializedName("calledNumber")
    var calledNumber: String? = null,
    @SerializedName("number_type")
    var number_type: String? = null,
    @SerializedName("customer_number")
    var customer_number: String? = null,
    @SerializedName("emp_mob_no")
    var emp_mob_no: String? = null,

    @SerializedName("did")
    var did: String? = null,
    @SerializedName("flag_call_type")
    var flag_call_type: String? = null,
    @SerializedName("vendor")
    var vendor: String? = null,
    @SerializedName("flag_in_out")
    var flag_in_out: String? = null,
    @SerializedName("module")
    var module: String? = null,
    @SerializedName("module_ref_no")
    var module_ref_no: String? = null,
    @SerializedName("modid")
    var modid: String? = null,
    @SerializedName("screen_name")
    var screen_name: String? = null,
    @SerializedName("status")
    var status: String? = null
)
