/*
 * Models one meeting history record that Gson fills from JSON, binding each property to its
 * upper-case key through @SerializedName.
 */
package com.brimevia.history.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable and default to null, so keys missing from the JSON stay null; the
 * three Any? fields take whatever JSON type arrives.
 */
data class HistoryMeetingData(

    @SerializedName("FREEDATE")
    var fREEDATE :String?=null,

    @SerializedName("EXEC")
    var eXEC :String?=null,
    @SerializedName("STS_DSR_SALES_DECISION_FLAG")
    var sTSDSRSALESDECISIONFLAG :String?=null,
    @SerializedName("STS_DSR_SALES_MEETINGWITH")
    var sTSDSRSALESMEETINGWITH :String?=null,
    @SerializedName("STS_DSR_SALES_MOBILE")
    var sTSDSRSALESMOBILE :Any?=null,
    @SerializedName("STS_DSR_SALES_SOURCE")
    var sTSDSRSALESSOURCE :String?=null,
    @SerializedName("STS_DSR_SALES_PRICE")
    var sTSDSRSALESPRICE :Any?=null,
    @SerializedName("STS_DSR_SALES_TYPE")
    var sTSDSRSALESTYPE:String?=null,
    @SerializedName("FREESTATUS")
    var fREESTATUS:String?=null,
    @SerializedName("STS_DSR_SALES_MGR_STATUS")
    var sTSDSRSALESMGRSTATUS :Any?=null

)
