package com.brimevia.call.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for a company's statutory identifiers; every value is a raw string and may be null.
 */
public class StatutoryDetails implements Serializable {
    /**
     * Dates are kept unparsed, in whatever format the server sends.
     */
    @SerializedName("cin_date")
    private String cinDate;
    @SerializedName("cin_no")
    private String cinNo;
    @SerializedName("cin_status")
    private String cinStatus;
    @SerializedName("excise_no")
    private String exciseNo;
    /**
     * The JSON key is "gst", and its date and status arrive as separate keys.
     */
    @SerializedName("gst")
    private String gst;
    @SerializedName("gst_date")
    private String gstDate;
    @SerializedName("gst_status")
    private String gstStatus;
    @SerializedName("iec_no")
    private String iecNo;
    /**
     * The identifiers are stored as given; there is no format or length check in this class.
     */
    @SerializedName("pan_number")
    private String panNumber;
    @SerializedName("service_tax")
    private String serviceTax;
    @SerializedName("tan_number")
    private String tanNumber;
    /**
     * Any of these fields stays null when its key is absent, so check before display.
     */
    @SerializedName("vat_number")
    private String vatNumber;

    /**
     * Get cin_date
     *
     * @return cin_date
     */
    public String getCinDate() {
        return cinDate;
    }

    /**
     * Set cin_date
     *
     * @param cinDate
     */
    public void setCinDate(String cinDate) {
        this.cinDate = cinDate;
    }

    /**
     * Get cin_no
     *
     * @return cin_no
     */
    public String getCinNo() {
        return cinNo;
    }

    /**
     * Set cin_no
     *
     * @param cinNo
     */
    public void setCinNo(String cinNo) {
        this.cinNo = cinNo;
    }

    /**
     * Get cin_status
     *
     * @return cin_status
     */
    public String getCinStatus() {
        return cinStatus;
    }

    /**
     * Set cin_status
     *
     * @param cinStatus
     */
    public void setCinStatus(String cinStatus) {
        this.cinStatus = cinStatus;
    }

    /**
     * Get excise_no
     *
     * @return excise_no
     */
    public String getExciseNo() {
        return exciseNo;
    }

    /**
     * Set excise_no
     *
     * @param exciseNo
     */
    public void setExciseNo(String exciseNo) {
        this.exciseNo = exciseNo;
    }

    /**
     * Get gst
     *
     * @return gst
     */
    public String getGst() {
        return gst;
    }

    /**
     * Set gst
     *
     * @param gst
     */
    public void setGst(String gst) {
        this.gst = gst;
    }

    /**
     * Get gst_date
     *
     * @return gst_date
     */
    public String getGstDate() {
        return gstDate;
    }

    /**
     * Set gst_date
     *
     * @param gstDate
     */
    public void setGstDate(String gstDate) {
        this.gstDate = gstDate;
    }

    /**
     * Get gst_status
     *
     * @return gst_status
     */
    public String getGstStatus() {
        return gstStatus;
    }

    /**
     * Set gst_status
     *
     * @param gstStatus
     */
    public void setGstStatus(String gstStatus) {
        this.gstStatus = gstStatus;
    }

    /**
     * Get iec_no
     *
     * @return iec_no
     */
    public String getIecNo() {
        return iecNo;
    }

    /**
     * Set iec_no
     *
     * @param iecNo
     */
    public void setIecNo(String iecNo) {
        this.iecNo = iecNo;
    }

    /**
     * Get pan_number
     *
     * @return pan_number
     */
    public String getPanNumber() {
        return panNumber;
    }

    /**
     * Set pan_number
     *
     * @param panNumber
     */
    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    /**
     * Get service_tax
     *
     * @return service_tax
     */
    public String getServiceTax() {
        return serviceTax;
    }

    /**
     * Set service_tax
     *
     * @param serviceTax
     */
    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    /**
     * Get tan_number
     *
     * @return tan_number
     */
    public String getTanNumber() {
        return tanNumber;
    }

    /**
     * Set tan_number
     *
     * @param tanNumber
     */
    public void setTanNumber(String tanNumber) {
        this.tanNumber = tanNumber;
    }

    /**
     * Get vat_number
     *
     * @return vat_number
     */
    public String getVatNumber() {
        return vatNumber;
    }

    /**
     * Set vat_number
     *
     * @param vatNumber
     */
    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }
}
