/*
 * Gson wrapper for the list of score rows; it defaults to an empty list.
 */
package com.brimevia.emptracker.model

import com.google.gson.annotations.SerializedName

data class EmpTrackerData(
    @field:SerializedName(
        value = "emp_scoredata",
    ) var empScoredata: List<EmpScoredatum>? = ArrayList(),
)
