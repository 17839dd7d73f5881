/*
 * Gathers a meeting record's values in one Serializable object: contact, company, address, tax
 * numbers, coordinates, visiting-card and signboard images, product and image lists, and status
 * flags. Many fields have a twin prefixed hidden, stored separately; no method here copies or
 * compares such a pair, so callers must keep them in step. Each accessor reads or writes exactly
 * one field, with no validation and no copying, so callers share any list or object reference they
 * pass in. Every String starts non-null, every int at 0, the boolean at false, and the object and
 * list fields at null.
 */
package com.brimevia.model;

import com.brimevia.meeting.model.CheckGSTStatus;
import com.brimevia.pojo.meeting.meetingtbro.MeetingTbroData;
import com.brimevia.pojo.meeting.meetingwith.MeetingWithData;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and copies serialized earlier will then fail to read
 * back. Serializing works only when every non-null object held in a field, including each list
 * element, is itself Serializable.
 */
public class SaveMeetingDataModel implements Serializable {
    /**
     * Each visible value and its hidden twin are independent. For example, after setCompanyName
     * with a new name, getHiddenCompanyName still returns its earlier value, which is empty text
     * on a fresh object. Setters accept null, and after that the getter returns null instead of
     * empty text.
     */
    private String glid = "",companyName = "",hiddenCompanyName = "",phoneNoEditText="",hiddenphoneNo="",alt_emailid="",hiddenemailid = "",areaCode = "",hiddenAreaCode="",oldCityId ="",oldCityStateName = "",hiddenCityId = "",hiddenCityName = "",hiddenStateName = "",hiddenStateId = "",cityName        = "",pin             = "",hiddenpin       = "", address         = "",hiddenaddress   = "",locPref         = "",locPrefName   = "",hiddenLocPref                           = "",remark        = "";
    private String alt_mobileNo = "",mobileNo = "",hiddenmobileNo                                 = "",emailid       = "";
    /**
     * Coordinates, tax numbers and names are kept as text. Nothing here parses, trims or
     * range-checks them, so any format a caller stores comes back unchanged.
     */
    private String lat                                = "",lng           = "",signboardValue    = "",locationValue = "",gstNumber     = "",cinNumber = "",hiddenGstNumber = "",hiddenCinNumber = "",hiddenCeoName = "",ceoName = "";
    private String primaryBizTypeNew                  = "",primaryBizIdNew       = "",primaryBizTypeOld       = "", primaryBizIdOld= "";
    private String meetingStatus                                        = "",bounceMsg          = "";
    private String clientId                           = "",clientName            = "";
    private String contactPersonName                  = "", hiddenContactPerson  = "",vendor                  = "";
    /**
     * These ints have no initializer and start at 0 by Java's field defaults. This matches the
     * explicit 0 given to hiddenImageCount, isEmailValid and noOfProductRequried.
     */
    private int hiddenProductListCount,isClientNameOther, secondaryPhoneStatus, isUpdateUserAPiCalled,isGpsApiHint,isVcApiHint, isMobileUpdate, mobileVerified,emailIdVerified,isEmailRefreshIconShow;
    private String noVc                               = "",vcApproveStatus   = "";
    private String vcStatus         = "",otpMsg            = "", otherClientName = "";
    private String websiteUrl = "",  hiddenWebsiteUrl = "";
    /**
     * The front and the back each have three fields: plain, Base64 and URL. Setting one of the
     * three leaves the other two as they were.
     */
    private String hiddenVCFront                      = "",hiddenVCBack           = "", hiddenVCFrontBase64 = "",hiddenVCBackBase64                     = "", hiddenVCFrontURL = "", hiddenVCBackURl= "";
    private String hiddenSignBoradImag = "",hiddenSignBoradbase64Imag        = "";
    /**
     * The board coordinates and stamp are stored apart from lat and lng, so updating one pair
     * never moves the other.
     */
    private String boardLat = "",boardLng = "",boardStamp    = "";
    private String hiddenNoVCStatus = "", visitingCardId = "";
    private int hiddenImageCount = 0;
    /**
     * Starts as the text no rather than empty. email_verification_status and
     * mobile_verification_status below start the same way.
     */
    private String isEmailVerified = "no";
    /**
     * Has no initializer, so it is null until setMeetingWithDataList runs, and callers must check
     * for null before iterating.
     */
    private List<MeetingWithData> meetingWithDataList;
    /**
     * These are two separate references of the same type, and both start null. Setting one never
     * affects the other.
     */
    private MeetingTbroData data,hiddenMeetingTbroData;
    private List<ApprovedProdutModel> productList = null;
    /**
     * Both image lists start null, not empty, so a caller checking the size needs a null test
     * first.
     */
    private List<MeetingLocationImage> locationImageList = null, purchaseBillImageList = null;
    private CheckGSTStatus checkGSTStatus;
    private String appointmentStatusId = "",appointmentStatusName = "",meetingwithName = "";
    private String meetingWithId = "",cityCode      = "",gstStatus  = "",cinStatus= "";
    private String enableGallery = "";
    private String email_verification_status = "no", mobile_verification_status = "no";
    /**
     * The only boolean field; it starts false.
     */
    private boolean emailVerifiedWithIn90Days = false;

    public String getAddress() {
        return address;
    }

    public String getAlt_emailid() {
        return alt_emailid;
    }

    public String getAlt_mobileNo() {
        return alt_mobileNo;
    }

    public String getAppointmentStatusId() {
        return appointmentStatusId;
    }

    public String getAppointmentStatusName() {
        return appointmentStatusName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBoardLat() {
        return boardLat;
    }

    public String getBoardLng() {
        return boardLng;
    }

    public String getBoardStamp() {
        return boardStamp;
    }

    public String getBounceMsg() {
        return bounceMsg;
    }

    public String getCeoName() {
        return ceoName;
    }

    public CheckGSTStatus getCheckGSTStatus() {
        return checkGSTStatus;
    }

    public String getCinNumber() {
        return cinNumber;
    }

    public String getCinStatus() {
        return cinStatus;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this model.
     */
    public MeetingTbroData getData() {
        return data;
    }

    public int getEmailIdVerified() {
        return emailIdVerified;
    }

    public String getEmail_verification_status() {
        return email_verification_status;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getEnableGallery() {
        return enableGallery;
    }

    public String getGlid() {
        return glid;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getGstStatus() {
        return gstStatus;
    }

    public String getHiddenAreaCode() {
        return hiddenAreaCode;
    }

    public String getHiddenCeoName() {
        return hiddenCeoName;
    }

    public String getHiddenCinNumber() {
        return hiddenCinNumber;
    }

    public String getHiddenCityId() {
        return hiddenCityId;
    }

    public String getHiddenCityName() {
        return hiddenCityName;
    }

    public String getHiddenCompanyName() {
        return hiddenCompanyName;
    }

    public String getHiddenContactPerson() {
        return hiddenContactPerson;
    }

    public String getHiddenGstNumber() {
        return hiddenGstNumber;
    }

    /**
     * A stored count only. It is not derived from locationImageList or purchaseBillImageList and
     * can differ from their sizes.
     */
    public int getHiddenImageCount() {
        return hiddenImageCount;
    }

    public MeetingTbroData getHiddenMeetingTbroData() {
        return hiddenMeetingTbroData;
    }

    public String getHiddenNoVCStatus() {
        return hiddenNoVCStatus;
    }

    /**
     * Kept apart from productList and not updated when that list changes, so callers must set
     * both.
     */
    public int getHiddenProductListCount() {
        return hiddenProductListCount;
    }

    public String getHiddenSignBoradImag() {
        return hiddenSignBoradImag;
    }

    public String getHiddenSignBoradbase64Imag() {
        return hiddenSignBoradbase64Imag;
    }

    public String getHiddenStateId() {
        return hiddenStateId;
    }

    public String getHiddenStateName() {
        return hiddenStateName;
    }

    public String getHiddenVCBack() {
        return hiddenVCBack;
    }

    public String getHiddenVCBackBase64() {
        return hiddenVCBackBase64;
    }

    public String getHiddenVCBackURl() {
        return hiddenVCBackURl;
    }

    public String getHiddenVCFront() {
        return hiddenVCFront;
    }

    public String getHiddenVCFrontBase64() {
        return hiddenVCFrontBase64;
    }

    public String getHiddenVCFrontURL() {
        return hiddenVCFrontURL;
    }

    public String getHiddenWebsiteUrl() {
        return hiddenWebsiteUrl;
    }

    public String getHiddenaddress() {
        return hiddenaddress;
    }

    public String getHiddenemailid() {
        return hiddenemailid;
    }

    public String getHiddenmobileNo() {
        return hiddenmobileNo;
    }

    public String getHiddenphoneNo() {
        return hiddenphoneNo;
    }

    public String getHiddenpin() {
        return hiddenpin;
    }

    /**
     * This int flag sits beside clientName and otherClientName, but nothing here chooses between
     * those names based on it.
     */
    public int getIsClientNameOther() {
        return isClientNameOther;
    }

    public int getIsEmailRefreshIconShow() {
        return isEmailRefreshIconShow;
    }

    /**
     * Reads a field declared at the bottom of the class, which Java allows. The value is 0 until
     * setIsEmailValid runs.
     */
    public int getIsEmailValid() {
        return isEmailValid;
    }

    /**
     * Returns text, while getEmailIdVerified returns an int and getEmail_verification_status
     * returns other text. These email flags are stored separately, and none is computed from
     * another.
     */
    public String getIsEmailVerified() {
        return isEmailVerified;
    }

    public int getIsGpsApiHint() {
        return isGpsApiHint;
    }

    public int getIsMobileUpdate() {
        return isMobileUpdate;
    }

    public int getIsUpdateUserAPiCalled() {
        return isUpdateUserAPiCalled;
    }

    public int getIsVcApiHint() {
        return isVcApiHint;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLocPrefName() {
        return locPrefName;
    }

    /**
     * Returns the live list, or null. Adding to the returned list changes what this model holds.
     */
    public List<MeetingLocationImage> getLocationImageList() {
        return locationImageList;
    }

    public String getLocationValue() {
        return locationValue;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public List<MeetingWithData> getMeetingWithDataList() {
        return meetingWithDataList;
    }

    public String getMeetingWithId() {
        return meetingWithId;
    }

    public String getMeetingwithName() {
        return meetingwithName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public int getMobileVerified() {
        return mobileVerified;
    }

    /**
     * Starts as no. It is separate from getMobileVerified, which is an int starting at 0.
     */
    public String getMobile_verification_status() {
        return mobile_verification_status;
    }

    /**
     * Backed by a field declared at the end of the class and 0 by default. Nothing here compares
     * it with the size of productList.
     */
    public int getNoOfProductRequried() {
        return noOfProductRequried;
    }

    public String getNoVc() {
        return noVc;
    }

    /**
     * Holds its own value, separate from hiddenCityId and cityCode; none of these is derived from
     * another.
     */
    public String getOldCityId() {
        return oldCityId;
    }

    public String getOldCityStateName() {
        return oldCityStateName;
    }

    public String getOtherClientName() {
        return otherClientName;
    }

    public String getOtpMsg() {
        return otpMsg;
    }

    public String getPhoneNoEditText() {
        return phoneNoEditText;
    }

    public String getPin() {
        return pin;
    }

    /**
     * The old and new business type and id are four independent fields, and nothing here copies
     * the new values into the old ones.
     */
    public String getPrimaryBizIdNew() {
        return primaryBizIdNew;
    }

    public String getPrimaryBizIdOld() {
        return primaryBizIdOld;
    }

    public String getPrimaryBizTypeNew() {
        return primaryBizTypeNew;
    }

    public String getPrimaryBizTypeOld() {
        return primaryBizTypeOld;
    }

    /**
     * Null until setProductList is called, because the field is explicitly initialized to null.
     */
    public List<ApprovedProdutModel> getProductList() {
        return productList;
    }

    public List<MeetingLocationImage> getPurchaseBillImageList() {
        return purchaseBillImageList;
    }

    public String getRemark() {
        return remark;
    }

    public int getSecondaryPhoneStatus() {
        return secondaryPhoneStatus;
    }

    public String getSignboardValue() {
        return signboardValue;
    }

    /**
     * noVc, vcStatus, vcApproveStatus and hiddenNoVCStatus are each stored on their own, and
     * setting one leaves the rest unchanged.
     */
    public String getVcApproveStatus() {
        return vcApproveStatus;
    }

    public String getVcStatus() {
        return vcStatus;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVisitingCardId() {
        return visitingCardId;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * The is prefix follows the boolean field. The result is whatever the setter last stored; no
     * date is checked here.
     */
    public boolean isEmailVerifiedWithIn90Days() {
        return emailVerifiedWithIn90Days;
    }

    /**
     * Stores the value as given. hiddenaddress is not touched and keeps its old value until its
     * own setter runs.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlt_emailid(String alt_emailid) {
        this.alt_emailid = alt_emailid;
    }

    public void setAlt_mobileNo(String alt_mobileNo) {
        this.alt_mobileNo = alt_mobileNo;
    }

    public void setAppointmentStatusId(String appointmentStatusId) {
        this.appointmentStatusId = appointmentStatusId;
    }

    public void setAppointmentStatusName(String appointmentStatusName) {
        this.appointmentStatusName = appointmentStatusName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBoardLat(String boardLat) {
        this.boardLat = boardLat;
    }

    /**
     * Updates only the board longitude, leaving lng and boardLat untouched.
     */
    public void setBoardLng(String boardLng) {
        this.boardLng = boardLng;
    }

    public void setBoardStamp(String boardStamp) {
        this.boardStamp = boardStamp;
    }

    public void setBounceMsg(String bounceMsg) {
        this.bounceMsg = bounceMsg;
    }

    public void setCeoName(String ceoName) {
        this.ceoName = ceoName;
    }

    /**
     * Stores the object reference. gstStatus and gstNumber are separate fields and are not filled
     * from it.
     */
    public void setCheckGSTStatus(CheckGSTStatus checkGSTStatus) {
        this.checkGSTStatus = checkGSTStatus;
    }

    public void setCinNumber(String cinNumber) {
        this.cinNumber = cinNumber;
    }

    public void setCinStatus(String cinStatus) {
        this.cinStatus = cinStatus;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    /**
     * Keeps the caller's reference, so later changes to that object are visible through getData.
     */
    public void setData(MeetingTbroData data) {
        this.data = data;
    }

    public void setEmailIdVerified(int emailIdVerified) {
        this.emailIdVerified = emailIdVerified;
    }

    public void setEmailVerifiedWithIn90Days(boolean emailVerifiedWithIn90Days) {
        this.emailVerifiedWithIn90Days = emailVerifiedWithIn90Days;
    }

    public void setEmail_verification_status(String email_verification_status) {
        this.email_verification_status = email_verification_status;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public void setEnableGallery(String enableGallery) {
        this.enableGallery = enableGallery;
    }

    public void setGlid(String glid) {
        this.glid = glid;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setGstStatus(String gstStatus) {
        this.gstStatus = gstStatus;
    }

    public void setHiddenAreaCode(String hiddenAreaCode) {
        this.hiddenAreaCode = hiddenAreaCode;
    }

    public void setHiddenCeoName(String hiddenCeoName) {
        this.hiddenCeoName = hiddenCeoName;
    }

    public void setHiddenCinNumber(String hiddenCinNumber) {
        this.hiddenCinNumber = hiddenCinNumber;
    }

    public void setHiddenCityId(String hiddenCityId) {
        this.hiddenCityId = hiddenCityId;
    }

    public void setHiddenCityName(String hiddenCityName) {
        this.hiddenCityName = hiddenCityName;
    }

    public void setHiddenCompanyName(String hiddenCompanyName) {
        this.hiddenCompanyName = hiddenCompanyName;
    }

    public void setHiddenContactPerson(String hiddenContactPerson) {
        this.hiddenContactPerson = hiddenContactPerson;
    }

    public void setHiddenGstNumber(String hiddenGstNumber) {
        this.hiddenGstNumber = hiddenGstNumber;
    }

    /**
     * Accepts any int, including negatives and values that do not match any list size.
     */
    public void setHiddenImageCount(int hiddenImageCount) {
        this.hiddenImageCount = hiddenImageCount;
    }

    /**
     * Replaces only the hidden reference; the object returned by getData stays the same.
     */
    public void setHiddenMeetingTbroData(MeetingTbroData hiddenMeetingTbroData) {
        this.hiddenMeetingTbroData = hiddenMeetingTbroData;
    }

    public void setHiddenNoVCStatus(String hiddenNoVCStatus) {
        this.hiddenNoVCStatus = hiddenNoVCStatus;
    }

    public void setHiddenProductListCount(int hiddenProductListCount) {
        this.hiddenProductListCount = hiddenProductListCount;
    }

    public void setHiddenSignBoradImag(String hiddenSignBoradImag) {
        this.hiddenSignBoradImag = hiddenSignBoradImag;
    }

    public void setHiddenSignBoradbase64Imag(String hiddenSignBoradbase64Imag) {
        this.hiddenSignBoradbase64Imag = hiddenSignBoradbase64Imag;
    }

    public void setHiddenStateId(String hiddenStateId) {
        this.hiddenStateId = hiddenStateId;
    }

    public void setHiddenStateName(String hiddenStateName) {
        this.hiddenStateName = hiddenStateName;
    }

    public void setHiddenVCBack(String hiddenVCBack) {
        this.hiddenVCBack = hiddenVCBack;
    }

    public void setHiddenVCBackBase64(String hiddenVCBackBase64) {
        this.hiddenVCBackBase64 = hiddenVCBackBase64;
    }

    /**
     * Sets only the back URL field; hiddenVCBack and hiddenVCBackBase64 keep their values.
     */
    public void setHiddenVCBackURl(String hiddenVCBackURl) {
        this.hiddenVCBackURl = hiddenVCBackURl;
    }

    public void setHiddenVCFront(String hiddenVCFront) {
        this.hiddenVCFront = hiddenVCFront;
    }

    public void setHiddenVCFrontBase64(String hiddenVCFrontBase64) {
        this.hiddenVCFrontBase64 = hiddenVCFrontBase64;
    }

    public void setHiddenVCFrontURL(String hiddenVCFrontURL) {
        this.hiddenVCFrontURL = hiddenVCFrontURL;
    }

    public void setHiddenWebsiteUrl(String hiddenWebsiteUrl) {
        this.hiddenWebsiteUrl = hiddenWebsiteUrl;
    }

    public void setHiddenaddress(String hiddenaddress) {
        this.hiddenaddress = hiddenaddress;
    }

    public void setHiddenemailid(String hiddenemailid) {
        this.hiddenemailid = hiddenemailid;
    }

    public void setHiddenmobileNo(String hiddenmobileNo) {
        this.hiddenmobileNo = hiddenmobileNo;
    }

    public void setHiddenphoneNo(String hiddenphoneNo) {
        this.hiddenphoneNo = hiddenphoneNo;
    }

    public void setHiddenpin(String hiddenpin) {
        this.hiddenpin = hiddenpin;
    }

    public void setIsClientNameOther(int isClientNameOther) {
        this.isClientNameOther = isClientNameOther;
    }

    public void setIsEmailRefreshIconShow(int isEmailRefreshIconShow) {
        this.isEmailRefreshIconShow = isEmailRefreshIconShow;
    }

    public void setIsEmailValid(int isEmailValid) {
        this.isEmailValid = isEmailValid;
    }

    /**
     * Passing null replaces the starting text no, and getIsEmailVerified then returns null.
     */
    public void setIsEmailVerified(String isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public void setIsGpsApiHint(int isGpsApiHint) {
        this.isGpsApiHint = isGpsApiHint;
    }

    public void setIsMobileUpdate(int isMobileUpdate) {
        this.isMobileUpdate = isMobileUpdate;
    }

    public void setIsUpdateUserAPiCalled(int isUpdateUserAPiCalled) {
        this.isUpdateUserAPiCalled = isUpdateUserAPiCalled;
    }

    public void setIsVcApiHint(int isVcApiHint) {
        this.isVcApiHint = isVcApiHint;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocPrefName(String locPrefName) {
        this.locPrefName = locPrefName;
    }

    /**
     * Stores the list reference without copying. Passing null returns the field to its starting
     * state.
     */
    public void setLocationImageList(List<MeetingLocationImage> locationImageList) {
        this.locationImageList = locationImageList;
    }

    public void setLocationValue(String locationValue) {
        this.locationValue = locationValue;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    /**
     * Shares the caller's list, so edits made by either side are seen by both.
     */
    public void setMeetingWithDataList(List<MeetingWithData> meetingWithDataList) {
        this.meetingWithDataList = meetingWithDataList;
    }

    public void setMeetingWithId(String meetingWithId) {
        this.meetingWithId = meetingWithId;
    }

    public void setMeetingwithName(String meetingwithName) {
        this.meetingwithName = meetingwithName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMobileVerified(int mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public void setMobile_verification_status(String mobile_verification_status) {
        this.mobile_verification_status = mobile_verification_status;
    }

    /**
     * Stores any int. productList and hiddenProductListCount are not adjusted to match.
     */
    public void setNoOfProductRequried(int noOfProductRequried) {
        this.noOfProductRequried = noOfProductRequried;
    }

    public void setNoVc(String noVc) {
        this.noVc = noVc;
    }

    public void setOldCityId(String oldCityId) {
        this.oldCityId = oldCityId;
    }

    public void setOldCityStateName(String oldCityStateName) {
        this.oldCityStateName = oldCityStateName;
    }

    public void setOtherClientName(String otherClientName) {
        this.otherClientName = otherClientName;
    }

    public void setOtpMsg(String otpMsg) {
        this.otpMsg = otpMsg;
    }

    public void setPhoneNoEditText(String phoneNoEditText) {
        this.phoneNoEditText = phoneNoEditText;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPrimaryBizIdNew(String primaryBizIdNew) {
        this.primaryBizIdNew = primaryBizIdNew;
    }

    public void setPrimaryBizIdOld(String primaryBizIdOld) {
        this.primaryBizIdOld = primaryBizIdOld;
    }

    public void setPrimaryBizTypeNew(String primaryBizTypeNew) {
        this.primaryBizTypeNew = primaryBizTypeNew;
    }

    public void setPrimaryBizTypeOld(String primaryBizTypeOld) {
        this.primaryBizTypeOld = primaryBizTypeOld;
    }

    /**
     * Shares the given list; hiddenProductListCount is not updated from its size.
     */
    public void setProductList(List<ApprovedProdutModel> productList) {
        this.productList = productList;
    }

    /**
     * Uses the same element type as locationImageList but a separate field. If a caller passes one
     * list object to both setters, both fields point to the same list.
     */
    public void setPurchaseBillImageList(List<MeetingLocationImage> purchaseBillImageList) {
        this.purchaseBillImageList = purchaseBillImageList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecondaryPhoneStatus(int secondaryPhoneStatus) {
        this.secondaryPhoneStatus = secondaryPhoneStatus;
    }

    public void setSignboardValue(String signboardValue) {
        this.signboardValue = signboardValue;
    }

    public void setVcApproveStatus(String vcApproveStatus) {
        this.vcApproveStatus = vcApproveStatus;
    }

    public void setVcStatus(String vcStatus) {
        this.vcStatus = vcStatus;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVisitingCardId(String visitingCardId) {
        this.visitingCardId = visitingCardId;
    }

    /**
     * Stores the text with no URL format check and leaves hiddenWebsiteUrl untouched.
     */
    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * Declared after the methods that use it, which Java allows. Its 0 is assigned during
     * construction, just like the fields at the top.
     */
    private int isEmailValid = 0;
    /**
     * Also declared last, and it also starts at 0.
     */
    private int noOfProductRequried = 0;
}
