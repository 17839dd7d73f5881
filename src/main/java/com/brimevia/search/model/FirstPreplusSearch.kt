/*
 * Holds five integer counts that Gson reads from upper-case JSON keys.
 */
package com.brimevia.search.model

import com.google.gson.annotations.SerializedName

/**
 * Each count stays null when its key is absent from the JSON.
 */
data class FirstPreplusSearch(
    @SerializedName("SUPPLIER")
    var sUPPLIER: Int? = null,
    @SerializedName("PAIDMEMNER")
    var pAIDMEMNER: Int? = null,
    @SerializedName("BUSINESSENQ")
    var bUSINESSENQ: Int? = null,
    @SerializedName("PRODUCTS")
    var pRODUCTS: Int? = null,
    @SerializedName("TRADE")
    var tRADE: Int? = null,
)
