/*
 * Mutable GST challan response built on BaseEntity, decoded by Gson and also fillable through its
 * setters. Annotated fields bind to the named JSON keys; the unannotated ones (msg, glId, the long
 * status and attempt fields, and maturityEnabledStatus) bind by field name under Gson's default
 * naming, so renaming them changes the key they read. Getters hand back stored values with no
 * formatting or defaults, so null strings and zero longs reach the caller unchanged.
 */
package com.brimevia.saleschecklist.models;

import com.google.gson.annotations.SerializedName;
import com.brimevia.database.models.BaseEntity;

public class GSTChallanResponse extends BaseEntity {

    public void setLegalname(String legalname) {
        this.legalname = legalname;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    /**
     * Takes a long; this is separate from the String set by setGstStatusValue, and from the String
     * activation status in ChallanData.
     */
    public void setGstActivationStatus(long gstActivationStatus) {
        this.gstActivationStatus = gstActivationStatus;
    }

    public void setGstChallanDateStatus(long gstChallanDateStatus) {
        this.gstChallanDateStatus = gstChallanDateStatus;
    }

    public void setGstChallanAttempt(long gstChallanAttempt) {
        this.gstChallanAttempt = gstChallanAttempt;
    }

    public void setGstFetchDateStatus(long gstFetchDateStatus) {
        this.gstFetchDateStatus = gstFetchDateStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setGstChallanDate(String gstChallanDate) {
        this.gstChallanDate = gstChallanDate;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setGstFetchDate(String gstFetchDate) {
        this.gstFetchDate = gstFetchDate;
    }

    public void setGstStatusValue(String gstStatusValue) {
        this.gstStatusValue = gstStatusValue;
    }

    public void setGstVerificationStatus(String gstVerificationStatus) {
        this.gstVerificationStatus = gstVerificationStatus;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setShouldWait(long shouldWait) {
        this.shouldWait = shouldWait;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }

    /**
     * The snake_case setter names mirror the field names, which equal their JSON keys.
     */
    public void setRegistration_date(String registration_date) {
        this.registration_date = registration_date;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public void setBusiness_constitution(String business_constitution) {
        this.business_constitution = business_constitution;
    }

    public void setBusiness_activity_nature(String business_activity_nature) {
        this.business_activity_nature = business_activity_nature;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The annotated key string decides what Gson reads, so changing its spelling stops this value
     * from decoding, while renaming the field alone does not.
     */
    public void setBussiness_address_add(String bussiness_address_add) {
        this.bussiness_address_add = bussiness_address_add;
    }

    /**
     * Primitive longs such as time and shouldWait read 0 when their key is absent, so 0 cannot be
     * told apart from a missing value.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("status")
    private String status;
    /**
     * No annotation: Gson reads this from a key named msg.
     */
    private String msg;
    @SerializedName("gstChallanDate")
    private String gstChallanDate;
    @SerializedName("gstStatusValue")
    private String gstStatusValue;

    @SerializedName("gstVerificationStatus")
    private String gstVerificationStatus;


    @SerializedName("shouldWait")
    private long shouldWait;

    /**
     * glId and gstFetchDateStatus likewise bind by field name, while gstFetchDate below uses an
     * explicit key.
     */
    private String glId;
    private long gstFetchDateStatus;
    @SerializedName("gstFetchDate")
    private String gstFetchDate;

    @SerializedName("gst")
    private String gst;
    /**
     * These three longs bind by field name too and also have setters, so they can be filled either
     * way.
     */
    private long gstActivationStatus;
    private long gstChallanDateStatus;
    private long gstChallanAttempt;

    /**
     * No setter here; the value comes from a key named maturityEnabledStatus or stays 0.
     */
    private long maturityEnabledStatus;

    /**
     * Kept as raw text; no date parsing happens here.
     */
    @SerializedName("registration_date")
    private  String registration_date;

    @SerializedName("state_name")
    private String state_name;
    @SerializedName("business_constitution")
    private String business_constitution;
    @SerializedName("business_activity_nature")
    private String business_activity_nature;
    @SerializedName("businessname")
    private String businessname;
    @SerializedName("location")
    private String location;
    @SerializedName("bussiness_address_add")
    private String bussiness_address_add;

    /**
     * legalname, address and tradename use keys equal to their field names and have both setters
     * and getters.
     */
    @SerializedName("legalname")
    private String legalname;
    @SerializedName("address")
    private String address;
    @SerializedName("tradename")
    private String tradename;

    /**
     * Getters return the stored fields directly; unlike ChallanData, none substitutes a Not
     * Available text.
     */
    public long getTime() {
        return time;
    }

    public long getShouldWait() {
        return shouldWait;
    }

    public String getGlId() {
        return glId;
    }

    public long getGstFetchDateStatus() {
        return gstFetchDateStatus;
    }

    public String getGstFetchDate() {
        return gstFetchDate;
    }

    public String getGst() {
        return gst;
    }

    public long getGstActivationStatus() {
        return gstActivationStatus;
    }

    public long getGstChallanDateStatus() {
        return gstChallanDateStatus;
    }

    public long getGstChallanAttempt() {
        return gstChallanAttempt;
    }

    public long getMaturityEnabledStatus() {
        return maturityEnabledStatus;
    }

    public String getRegistration_date() {
        return registration_date;
    }

    public String getState_name() {
        return state_name;
    }

    public String getBusiness_constitution() {
        return business_constitution;
    }

    public String getBusiness_activity_nature() {
        return business_activity_nature;
    }

    public String getBusinessname() {
        return businessname;
    }

    public String getLocation() {
        return location;
    }

    public String getBussiness_address_add() {
        return bussiness_address_add;
    }

    public String getLegalname() {
        return legalname;
    }

    public String getAddress() {
        return address;
    }

    public String getTradename() {
        return tradename;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getGstChallanDate() {
        return gstChallanDate;
    }

    public String getGstStatusValue() {
        return gstStatusValue;
    }

    public String getGstVerificationStatus() {
        return gstVerificationStatus;
    }
}
