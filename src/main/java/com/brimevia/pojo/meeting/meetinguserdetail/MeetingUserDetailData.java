/*
 * Holds one user's contact and business details as read by Gson from JSON, with each snake_case
 * key mapped by @SerializedName onto a camelCase String field. Getters and setters only read and
 * write those fields, with no checks or formatting, so a key absent from the JSON leaves its field
 * null. The mobile_alt value is exposed under the name SecondaryMobile rather than by its field
 * name, and email_alt can be read but has no setter.
 */
package com.brimevia.pojo.meeting.meetinguserdetail;

import com.google.gson.annotations.SerializedName;

public class MeetingUserDetailData {
    /**
     * area_code, cityid and pin are Strings, so leading zeros or other text survive exactly as
     * sent.
     */
    @SerializedName("area_code")
    private String areaCode;
    @SerializedName("cityid")
    private String cityid;
    @SerializedName("pin")
    private String pin;
    @SerializedName("primary_biz_id")
    private String primaryBizId;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("address")
    private String address;
    @SerializedName("contact_person_name")
    private String contactPersonName;
    @SerializedName("ceo_name")
    private String ceoName;
    @SerializedName("phone")
    private String phone;
    @SerializedName("mobile")
    private String mobile;
    /**
     * mask_mobile is kept apart from mobile; the class never derives one from the other, so both
     * must come from the JSON or be set separately.
     */
    @SerializedName("mask_mobile")
    private String maskMobile;
    /**
     * Stored in mobileAlt but reached in this class only through getSecondaryMobile and
     * setSecondaryMobile. Renaming the field does not change these accessor names, and renaming
     * the JSON key needs only the annotation changed.
     */
    @SerializedName("mobile_alt")
    private String mobileAlt;
    @SerializedName("mask_mobile_alt")
    private String maskMobileAlt;
    /**
     * emailAlt has a getter but no setter, so outside code can read it but cannot replace it after
     * Gson has filled it.
     */
    @SerializedName("email_alt")
    private String emailAlt;
    @SerializedName("primary_biz_type")
    private String primaryBizType;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("url")
    private String url;
    @SerializedName("email")
    private String email;
    /**
     * The three location fields are plain Strings; location_setdate and location_updateddate are
     * not parsed as dates here, so any date logic must handle their text format.
     */
    @SerializedName("location_preference")
    private String locationPreference;

    @SerializedName("location_setby")
    private String locationSetby;
    @SerializedName("location_setdate")
    private String locationSetdate;
    @SerializedName("location_updateddate")
    private String locationUpdateddate;


    /**
     * Getters are ordered by name rather than by field order and return the stored values
     * unchanged.
     */
    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCeoName() {
        return ceoName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityid() {
        return cityid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailAlt() {
        return emailAlt;
    }

    public String getLocationPreference() {
        return locationPreference;
    }

    public String getLocationSetby() {
        return locationSetby;
    }

    public String getLocationSetdate() {
        return locationSetdate;
    }

    public String getLocationUpdateddate() {
        return locationUpdateddate;
    }

    public String getMaskMobile() {
        return maskMobile;
    }

    public String getMaskMobileAlt() {
        return maskMobileAlt;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getPin() {
        return pin;
    }

    public String getPrimaryBizId() {
        return primaryBizId;
    }

    public String getPrimaryBizType() {
        return primaryBizType;
    }

    /**
     * Returns mobileAlt, which Gson fills from the mobile_alt key.
     */
    public String getSecondaryMobile() {
        return mobileAlt;
    }

    public String getUrl() {
        return url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCeoName(String ceoName) {
        this.ceoName = ceoName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLocationPreference(String locationPreference) {
        this.locationPreference = locationPreference;
    }

    public void setLocationSetby(String locationSetby) {
        this.locationSetby = locationSetby;
    }

    public void setLocationSetdate(String locationSetdate) {
        this.locationSetdate = locationSetdate;
    }

    public void setLocationUpdateddate(String locationUpdateddate) {
        this.locationUpdateddate = locationUpdateddate;
    }

    public void setMaskMobile(String maskMobile) {
        this.maskMobile = maskMobile;
    }

    public void setMaskMobileAlt(String maskMobileAlt) {
        this.maskMobileAlt = maskMobileAlt;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPrimaryBizId(String primaryBizId) {
        this.primaryBizId = primaryBizId;
    }

    public void setPrimaryBizType(String primaryBizType) {
        this.primaryBizType = primaryBizType;
    }

    /**
     * Writes mobileAlt; the parameter keeps the field's name while the method takes the
     * SecondaryMobile name.
     */
    public void setSecondaryMobile(String mobileAlt) {
        this.mobileAlt = mobileAlt;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
