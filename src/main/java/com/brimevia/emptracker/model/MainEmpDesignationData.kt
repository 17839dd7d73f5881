/*
 * Gson-mapped payload that pairs a list of employees with the current user and implements
 * Serializable.
 */
package com.brimevia.emptracker.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * currentUser has no default, so callers must supply it when constructing.
 */
data class MainEmpDesignationData(
    @SerializedName("employee") var allEmployeeList: ArrayList<Employee>? = null,
    @SerializedName("current_user") var currentUser: CurrentUser,
) : Serializable
