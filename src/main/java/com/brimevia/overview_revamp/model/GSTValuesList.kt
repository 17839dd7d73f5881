/*
 * Holds one user's turnover entry: the annual figure, its short form and the year.
 */
package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string, so a missing key reads as blank rather than null.
 */
data class GSTValuesList(
    @SerializedName("annual_turnover")
    var annual_turnover: String = "",
    @SerializedName("glusr_usr_id")
    var glusr_usr_id: String = "",
    @SerializedName("shortname_turnover")
    var shortname_turnover: String = "",
    @SerializedName("turnover_year")
    var turnover_year: String = ""
)
