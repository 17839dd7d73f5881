/*
 * Gson maps each of these three nullable strings to the JSON key named in its annotation.
 */
package com.brimevia.search.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so member is filled only from a JSON key spelled "Member".
 */
data class SecondPreplusSearch (

    @SerializedName("companyanme")
    var companyanme: String?=null,

    @SerializedName("city")
    var city: String?=null,

    @SerializedName("Member")
    var member: String?=null

    )
