/*
 * Wraps the parameter block so Gson reads it from the nsd_app key.
 */
package com.brimevia.remote_config

import com.google.gson.annotations.SerializedName

data class RemoteConfigParameter(
    @SerializedName("nsd_app")
    var nsd_app: NSDRemoteConfigParameter
)
