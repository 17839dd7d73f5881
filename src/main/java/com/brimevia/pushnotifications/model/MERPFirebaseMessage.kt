package com.brimevia.pushnotifications.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class MERPFirebaseMessage(
    @b_2("message")
    var message: String? = null,
    @b_2("action")
    var action: String? = null,
    @b_2("title")
    var title: String? = null,
    @b_2("message_id")
    var message_id: String? = null,
    @b_2("url")
    var url: String? = null,
    @b_2("imageUrl")
    var imageUrl: String? = null,
    @b_2("glid")
    var glid: String? = null,
    @b_2("companyName")
    var companyName: String? = null,
    @b_2("screenId")
    var screenId: String? = null,
    @b_2("empId")
    var empId: String? = null,
    @b_2("verticalId")
    var verticalId: String? = null,
    @b_2("calledNumber")
    var calledNumber: String? = null,
    @b_2("number_type")
    var number_type: String? = null,
    @b_2("customer_number")
    var customer_number: String? = null,
    @b_2("emp_mob_no")
    var emp_mob_no: String? = null,

    @b_2("did")
    var did: String? = null,
    @b_2("flag_call_type")
    var flag_call_type: String? = null,
    @b_2("vendor")
    var vendor: String? = null,
    @b_2("flag_in_out")
    var flag_in_out: String? = null,
    @b_2("module")
    var module: String? = null,
    @b_2("module_ref_no")
    var module_ref_no: String? = null,
    @b_2("modid")
    var modid: String? = null,
    @b_2("screen_name")
    var screen_name: String? = null,
    @b_2("status")
    var status: String? = null
)
