/*
 * Holds two nullable version strings; Serializable, so instances can be written with Java
 * serialization.
 */
package com.brimevia.login_module.models

import java.io.Serializable

data class AppVersionCode(
    var apkversion: String? = null,
    var currentApkVersion: String? = null
) : Serializable
