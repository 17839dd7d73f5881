/*
 * Gson response model that adds a c2c_id value to the ApiResultStatus fields.
 */
package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName
import com.brimevia.common.model.ApiResultStatus

data class C2CMakeApiCall(
	@SerializedName("c2c_id") var c2CId:String? = null
): ApiResultStatus() {
}
