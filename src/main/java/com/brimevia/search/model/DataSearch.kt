/*
 * Holds one company record from a search reply, which Gson fills from upper-case JSON keys into
 * mutable properties; SearchModel carries a list of these records.
 */
package com.brimevia.search.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON keep their defaults, for example an empty user id and enableC2C false; the name and the
 * user id also accept alternate keys.
 */
data class DataSearch(
    @SerializedName("COMPANY_LOOKUP_ID")
    var cOMPANYLOOKUPID: String? = null,
    @SerializedName(value = "COMPANY_NAME", alternate = ["GLUSR_USR_COMPANYNAME", "NameWithGLuserID"])
    var nAMEWITHGLUSERID: String? = null,
    @SerializedName("COMPANY_LOOKUP_TYPE")
    var cOMPANYLOOKUPTYPE: String? = null,
    @SerializedName("COMPANY_LOOKUP_COMPENABLED")
    var cOMPANYLOOKUPCOMPENABLED: String? = null,
    @SerializedName("OLD_PAID_TYPE")
    var oLDPAIDTYPE: String? = null,
    @SerializedName("FK_PARENT_GLUSR_ID")
    var fKPARENTGLUSRID: String? = null,
    @SerializedName("GLUSR_USR_CITY")
    var city: String? = null,
    @SerializedName("URL")
    var url: String? = null,
    @SerializedName("FK_STS_COMPANY_ID")
    var fKSTSCOMPANYID: String? = null,
    @SerializedName(value = "FK_GLUSR_USR_ID", alternate = ["GLUSR_USR_ID"])
    var fKGLUSRUSRID: String = "",
    @SerializedName("CUSTTYPE_NAME")
    var custTypename: String? = null,
    @SerializedName("companyMobileList")
    var companyMobileList: String? = null,
    @SerializedName("enable_c2c")
    var enableC2C: Boolean = false
)
