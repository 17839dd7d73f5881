/*
 * Holds one GST company record parsed by Gson, where each @SerializedName maps a JSON key to a
 * property, and turns it into an FCPDetailsByGST. The with* methods change this same object and
 * return it, so updates can be chained. toGSTBasedFCPDetails reads the key/value pairs in
 * gstDatumList by their dataKey. It falls back to gstNumber only when that list is null, and adds
 * the pin code whenever one is set.
 */
package com.brimevia.gstcompanies.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GSTCompany(
    @SerializedName("gstCompanyName") var companyName: String? = null,
    @SerializedName("gstNumber") var gstNumber: String? = null,
    @SerializedName("gstCompanyLatitude") var gstCompanyLatitude: String? = null,
    @SerializedName("gstCompanyLongitude") var gstCompanyLongitude: String? = null,
    @SerializedName("distanceFromMyLocation") var distanceFromMyLocation: Double = 0.0,
    @SerializedName("enterpriseType") var enterpriseType: String? = null,
    @SerializedName("businessNatureType") var businessNatureType: String? = null,
    @SerializedName("gstData") val gstDatumList: List<GSTDatum>? = null,
    @SerializedName("gstPinCode") var gstPinCode: String? = null,
    @SerializedName("gstCompanyAddress") var companyAddress: String? = null,
    @SerializedName("gstOwnerName") var gstOwnerName: String? = null,
    @SerializedName("reminderRemarks") var gstReminderRemarks: String? = null,
    @SerializedName("reminderDate") var gstReminderDate: String? = null,
    @SerializedName("mobile") var gstCompanyMobileList: String? = null,
    @SerializedName("enrichData") var enrichDatum: EnrichDatum? = null,
    var isDetailOpened: Boolean = false
) : Serializable {

    // Chainable setters that return this instance
    fun withBusinessNatureType(businessNatureType: String?): GSTCompany {
        this.businessNatureType = businessNatureType
        return this
    }

    fun withDistanceFromMyLocation(distanceFromMyLocation: Double): GSTCompany {
        this.distanceFromMyLocation = distanceFromMyLocation
        return this
    }

    fun withEnterpriseType(enterpriseType: String?): GSTCompany {
        this.enterpriseType = enterpriseType
        return this
    }

    fun withGstCompanyLatitude(gstCompanyLatitude: String?): GSTCompany {
        this.gstCompanyLatitude = gstCompanyLatitude
        return this
    }

    fun withGstCompanyLongitude(gstCompanyLongitude: String?): GSTCompany {
        this.gstCompanyLongitude = gstCompanyLongitude
        return this
    }

    /**
     * Builds a new FCPDetailsByGST on each call and leaves this object unchanged.
     */
    fun toGSTBasedFCPDetails(): FCPDetailsByGST {
        val fcpDetailsByGST = FCPDetailsByGST()
        if (null!=gstDatumList) {
            // Each GSTDatum is split into dataKey and value through its data-class component
            // functions.
            for ((dataKey, value) in gstDatumList) {
                // Matching is exact and case-sensitive. Entries whose key is null or unknown are
                // skipped. With duplicate keys the later entry's value is passed last. For
                // example, [("Status","Active"), ("GST","X")] leads to setStatuS("Active") and
                // setGST("X"), and gstNumber is ignored.
                when (dataKey) {
                    STATUS -> {
                        fcpDetailsByGST.setStatuS(value)
                    }
                    LEGAL_NAME -> {
                        fcpDetailsByGST.setLegalNamE(value)
                    }
                    REGISTRATION_DATE -> {
                        fcpDetailsByGST.setRegistrationDatE(value)
                    }
                    STATE_JURISDICTION_NAME -> {
                        fcpDetailsByGST.setStateJurisdictionNamE(value)
                    }
                    TRADE_NAME -> {
                        fcpDetailsByGST.setTradeNamE(value)
                    }
                    GST -> {
                        fcpDetailsByGST.setGST(value)
                    }
                    STATE -> {
                        fcpDetailsByGST.setStatE(value)
                    }
                    ADDRESS -> {
                        fcpDetailsByGST.setAddresS(value)
                    }
                    LOCATION -> {
                        fcpDetailsByGST.setLocatioN(value)
                    }
                }
            }
        }else{
            // This branch runs only when the list is null. An empty but non-null list sets nothing
            // here, not even the GST number.
            gstNumber?.let { fcpDetailsByGST.setGST(it) }
        }
        // This runs after either branch, so the pin code is applied both when gstData is present
        // and when it is missing.
        gstPinCode?.let {
            fcpDetailsByGST.setPinCodE(it)
        }
        return fcpDetailsByGST
    }

    /**
     * These are the dataKey strings that toGSTBasedFCPDetails recognises.
     */
    companion object {
        private const val STATUS = "Status"
        private const val LEGAL_NAME = "Legal Name"
        private const val REGISTRATION_DATE = "Registration Date"
        private const val STATE_JURISDICTION_NAME = "State Jurisdiction Name"
        private const val TRADE_NAME = "Trade Name"
        private const val GST = "GST"
        private const val STATE = "State"
        private const val ADDRESS = "Address"
        private const val LOCATION = "Location"
    }
}
