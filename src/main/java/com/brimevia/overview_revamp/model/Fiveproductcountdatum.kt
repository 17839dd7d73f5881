/*
 * Wraps a single count value parsed by Gson.
 */
package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName

/**
 * Typed as Any?, so a JSON number arrives as Double.
 */
data class Fiveproductcountdatum(
	
	@SerializedName("FIVEPRODUCTCOUNT") 
	var  fIVEPRODUCTCOUNT: Any? = null

)
