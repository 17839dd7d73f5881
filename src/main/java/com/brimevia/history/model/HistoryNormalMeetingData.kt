/*
 * Holds one normal meeting history row that Gson fills from JSON, and builds display text from it.
 * Reading finalStatusRow recomputes the private finalStatus from the sale type and sales status
 * before using it, so the getter has a side effect. totalPages and finalStatus carry no
 * @SerializedName, so Gson matches them by field name.
 */
package com.brimevia.history.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class HistoryNormalMeetingData(
    @SerializedName("empid")
    var empId: String? = null,

    @SerializedName("empidName")
    var empName: String? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("time")
    var time: String? = null,

    @SerializedName("saleType")
    var status: String? = null,

    @SerializedName("salesStatus")
    var saleStatus: String? = null,

    @SerializedName("comments")
    var remarks: String? = null,

    @SerializedName("rowNum")
    var rownum: String? = null,
    var totalPages: Int = 0,
    private var finalStatus: String? = null
) {
    // Employee id wrapped in parentheses; setting it replaces the plain id
    var empId1: String?
        get() = "($empId)"
        set(value) {
            empId = value
        }

    val finalStatusRow: String
        get() {
            // Example: "Visit" and "Closed" give "Visit | Closed"; one alone gives itself; neither
            // gives an empty first line.
            if (!TextUtils.isEmpty(status) && !TextUtils.isEmpty(saleStatus)) {
                finalStatus = "$status | $saleStatus"
            } else if (!TextUtils.isEmpty(status) && TextUtils.isEmpty(saleStatus)) {
                finalStatus = status
            } else if (TextUtils.isEmpty(status) && !TextUtils.isEmpty(saleStatus)) {
                finalStatus = saleStatus
            } else {
                finalStatus = ""
            }
            return "$finalStatus\n$empName ($empId)"
        }

}
