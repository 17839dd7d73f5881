/*
 * Gson model for one competitor entry. The member-since date is also read from a paid_since key
 * when that name is used.
 */
package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName

/**
 * catalog_url is the only non-nullable field, and it defaults to an empty string.
 */
data class Competitors(

    @SerializedName("competitor_company") var name: String? = null,
    @SerializedName(value = "competitor_membersince", alternate = ["paid_since"]) var date: String? = null,
    @SerializedName("competitor_city") var city: String? = null,
    @SerializedName("custtype_name") var custtype_name: String? = null,
    @SerializedName("competitor_glusr_id") var competitor_glusr_id: String? = null,
    @SerializedName("distance_city") var distance_city: String? = null,
    @SerializedName("catalog_url") var catalog_url: String = ""

)
