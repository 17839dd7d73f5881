/*
 * Maps a flat JSON object into eleven nullable strings, each taken from the key in its annotation,
 * including the uppercase keys CODE, SERVICE_NAME and GATEWAY.
 */
package com.brimevia.fcp.model

import com.google.gson.annotations.SerializedName

/**
 * Only gluserId is public; the other ten fields are private, so outside code cannot read them by
 * name, yet data-class equality still compares all eleven.
 */
data class FcpPhoenSrcData(
    @SerializedName("gluser_id")
    var gluserId: String?=null,

    @SerializedName("user_email")
    private val userEmail: String?=null,

    @SerializedName("password")
    private val password: String?=null,

    @SerializedName("fname")
    private val fname: String?=null,

    @SerializedName("lname")
    private val lname: String?=null,

    @SerializedName("mobile")
    private val mobile: String?=null,

    @SerializedName("user_type")
    private val userType: String?=null,

    @SerializedName("msg")
    private val msg: String?=null,

    @SerializedName("CODE")
    private val cODE: String?=null,

    @SerializedName("SERVICE_NAME")
    private val sERVICENAME: String?=null,

    @SerializedName("GATEWAY")
    private var gATEWAY: String?=null
)
