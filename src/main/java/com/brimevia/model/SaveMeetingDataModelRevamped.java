/*
 * Holds, in one mutable and serializable object, the values collected for saving a meeting. These
 * are plain strings for entered and stored text, int and boolean flags, four lists and a few
 * nested objects. Nothing here validates, converts or links fields: each setter replaces one field
 * and each getter returns it, so any rule between fields lives in the callers. Most String fields
 * start as "" and three status strings start as "no", so a fresh instance returns no null strings
 * until a caller passes null. Lists and nested objects start null.
 */
package com.brimevia.model;

import com.brimevia.meeting.model.CheckGSTStatus;
import com.brimevia.pojo.meeting.meetingtbro.MeetingTbroData;
import com.brimevia.pojo.meeting.meetingwith.MeetingWithData;

import java.io.Serializable;
import java.util.List;

/**
 * Data model class to save the datas entered by user into the meeting page and all
 * extra data required to perform proper business logic are saved in this model.
 */
public final class SaveMeetingDataModelRevamped implements Serializable{
    /**
     * Every String field in this class is initialised to "" or "no", so its getter returns a
     * non-null value unless a setter was given null. No setter here checks for null.
     */
    private String glid="",appointmentStatusId="",appointmentStatusName="";
    /**
     * The wildcard type lets the setter accept a list of any MeetingLocationImage subtype. The
     * getter casts it back, unchecked, to List<MeetingLocationImage> and returns the same list
     * object that was set, not a copy. It starts null, so the getter returns null until the setter
     * runs.
     */
    private List<? extends MeetingLocationImage> locationImageList;
    private String meetingwithName="", meetingWithId="";
    /**
     * This is the only public field, so callers can assign it directly without going through the
     * setter. Both paths write the same field that getMeetingWithDataList reads.
     */
    public List<? extends MeetingWithData> meetingWithDataList;

    /**
     * clientName, clientId and otherClientName are stored independently. Deciding which one
     * applies is left to callers, together with the int flag below.
     */
    private String clientName="",clientId="",otherClientName="";
    /**
     * This is an int, not a boolean: it starts at 0 and setClientNameOther stores whatever number
     * it is given, so callers compare it against specific values.
     */
    private int isClientNameOther;

    /**
     * lat and lng are kept as text. Nothing parses or range-checks them, so any string, including
     * an empty one, is stored as given.
     */
    private String remark="", lat="",lng="", cityCode="";

    private String meetingStatus="", bounceMsg="";

    /**
     * The sign-board image is held both as a plain value and as a base64 value, next to the
     * board's own coordinates and stamp. No code here converts between these strings.
     */
    private String hiddenSignBoradImag="";
    private String hiddenSignBoradbase64Imag="";
    private String boardLat="",boardLng="";
    private String boardStamp="";

    /**
     * Uses the same wildcard-and-unchecked-cast arrangement as locationImageList, with
     * MeetingLocationImage as its element type.
     */
    private List<? extends MeetingLocationImage> purchaseBillImageList;

    private String contactPersonName="";
    private String hiddenContactPerson="";
    private String vendor="";

    /**
     * The front and back images each appear as plain, base64 and URL strings. Each is set
     * separately, so updating one form leaves the other forms unchanged.
     */
    private String hiddenVCFront="";
    private String hiddenVCBack="";
    private String hiddenVCFrontBase64="";
    private String hiddenVCBackBase64="";
    private String hiddenVCFrontURL="";
    private String hiddenVCBackURl="";
    private String noVc="";
    private String vcApproveStatus="";
    private String hiddenNoVCStatus="";
    private String visitingCardId="";

    /**
     * The entered number, its masked form and an alternate number are separate strings. The model
     * does not derive maskedMobileNo from mobileNo.
     */
    private String mobileNo="";
    private String maskedMobileNo="";
    private String alt_mobileNo="";
    private String otpMsg="";
    private String hiddenmobileNo="";
    /**
     * These two int flags start at 0, and isMobileUpdate() and getMobileVerified() return them
     * unchanged.
     */
    private int isMobileUpdate;
    private int mobileVerified;


    /**
     * Email state is spread across strings, int flags and a boolean that are never synchronised.
     * For example, setting emailIdVerified to 1 leaves isEmailVerified and
     * email_verification_status at "no" until they are set themselves.
     */
    private String emailid="";
    private String alt_emailid="";
    private String hiddenemailid="";
    private int isEmailValid;
    private int emailIdVerified;
    /**
     * Primitive booleans read false until set. The first field's getter uses the get prefix, while
     * isGSTVerified() uses the is prefix.
     */
    private boolean emailVerifiedWithIn90Days;
    private boolean isGSTVerified;

    /**
     * Many values from here on come in pairs, such as companyName and hiddenCompanyName. The class
     * keeps both as independent fields and never copies or compares one against the other.
     */
    private String companyName="";
    private String hiddenCompanyName="";

    private String phoneNoEditText="";
    private String hiddenphoneNo="";
    /**
     * Starts at 0. It is an int status code rather than a boolean, stored and returned exactly as
     * given.
     */
    private int secondaryPhoneStatus;

    private String areaCode="";
    private String hiddenAreaCode="";

    /**
     * oldCityId and oldCityStateName sit alongside the hidden city and state fields and cityName.
     * The model holds all of them at once, and none is derived from another.
     */
    private String oldCityId="";
    private String oldCityStateName="";

    private String hiddenCityId="";
    private String hiddenCityName="";
    private String hiddenStateName="";
    private String hiddenStateId="";
    private String cityName="";

    /**
     * pin and address are stored without any format or length check, the same as every other
     * string here.
     */
    private String pin="";
    private String hiddenpin="";

    private String address="";
    private String hiddenaddress="";

    private String locPref="";
    private String locPrefName="";
    private String hiddenLocPref="";

    /**
     * The new and old primary business type and id are kept side by side. Nothing here fills the
     * old pair from the new one or compares the two.
     */
    private String primaryBizTypeNew="";
    private String primaryBizIdNew="";
    private String primaryBizTypeOld="";
    private String primaryBizIdOld="";


    private String websiteUrl="";
    private String hiddenWebsiteUrl="";

    /**
     * GST and CIN numbers and their status strings are four independent fields. Changing gstNumber
     * does not reset gstStatus, and none of them updates isGSTVerified or checkGSTStatus.
     */
    private String gstNumber="";
    private String cinNumber="";
    private String gstStatus="";
    private String cinStatus="";

    private String hiddenGstNumber="";
    private String hiddenCinNumber="";

    private String hiddenCeoName="";
    private String ceoName="";

    /**
     * From here on are mixed flags and objects. The int flags start at 0 and the object references
     * start at null.
     */
    private int isVcApiHint;
    private int isEmailRefreshIconShow;
    private String vcStatus="";
    /**
     * data and hiddenMeetingTbroData are two separate MeetingTbroData references. Setting one does
     * not touch the other, and both start null.
     */
    private MeetingTbroData data;
    /**
     * This field starts as the string "no" rather than a boolean. isEmailVerified() returns this
     * String despite its is prefix.
     */
    private String isEmailVerified="no";
    private String enableGallery="";
    private String signboardValue="";
    private String locationValue="";
    /**
     * hiddenImageCount, hiddenProductListCount and noOfProductRequried are plain counters. None is
     * recomputed from the lists, so a count can differ from productList.size() unless callers keep
     * them in step.
     */
    private int hiddenImageCount;
    private MeetingTbroData hiddenMeetingTbroData;
    /**
     * Stored with a wildcard element type and cast back, unchecked, by getProductList.
     */
    private List<? extends ApprovedProdutModel> productList;
    private int hiddenProductListCount;
    private int noOfProductRequried;
    private int isGpsApiHint;
    private int isUpdateUserAPiCalled;
    /**
     * Starts null. Serializing an instance also writes this field and every other non-null
     * referenced object and list, so each of those must itself be serializable for the write to
     * succeed.
     */
    private CheckGSTStatus checkGSTStatus;
    /**
     * These two status strings start at "no" and change only through their setters.
     */
    private String email_verification_status="no";
    private String mobile_verification_status="no";

    public int getHiddenImageCount() {
        return hiddenImageCount;
    }

    public void setHiddenImageCount(int hiddenImageCount) {
        this.hiddenImageCount = hiddenImageCount;
    }
    public CheckGSTStatus getCheckGSTStatus() {
        return checkGSTStatus;
    }

    public void setCheckGSTStatus(CheckGSTStatus checkGSTStatus) {
        this.checkGSTStatus = checkGSTStatus;
    }
    public int getHiddenProductListCount() {
        return hiddenProductListCount;
    }

    public void setHiddenProductListCount(int hiddenProductListCount) {
        this.hiddenProductListCount = hiddenProductListCount;
    }

    public String getEmail_verification_status() {
        return email_verification_status;
    }

    public void setEmail_verification_status(String email_verification_status) {
        this.email_verification_status = email_verification_status;
    }

    public String getMobile_verification_status() {
        return mobile_verification_status;
    }

    public void setMobile_verification_status(String mobile_verification_status) {
        this.mobile_verification_status = mobile_verification_status;
    }

    public int getNoOfProductRequried() {
        return noOfProductRequried;
    }

    public void setNoOfProductRequried(int noOfProductRequried) {
        this.noOfProductRequried = noOfProductRequried;
    }

    /**
     * The unchecked cast returns the same instance passed to setProductList. Edits made through
     * the returned list are therefore visible in the model, and a model whose list was never set
     * returns null.
     */
    public List<ApprovedProdutModel> getProductList() {
        return (List<ApprovedProdutModel>) productList;
    }

    public void setProductList(List<? extends ApprovedProdutModel> productList) {
        this.productList = productList;
    }

    /**
     * Returns the stored int, not a boolean, despite the is prefix. The value is 0 until
     * setUpdateUserAPiCalled runs.
     */
    public int isUpdateUserAPiCalled() {
        return isUpdateUserAPiCalled;
    }

    public void setUpdateUserAPiCalled(int isUpdateUserAPiCalled) {
        this.isUpdateUserAPiCalled = isUpdateUserAPiCalled;
    }

    public MeetingTbroData getHiddenMeetingTbroData() {
        return hiddenMeetingTbroData;
    }

    public void setHiddenMeetingTbroData(MeetingTbroData hiddenMeetingTbroData) {
        this.hiddenMeetingTbroData = hiddenMeetingTbroData;
    }

    public String getLocationValue() {
        return locationValue;
    }

    public void setLocationValue(String locationValue) {
        this.locationValue = locationValue;
    }

    public String getSignboardValue() {
        return signboardValue;
    }

    public void setSignboardValue(String signboardValue) {
        this.signboardValue = signboardValue;
    }

    public String getEnableGallery() {
        return enableGallery;
    }

    public void setEnableGallery(String enableGallery) {
        this.enableGallery = enableGallery;
    }

    public MeetingTbroData getData() {
        return data;
    }

    public void setData(MeetingTbroData data) {
        this.data = data;
    }


    /**
     * Returns a String such as the default "no", not a boolean. A caller testing it must compare
     * text, for example with equals("no").
     */
    public String isEmailVerified() {
        return isEmailVerified;
    }

    public void setEmailVerified(String isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }


    public String getGlid() {
        return glid;
    }

    public void setGlid(String glid) {
        this.glid = glid;
    }

    public String getAppointmentStatusId() {
        return appointmentStatusId;
    }

    public void setAppointmentStatusId(String appointmentStatusId) {
        this.appointmentStatusId = appointmentStatusId;
    }

    public String getAppointmentStatusName() {
        return appointmentStatusName;
    }

    public void setAppointmentStatusName(String appointmentStatusName) {
        this.appointmentStatusName = appointmentStatusName;
    }

    /**
     * The same list object given to setLocationImageList is returned through an unchecked cast. It
     * is null until set.
     */
    public List<MeetingLocationImage> getLocationImageList() {
        return (List<MeetingLocationImage>) locationImageList;
    }

    public void setLocationImageList(List<? extends MeetingLocationImage> locationImageList) {
        this.locationImageList = locationImageList;
    }

    public String getMeetingwithName() {
        return meetingwithName;
    }

    public void setMeetingwithName(String meetingwithName) {
        this.meetingwithName = meetingwithName;
    }

    public String getMeetingWithId() {
        return meetingWithId;
    }

    public void setMeetingWithId(String meetingWithId) {
        this.meetingWithId = meetingWithId;
    }

    /**
     * Reads the public field directly, so a value assigned to meetingWithDataList without the
     * setter is returned here as well.
     */
    public List<MeetingWithData> getMeetingWithDataList() {
        return (List<MeetingWithData>) meetingWithDataList;
    }

    public void setMeetingWithDataList(List<? extends MeetingWithData> meetingWithDataList) {
        this.meetingWithDataList = meetingWithDataList;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getOtherClientName() {
        return otherClientName;
    }

    public void setOtherClientName(String otherClientName) {
        this.otherClientName = otherClientName;
    }

    /**
     * Returns the raw int flag, which is 0 by default, rather than a boolean.
     */
    public int isClientNameOther() {
        return isClientNameOther;
    }

    public void setClientNameOther(int clientNameOther) {
        isClientNameOther = clientNameOther;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getBounceMsg() {
        return bounceMsg;
    }

    public void setBounceMsg(String bounceMsg) {
        this.bounceMsg = bounceMsg;
    }

    public String getHiddenSignBoradImag() {
        return hiddenSignBoradImag;
    }

    public void setHiddenSignBoradImag(String hiddenSignBoradImag) {
        this.hiddenSignBoradImag = hiddenSignBoradImag;
    }

    public String getHiddenSignBoradbase64Imag() {
        return hiddenSignBoradbase64Imag;
    }

    public void setHiddenSignBoradbase64Imag(String hiddenSignBoradbase64Imag) {
        this.hiddenSignBoradbase64Imag = hiddenSignBoradbase64Imag;
    }

    public String getBoardLat() {
        return boardLat;
    }

    public void setBoardLat(String boardLat) {
        this.boardLat = boardLat;
    }

    public String getBoardLng() {
        return boardLng;
    }

    public void setBoardLng(String boardLng) {
        this.boardLng = boardLng;
    }

    public String getBoardStamp() {
        return boardStamp;
    }

    public void setBoardStamp(String boardStamp) {
        this.boardStamp = boardStamp;
    }

    /**
     * Uses the same unchecked cast as getLocationImageList and also returns the stored list
     * itself.
     */
    public List<MeetingLocationImage> getPurchaseBillImageList() {
        return (List<MeetingLocationImage>) purchaseBillImageList;
    }

    public void setPurchaseBillImageList(List<? extends MeetingLocationImage> purchaseBillImageList) {
        this.purchaseBillImageList = purchaseBillImageList;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public String getHiddenContactPerson() {
        return hiddenContactPerson;
    }

    public void setHiddenContactPerson(String hiddenContactPerson) {
        this.hiddenContactPerson = hiddenContactPerson;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getHiddenVCFront() {
        return hiddenVCFront;
    }

    public void setHiddenVCFront(String hiddenVCFront) {
        this.hiddenVCFront = hiddenVCFront;
    }

    public String getHiddenVCBack() {
        return hiddenVCBack;
    }

    public void setHiddenVCBack(String hiddenVCBack) {
        this.hiddenVCBack = hiddenVCBack;
    }

    public String getHiddenVCFrontBase64() {
        return hiddenVCFrontBase64;
    }

    public void setHiddenVCFrontBase64(String hiddenVCFrontBase64) {
        this.hiddenVCFrontBase64 = hiddenVCFrontBase64;
    }

    public String getHiddenVCBackBase64() {
        return hiddenVCBackBase64;
    }

    public void setHiddenVCBackBase64(String hiddenVCBackBase64) {
        this.hiddenVCBackBase64 = hiddenVCBackBase64;
    }

    public String getHiddenVCFrontURL() {
        return hiddenVCFrontURL;
    }

    public void setHiddenVCFrontURL(String hiddenVCFrontURL) {
        this.hiddenVCFrontURL = hiddenVCFrontURL;
    }

    public String getHiddenVCBackURl() {
        return hiddenVCBackURl;
    }

    public void setHiddenVCBackURl(String hiddenVCBackURl) {
        this.hiddenVCBackURl = hiddenVCBackURl;
    }

    public String getNoVc() {
        return noVc;
    }

    public void setNoVc(String noVc) {
        this.noVc = noVc;
    }

    public String getVcApproveStatus() {
        return vcApproveStatus;
    }

    public void setVcApproveStatus(String vcApproveStatus) {
        this.vcApproveStatus = vcApproveStatus;
    }

    public String getHiddenNoVCStatus() {
        return hiddenNoVCStatus;
    }

    public void setHiddenNoVCStatus(String hiddenNoVCStatus) {
        this.hiddenNoVCStatus = hiddenNoVCStatus;
    }

    public String getVisitingCardId() {
        return visitingCardId;
    }

    public void setVisitingCardId(String visitingCardId) {
        this.visitingCardId = visitingCardId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMaskedMobileNo() {
        return maskedMobileNo;
    }

    public void setMaskedMobileNo(String maskedMobileNo) {
        this.maskedMobileNo = maskedMobileNo;
    }

    public String getAlt_mobileNo() {
        return alt_mobileNo;
    }

    public void setAlt_mobileNo(String alt_mobileNo) {
        this.alt_mobileNo = alt_mobileNo;
    }

    public String getOtpMsg() {
        return otpMsg;
    }

    public void setOtpMsg(String otpMsg) {
        this.otpMsg = otpMsg;
    }

    public String getHiddenmobileNo() {
        return hiddenmobileNo;
    }

    public void setHiddenmobileNo(String hiddenmobileNo) {
        this.hiddenmobileNo = hiddenmobileNo;
    }

    /**
     * Returns the int flag set by setMobileUpdate, which is 0 by default.
     */
    public int isMobileUpdate() {
        return isMobileUpdate;
    }

    public void setMobileUpdate(int mobileUpdate) {
        isMobileUpdate = mobileUpdate;
    }

    public int getMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(int mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public String getAlt_emailid() {
        return alt_emailid;
    }

    public void setAlt_emailid(String alt_emailid) {
        this.alt_emailid = alt_emailid;
    }

    public String getHiddenemailid() {
        return hiddenemailid;
    }

    public void setHiddenemailid(String hiddenemailid) {
        this.hiddenemailid = hiddenemailid;
    }

    /**
     * Returns an int despite the is prefix. The setter drops the prefix and stores the number
     * unchanged.
     */
    public int isEmailValid() {
        return isEmailValid;
    }

    public void setEmailValid(int emailValid) {
        isEmailValid = emailValid;
    }

    public int getEmailIdVerified() {
        return emailIdVerified;
    }

    public void setEmailIdVerified(int emailIdVerified) {
        this.emailIdVerified = emailIdVerified;
    }

    /**
     * The getter for this boolean uses the get prefix, unlike isGSTVerified below.
     */
    public boolean getEmailVerifiedWithIn90Days() {
        return emailVerifiedWithIn90Days;
    }

    public void setEmailVerifiedWithIn90Days(boolean emailVerifiedWithIn90Days) {
        this.emailVerifiedWithIn90Days = emailVerifiedWithIn90Days;
    }

    /**
     * This boolean is independent of gstStatus and checkGSTStatus. Setting any one of them leaves
     * the others unchanged.
     */
    public boolean isGSTVerified() {
        return isGSTVerified;
    }

    public void setGSTVerified(boolean GSTVerified) {
        isGSTVerified = GSTVerified;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHiddenCompanyName() {
        return hiddenCompanyName;
    }

    public void setHiddenCompanyName(String hiddenCompanyName) {
        this.hiddenCompanyName = hiddenCompanyName;
    }

    public String getPhoneNoEditText() {
        return phoneNoEditText;
    }

    public void setPhoneNoEditText(String phoneNoEditText) {
        this.phoneNoEditText = phoneNoEditText;
    }

    public String getHiddenphoneNo() {
        return hiddenphoneNo;
    }

    public void setHiddenphoneNo(String hiddenphoneNo) {
        this.hiddenphoneNo = hiddenphoneNo;
    }

    public int getSecondaryPhoneStatus() {
        return secondaryPhoneStatus;
    }

    public void setSecondaryPhoneStatus(int secondaryPhoneStatus) {
        this.secondaryPhoneStatus = secondaryPhoneStatus;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getHiddenAreaCode() {
        return hiddenAreaCode;
    }

    public void setHiddenAreaCode(String hiddenAreaCode) {
        this.hiddenAreaCode = hiddenAreaCode;
    }

    public String getOldCityId() {
        return oldCityId;
    }

    public void setOldCityId(String oldCityId) {
        this.oldCityId = oldCityId;
    }

    public String getOldCityStateName() {
        return oldCityStateName;
    }

    public void setOldCityStateName(String oldCityStateName) {
        this.oldCityStateName = oldCityStateName;
    }

    public String getHiddenCityId() {
        return hiddenCityId;
    }

    public void setHiddenCityId(String hiddenCityId) {
        this.hiddenCityId = hiddenCityId;
    }

    public String getHiddenCityName() {
        return hiddenCityName;
    }

    public void setHiddenCityName(String hiddenCityName) {
        this.hiddenCityName = hiddenCityName;
    }

    public String getHiddenStateName() {
        return hiddenStateName;
    }

    public void setHiddenStateName(String hiddenStateName) {
        this.hiddenStateName = hiddenStateName;
    }

    public String getHiddenStateId() {
        return hiddenStateId;
    }

    public void setHiddenStateId(String hiddenStateId) {
        this.hiddenStateId = hiddenStateId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getHiddenpin() {
        return hiddenpin;
    }

    public void setHiddenpin(String hiddenpin) {
        this.hiddenpin = hiddenpin;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHiddenaddress() {
        return hiddenaddress;
    }

    public void setHiddenaddress(String hiddenaddress) {
        this.hiddenaddress = hiddenaddress;
    }

    public String getLocPref() {
        return locPref;
    }

    public void setLocPref(String locPref) {
        this.locPref = locPref;
    }

    public String getLocPrefName() {
        return locPrefName;
    }

    public void setLocPrefName(String locPrefName) {
        this.locPrefName = locPrefName;
    }

    public String getHiddenLocPref() {
        return hiddenLocPref;
    }

    public void setHiddenLocPref(String hiddenLocPref) {
        this.hiddenLocPref = hiddenLocPref;
    }

    public String getPrimaryBizTypeNew() {
        return primaryBizTypeNew;
    }

    public void setPrimaryBizTypeNew(String primaryBizTypeNew) {
        this.primaryBizTypeNew = primaryBizTypeNew;
    }

    public String getPrimaryBizIdNew() {
        return primaryBizIdNew;
    }

    public void setPrimaryBizIdNew(String primaryBizIdNew) {
        this.primaryBizIdNew = primaryBizIdNew;
    }

    public String getPrimaryBizTypeOld() {
        return primaryBizTypeOld;
    }

    public void setPrimaryBizTypeOld(String primaryBizTypeOld) {
        this.primaryBizTypeOld = primaryBizTypeOld;
    }

    public String getPrimaryBizIdOld() {
        return primaryBizIdOld;
    }

    public void setPrimaryBizIdOld(String primaryBizIdOld) {
        this.primaryBizIdOld = primaryBizIdOld;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public String getHiddenWebsiteUrl() {
        return hiddenWebsiteUrl;
    }

    public void setHiddenWebsiteUrl(String hiddenWebsiteUrl) {
        this.hiddenWebsiteUrl = hiddenWebsiteUrl;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public String getCinNumber() {
        return cinNumber;
    }

    public void setCinNumber(String cinNumber) {
        this.cinNumber = cinNumber;
    }

    public String getGstStatus() {
        return gstStatus;
    }

    public void setGstStatus(String gstStatus) {
        this.gstStatus = gstStatus;
    }

    public String getCinStatus() {
        return cinStatus;
    }

    public void setCinStatus(String cinStatus) {
        this.cinStatus = cinStatus;
    }

    public String getHiddenGstNumber() {
        return hiddenGstNumber;
    }

    public void setHiddenGstNumber(String hiddenGstNumber) {
        this.hiddenGstNumber = hiddenGstNumber;
    }

    public String getHiddenCinNumber() {
        return hiddenCinNumber;
    }

    public void setHiddenCinNumber(String hiddenCinNumber) {
        this.hiddenCinNumber = hiddenCinNumber;
    }

    public String getHiddenCeoName() {
        return hiddenCeoName;
    }

    public void setHiddenCeoName(String hiddenCeoName) {
        this.hiddenCeoName = hiddenCeoName;
    }

    public String getCeoName() {
        return ceoName;
    }

    public void setCeoName(String ceoName) {
        this.ceoName = ceoName;
    }

    /**
     * Follows the same pattern as the other is-prefixed int accessors: the getter returns the raw
     * int, and the setter name drops the is.
     */
    public int isGpsApiHint() {
        return isGpsApiHint;
    }

    public void setGpsApiHint(int gpsApiHint) {
        isGpsApiHint = gpsApiHint;
    }

    public int isVcApiHint() {
        return isVcApiHint;
    }

    public void setVcApiHint(int vcApiHint) {
        isVcApiHint = vcApiHint;
    }

    /**
     * Returns an int flag that starts at 0, used as a number rather than a boolean.
     */
    public int isEmailRefreshIconShow() {
        return isEmailRefreshIconShow;
    }

    public void setEmailRefreshIconShow(int emailRefreshIconShow) {
        isEmailRefreshIconShow = emailRefreshIconShow;
    }

    /**
     * vcStatus is separate from vcApproveStatus and hiddenNoVCStatus. All three are set
     * independently, and none of them changes when the card image fields change.
     */
    public String getVcStatus() {
        return vcStatus;
    }

    public void setVcStatus(String vcStatus) {
        this.vcStatus = vcStatus;
    }
}
