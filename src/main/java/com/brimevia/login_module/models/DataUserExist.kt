/*
 * Describes a user record read from JSON through Gson, where each @SerializedName ties a property
 * to its exact JSON key, including upper-case keys such as DESIGNATIONID, so a Kotlin property can
 * be renamed without changing the key it is read from.
 */
package com.brimevia.login_module.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so a no-argument constructor exists for Gson to use; a key
 * missing from the JSON leaves its property null, or false for enableIMAssistant.
 */
data class DataUserExist(

    @SerializedName("empid")
    var empid: String? = null,

    @SerializedName("token")
    var token: String? = null,

    @SerializedName("vertical_id")
    var verticalId: String? = null,
    @SerializedName("dashboardscreen")
    var dashboardScreen: ArrayList<String>? = null,
    @SerializedName("companyscreen")
    var companyScreen: ArrayList<String>? = null,
    @SerializedName("enableIMAssistant")
    var enableIMAssistant: Boolean = false,

    @SerializedName("DESIGNATIONID")
    var designationId: String? = null,

    @SerializedName("FUNCTIONAL_AREA_ID")
    var funcAreaId: String? = null,

    @SerializedName("GRADE")
    var employeeGrade: String? = null,

    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("empname")
    var empName: String? = null,
    @SerializedName("vertical_name")
    var vertical_name: String? = null,
    @SerializedName("functional_area_name")
    var functional_area_name: String? = null,

    @SerializedName("designation_name")
    var designation_name: String? = null,
    @SerializedName("department_name")
    var department_name: String? = null
)
