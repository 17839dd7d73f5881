/*
 * Gson target for a company-data response; every field may be null.
 */
package com.brimevia.mycompany.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * The key allFilters, not the property name, fills filterOrder.
 */
@Keep
data class MainCompanyResponses(
    @SerializedName("myCompanyData")
    var companyDataList:List<CompanyDatas>?,



    @SerializedName("allFilters")
    val filterOrder: String? = null,


    @SerializedName("hlMessage")
    var hlMessage: String? = null
)
