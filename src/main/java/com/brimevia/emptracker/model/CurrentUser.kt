/*
 * Gson-mapped, Serializable employee record. toEmployee builds an Employee from the name and id,
 * but only when both are non-empty. Otherwise it returns null.
 */
package com.brimevia.emptracker.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CurrentUser(
    @field:SerializedName(value = "EMPLOYEENAME") val employeeName: String,
    @field:SerializedName(value = "IIL_DESIGNATION_NAME") val designationName: String,
    @field:SerializedName(value = "FK_IIL_DESIGNATION_ID") val designationId: String,
    @field:SerializedName(value = "EMPLOYEEID") val employeeId: String,
) : Serializable {
    private fun isL1Employee(): Boolean = when (designationId) {
        "2", "13", "17", "3" -> true
        else -> false
    }

    /**
     * TextUtils.isEmpty also treats null as empty, which covers Gson leaving these non-null-typed
     * fields unset.
     */
    fun toEmployee(): Employee? =
        if (!TextUtils.isEmpty(employeeName) && !TextUtils.isEmpty(employeeId)) {
            Employee().apply {
                name = employeeName
                empid = employeeId
            }
        } else null
}
