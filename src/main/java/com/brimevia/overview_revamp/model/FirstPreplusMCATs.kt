/*
 * Holds one category's lead counts and paid seller counts at total, local and hyperlocal scope, as
 * parsed by Gson.
 */
package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an absent key stays null rather than zero; mcat_id accepts
 * either id key, and the seller fields read the paid_sellers keys.
 */
data class FirstPreplusMCATs(
    @SerializedName(value = "mcat_id", alternate = ["glcat_mcat_id"])
    var mcat_id: Int? = null,
    @SerializedName("glcat_mcat_name")
    var glcat_mcat_name: String? = null,
    @SerializedName("total_bl")
    var total_bl: Int? = null,
    @SerializedName("local_bl")
    var local_bl: Int? = null,
    @SerializedName("hyperlocal_bl")
    var hyperlocal_bl: Int? = null,
    @SerializedName("total_paid_sellers")
    var total_sellers: Int? = null,
    @SerializedName("local_paid_sellers")
    var local_sellers: Int? = null,
    @SerializedName("hyperlocal_paid_sellers")
    var hyperlocal_sellers: Int? = null 
)
