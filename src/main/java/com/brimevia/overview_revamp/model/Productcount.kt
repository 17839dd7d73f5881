/*
 * Product count figures that Gson parses from JSON, with each property bound to its serialized
 * key.
 */
package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so a key missing from the response stays null; only APP_PRODUCTS
 * arrives as a number.
 */
data class Productcount(
    @SerializedName("PC_ITEM_GLUSR_USR_ID")
    var pCITEMGLUSRUSRID: String?=null,
    @SerializedName("TOT_PRODUCT")
    var gETPRODUCTCOUNT: String?=null,
    @SerializedName("GLID_WITH_PRICE")
    var gLIDWITHPRICE: String?=null,
    @SerializedName("PER")
    var per: String?=null,
    @SerializedName("IMG_PRODUCT")
    var imageProductCount: String?=null,
    @SerializedName("APP_PRODUCTS")
    var app_products: Int?=null
)
