/*
 * Holds a company's address and contact details, part read by Gson from JSON and part set by
 * callers. Nineteen fields carry @SerializedName keys, some of which differ from the field name;
 * eight have none, so Gson binds those by field name. All values are Strings stored and returned
 * unchanged, with no parsing of dates, times, coordinates or phone numbers.
 */
package com.brimevia.pojo.overview;

import com.google.gson.annotations.SerializedName;

public class Address{
  @SerializedName("stdcode")
  private String stdcode;
  @SerializedName("address")
  private String address;
  @SerializedName("city")
  private String city;
  @SerializedName("companyname")
  private String companyname;
  @SerializedName("contactperson")
  private String contactperson;
  /**
   * The key gl_legal_status_val fills legalStatus; the JSON must use the key, and renaming the
   * field leaves the mapping intact.
   */
  @SerializedName("gl_legal_status_val")
  private String legalStatus;
  @SerializedName("country")
  private String country;
  @SerializedName("state")
  private String state;
  @SerializedName("pin")
  private String pin;
  @SerializedName("landline")
  private String landline;
  /**
   * glusrCustType fills custTypeName, so the accessors' names differ from the JSON key.
   */
  @SerializedName("glusrCustType")
  private String custTypeName;
  @SerializedName("mobile")
  private String mobile;
  /**
   * gl_primary_biz_type fills businessType under the same rule.
   */
  @SerializedName("gl_primary_biz_type")
  private String businessType;
  @SerializedName("countryCode")
  private String countryCode;
  /**
   * ragColor is kept as the raw String from the ragColor key; no set of allowed values is
   * enforced.
   */
  @SerializedName("ragColor")
  private String ragColor;
  @SerializedName("url")
  private String url;
  /**
   * app_date and app_time are kept as separate Strings; nothing here joins them into one moment or
   * checks their format.
   */
  @SerializedName("app_date")
  private String appDate;
  @SerializedName("app_time")
  private String appTime;
  @SerializedName("app_with")
  private String appWith;

  private  String completeAddress;
  private  String locality;
  private  String landmark;
  /**
   * landlineComplete is stored apart from landline and stdcode. No method builds it from them, so
   * updating landline or stdcode leaves it unchanged.
   */
  private  String landlineComplete;
  private  String email;
  private  String altmobile;
  /**
   * The coordinates are Strings, so a caller that needs numbers must parse them and handle null or
   * non-numeric text.
   */
  private  String gstCompanyLongitude;
  private  String gstCompanyLatitude;

  public String getAddress() {
    return address;
  }

  public String getAltmobile() {
    return altmobile;
  }

  public String getAppDate() {
    return appDate;
  }

  public String getAppTime() {
    return appTime;
  }

  public  String getAppWith(){
    return appWith;
  }

  public String getBusinessType() {
    return businessType;
  }

  public String getCity() {
    return city;
  }

  public String getCompanyname() {
    return companyname;
  }

  public String getCompleteAddress() {
    return completeAddress;
  }

  public String getContactperson() {
    return contactperson;
  }

  public String getCountry() {
    return country;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getCustTypeName() {
    return custTypeName;
  }

  public String getEmail() {
    return email;
  }

  public String getGstCompanyLatitude() {
    return gstCompanyLatitude;
  }

  public String getGstCompanyLongitude() {
    return gstCompanyLongitude;
  }

  public String getLandline() {
    return landline;
  }

  public String getLandlineComplete() {
    return landlineComplete;
  }

  public String getLandmark() {
    return landmark;
  }

  public String getLegalStatus() {
    return legalStatus;
  }

  public String getLocality() {
    return locality;
  }

  public String getMobile() {
    return mobile;
  }

  public String getPin() {
    return pin;
  }

  public String getRagColor() {
    return ragColor;
  }

  public String getState() {
    return state;
  }

  /**
   * Returns stdcode as stored; it is not joined with landline here.
   */
  public String getStdcode() {
    return stdcode;
  }

  public String getUrl() {
    return url;
  }

  /**
   * Setters store the argument as given, including null, and do not update any related field such
   * as completeAddress.
   */
  public void setAddress(String address) {
    this.address = address;
  }

  public void setAltmobile(String altmobile) {
    this.altmobile = altmobile;
  }

  public void setAppDate(String appDate) {
    this.appDate = appDate;
  }

  public void setAppTime(String appTime) {
    this.appTime = appTime;
  }

  public  void setAppWith(String appWith){
    this.appWith = appWith;
  }

  public void setBusinessType(String businessType) {
    this.businessType = businessType;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCompanyname(String companyname) {
    this.companyname = companyname;
  }

  public void setCompleteAddress(String completeAddress) {
    this.completeAddress = completeAddress;
  }

  public void setContactperson(String contactperson) {
    this.contactperson = contactperson;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setCustTypeName(String custTypeName) {
    this.custTypeName = custTypeName;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setGstCompanyLatitude(String gstCompanyLatitude) {
    this.gstCompanyLatitude = gstCompanyLatitude;
  }

  public void setGstCompanyLongitude(String gstCompanyLongitude) {
    this.gstCompanyLongitude = gstCompanyLongitude;
  }

  public void setLandline(String landline) {
    this.landline = landline;
  }

  public void setLandlineComplete(String landlineComplete) {
    this.landlineComplete = landlineComplete;
  }

  public void setLandmark(String landmark) {
    this.landmark = landmark;
  }

  public void setLegalStatus(String legalStatus) {
    this.legalStatus = legalStatus;
  }

  public void setLocality(String locality) {
    this.locality = locality;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setPin(String pin) {
    this.pin = pin;
  }

  public void setRagColor(String ragColor) {
    this.ragColor = ragColor;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setStdcode(String stdcode) {
    this.stdcode = stdcode;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
