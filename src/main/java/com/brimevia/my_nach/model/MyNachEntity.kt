/*
 * Describes one NACH record for an employee and glid, extending BaseEntity. Only empId and glid
 * are required; every other field defaults to null. Dates and nachEcsBounceDataList are kept as
 * plain strings.
 */
package com.brimevia.my_nach.model

import com.brimevia.database.models.BaseEntity

data class MyNachEntity(

    val empId: String,

    val glid: String,

    val companyName: String? = null,

    val recptId: String? = null,

    val proformaId: String? = null,

    val serviceId: String? = null,

    val serviceName: String? = null,

    val sale_date: String? = null,

    val hostingDate: String? = null,

    val ecsStartDate: String? = null,

    val nextNachHitDate: String? = null,

    val nachEcsBounceDataList: String? = null,

    val ecsStartDateTimestamp: String? = null,

    ): BaseEntity()
