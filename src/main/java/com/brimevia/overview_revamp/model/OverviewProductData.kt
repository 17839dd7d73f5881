/*
 * Groups two product count lists parsed by Gson; a list stays null when its key is absent.
 */
package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName

data class OverviewProductData(

        @SerializedName("productcount") var productCounts: List<Productcount>?=null,
        @SerializedName("fiveproductcountdata") val fiveProductCountDataList: List<Fiveproductcountdatum>?=null,
)
