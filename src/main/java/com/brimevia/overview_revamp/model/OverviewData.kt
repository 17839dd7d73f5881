/*
 * Holds the overview data that Gson parses for one account: identifiers, tax and company
 * registration statuses, contact verification statuses, a nested address, client contact numbers
 * and click-to-call settings.
 */
package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName
import com.brimevia.c2c.model.ClientContact
import com.brimevia.pojo.overview.Address
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use. Keys missing from the JSON therefore keep these defaults: null for most fields, false
 * for enableC2C and 0 for cust_check.
 */
data class OverviewData(
    @SerializedName("glid") var glid : String?=null,
    @SerializedName("GST") var GST : String?=null,
    @SerializedName("gst_status") var gstStatus : String?=null,
    @SerializedName("companystatus") var companyStatus : String?=null,
    @SerializedName("glusr_data") var userDetail : Address?=null,
    @SerializedName("cin") var cin : String?=null,
    @SerializedName("cinStatus") var cinStatus : String?=null,
    @SerializedName("client_contact_numbers") var clientContactList : ArrayList<ClientContact>?=null,
    @SerializedName("enable_c2c") var enableC2C : Boolean = false,
    @SerializedName("clicktocall_msg") var clickToCallMsg : String?=null,
    @SerializedName("emailStatus") var emailStatus : String?=null,
    @SerializedName("mobileStatus") var mobileStatus : String?=null,
    @SerializedName("secMobileStatus") var secMobileStatus : String?=null,
    @SerializedName("app_install_status") var appStatus : String?=null,
    @SerializedName("supplier_rating") var supplier_rating : String?=null,
    @SerializedName("cust_check") var cust_check : Int =0,
    @SerializedName("medium_enterprise") var medium_enterprise : String?=null,
)
