/*
 * Wraps the supplier activity list found under the last10SupplierActivities key.
 */
package com.brimevia.overview_revamp.model

import com.google.gson.annotations.SerializedName

data class DataSupplier(

    @SerializedName("last10SupplierActivities") var freeCompany: List<FreeCompany>
)
