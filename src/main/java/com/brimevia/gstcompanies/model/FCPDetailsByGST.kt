/*
 * Carries one GST registration record as a mutable, Serializable data class whose ten fields are
 * all nullable text. Each set method assigns one field on the same instance and returns that
 * instance, so calls chain from an empty object, as in FCPDetailsByGST().setGST(a).setStatuS(b).
 */
package com.brimevia.gstcompanies.model

import java.io.Serializable

/**
 * Every parameter defaults to null, so the no-argument constructor builds an empty record for the
 * setters to fill.
 */
data class FCPDetailsByGST(
    var gst: String?=null,
    var status: String?=null,
    var legalName: String?=null,
    var tradeName: String?=null,
    var address: String?=null,
    var pinCode: String?=null,
    var location: String?=null,
    var state: String?=null,
    var stateJurisdictionName: String?=null,
    var registrationDate: String?=null
):Serializable{
    /**
     * Mutates in place rather than copying, so every holder of this reference sees the new
     * address.
     */
    fun setAddresS(address: String?): FCPDetailsByGST {
        this.address = address
        return this
    }

    /**
     * The gSTIN argument is stored in the gst property.
     */
    fun setGST(gSTIN: String?): FCPDetailsByGST {
        this.gst = gSTIN
        return this
    }

    fun setLegalNamE(legalName: String?): FCPDetailsByGST {
        this.legalName = legalName
        return this
    }

    fun setLocatioN(location: String?): FCPDetailsByGST {
        this.location = location
        return this
    }

    fun setPinCodE(pinCode: String?): FCPDetailsByGST {
        this.pinCode = pinCode
        return this
    }

    fun setRegistrationDatE(registrationDate: String?): FCPDetailsByGST {
        this.registrationDate = registrationDate
        return this
    }

    fun setStatE(state: String?): FCPDetailsByGST {
        this.state = state
        return this
    }

    fun setStateJurisdictionNamE(stateJurisdictionName: String?): FCPDetailsByGST {
        this.stateJurisdictionName = stateJurisdictionName
        return this
    }

    fun setStatuS(status: String?): FCPDetailsByGST {
        this.status = status
        return this
    }

    fun setTradeNamE(tradeName: String?): FCPDetailsByGST {
        this.tradeName = tradeName
        return this
    }
}
