/*
 * Describes one NACH record as Gson reads it from JSON. All dates and ids stay raw strings, and
 * the bounce events come in as a nested list of NachEcsBounceData.
 */
package com.brimevia.my_nach.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. The bounce list falls
 * back to an empty ArrayList rather than null, so iterating it needs no null check.
 */
data class NachData(
    @SerializedName("glid") val glid: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("recpt_id") val recptId: String? = null,
    @SerializedName("proforma_id") val proformaId: String? = null,
    @SerializedName("service_id") val serviceId: String? = null,
    @SerializedName("service_name") val serviceName: String? = null,
    @SerializedName("sale_date") val sale_date: String? = null,
    @SerializedName("hosting_date") val hostingDate: String? = null,
    @SerializedName("ecs_start_date") val ecsStartDate: String? = null,
    @SerializedName("next_nach_hit_date") val nextNachHitDate: String? = null,
    @SerializedName("ecs_bounce_date") val nachEcsBounceDataList: List<NachEcsBounceData> = ArrayList(),
    @SerializedName("ecs_start_date_timestamp") val ecsStartDateTimestamp: String? = null
)
