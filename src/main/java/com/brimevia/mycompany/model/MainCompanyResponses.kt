package com.brimevia.mycompany.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
@Keep
data class MainCompanyResponses(
    @b_2("myCompanyData")
    var companyDataList:List<CompanyDatas>?,



    @b_2("allFilters")
    val filterOrder: String? = null,


    @b_2("hlMessage")
    var hlMessage: String? = null
)
