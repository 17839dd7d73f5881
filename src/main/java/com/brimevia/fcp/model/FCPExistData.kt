/*
 * Maps a JSON object whose five keys each hold a nested mobile, email or GST record; every field
 * is nullable, so an absent key leaves it null.
 */
package com.brimevia.fcp.model

import com.google.gson.annotations.SerializedName
import com.brimevia.pojo.fcp.fcpexist.Email
import com.brimevia.pojo.fcp.fcpexist.GSTGlUser
import com.brimevia.pojo.fcp.fcpexist.Mobile

/**
 * The secondary entries reuse the Mobile and Email types of the primary ones.
 */
data class FCPExistData (
    @SerializedName("mobile")
    var mobile: Mobile? = null,

    @SerializedName("email")
    val email: Email? = null,

    @SerializedName("gst")
    val gst: GSTGlUser? = null,

    @SerializedName("secondary_mobile")
    val secondaryMobile: Mobile? = null,

    @SerializedName("secondary_email")
    var secondaryEmail: Email?=null
        )
