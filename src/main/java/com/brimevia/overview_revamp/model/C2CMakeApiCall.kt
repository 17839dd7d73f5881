package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName as b_2
import com.brimevia.common.model.ApiResultStatus

data class C2CMakeApiCall(
	@b_2("c2c_id") var c2CId:String? = null
): ApiResultStatus() {
}
