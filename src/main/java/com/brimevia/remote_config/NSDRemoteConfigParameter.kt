/*
 * Holds one remote configuration block that Gson fills from JSON: two integer versions, a version
 * string, a webview flag and two integer lists.
 */
package com.brimevia.remote_config

import com.google.gson.annotations.SerializedName

/**
 * The JSON key apk_url_version fills appVersion, and data-class equality compares the IntArray
 * fields by reference.
 */
data class NSDRemoteConfigParameter(
    @SerializedName("latest_version")
    var latest_version: Int,

    @SerializedName("latest_force_version")
    var latest_force_version: Int,

    @SerializedName("apk_url_version")
    var appVersion: String,

    @SerializedName("eligibleUsers")
    var eligibleUsers: IntArray,

    @SerializedName("webviewEnable")
    var webviewEnable: Boolean,

    @SerializedName("webviewUsers")
    var webviewUsers: IntArray
)
