/*
 * Gson maps the JSON "heading" and "body" keys into these two nullable text fields.
 */
package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName

data class MainExtOverviewResponse(@SerializedName("heading") var infoHeading : String? =null,
                                   @SerializedName("body") var infoText : String? = null)
