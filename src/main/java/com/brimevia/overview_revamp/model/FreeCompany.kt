/*
 * Carries a date, a time, supplier days and a display title, all read as text.
 */
package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName

/**
 * Each field is a nullable string that defaults to null.
 */
data class FreeCompany(
	@SerializedName("date")
	var date: String? = null,

	@SerializedName("time")
	var time: String? = null,

	@SerializedName("supplier_days")
	var supplier_days: String? = null,

	@SerializedName("fk_display_title")
	var fkDisplayTitle: String? = null
)
