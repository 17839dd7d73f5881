/*
 * Holds one employee tracking record as a data class built on BaseEntity, with mostly nullable
 * string fields.
 */
package com.brimevia.emptracker.model

import com.brimevia.database.models.BaseEntity

/**
 * Only empId is required and read-only; every other field is a var that can be set after
 * construction.
 */
data class EmpTrackerEntity(
    val empId: String,
    var sTSFKGLUSRID: String? = null,
    var cOMPANY: String? = null,
    var dATATYPE: String? = "",
    var tIMEVALUE: String? = null,
    var sTSDSRMEETLATITUDE: String? = null,
    var sTSDSRMEETLONGITUDE: String? = null,
    var sTSDSRSALESTYPE: String? = null,
    var rPData: String? = null,
    var sTATUS: String? = null,
    var gst: String? = null,
    var date: String? = null
) : BaseEntity()
