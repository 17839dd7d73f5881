/*
 * Holds a single record's form state as plain fields that other code fills through setters and
 * reads back through getters. Every accessor only reads or writes one field, with no validation,
 * conversion or cross-field logic, so no call order is required. Amounts, dates, coordinates and
 * identifiers are kept as strings, image slots and receipt collections as object references, and
 * yes/no style switches as ints. Because the class is Serializable, the whole record, lists and
 * image models included, can be written out and restored as one object graph.
 */
package com.brimevia.model;

import com.brimevia.pojo.mature.maturerceipt.MatureReceiptData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so each element stored in the lists and
 * every DocsImageModel or MeetingLocationImage held here must itself be serializable, or writing
 * the object fails with NotSerializableException. Apart from imageList, every collection and model
 * reference starts as null. Most String fields start as "", so their getters need no null check
 * until a caller explicitly stores null.
 */
public class MatureSaveData implements Serializable {
    /**
     * Explicitly null and never created here, so getPurchaseBillImageList returns null until
     * setPurchaseBillImageList has been called with a list.
     */
    private List<MeetingLocationImage> purchaseBillImageList = null;
    /**
     * Two independent receipt collections with different element types. One is typed as List and
     * the other as ArrayList, both start as null, and nothing in this class keeps them in step.
     */
    private List<MatureReceiptData> matureReceiptList;
    private ArrayList<MatureReceiptListModel> receiptList;
    /**
     * Unlike most String fields below, vcApproveStatus and mCompanyName have no initializer, so
     * their getters return null on a fresh instance.
     */
    private String vcApproveStatus;
    private String mCompanyName;
    private String emailId = "";
    private String gid = "";
    /**
     * Both image lists start as null, unlike imageList, which starts empty. A caller must check
     * for null or set a list before adding to either of them.
     */
    private ArrayList<DocsImageModel> mature1imageList;
    private ArrayList<DocsImageModel> mature2imageList;
    /**
     * The isMature flags are plain ints that start at 0. Nothing here limits them to 0 or 1; any
     * int a caller stores is kept as given.
     */
    private int isMature1 = 0;
    private int isMature2 = 0;


    /**
     * Three single-image slots that are independent of the image lists. Each stays null until its
     * own setter is called.
     */
    private DocsImageModel docsAdvanceCheque = null;
    private DocsImageModel docsCancelledImage = null;
    private DocsImageModel docsNaohModel = null;
    private int isMature3 = 0;


    private int isFrontvcImageSet = 0;
    private int isOldReceiptExist = 0;
    private String tdsTypeId = "";
    private String tdsTypeName = "";
    private String finalAmountAfterTdsDeticion = "";
    private String totalAmountMontly = "";
    private String totalAmountYearly = "";
    private int isMobileVarified = 0;
    private String gstYearly = "";
    private String productAmountYearly = "";
    private String productAmountMontly = "";
    private String totalReceiptAmount = "";
    private int isEmaileVarified = 0;
    private String gstMontly = "";
    private String mobileNo = "";
    private String appInstalled = "";
    /**
     * This is the only int field that does not start at 0, so a fresh instance reports -1 here but
     * 0 from getIsMonthly. A check against 0 or 1 can therefore tell "never set" apart from either
     * stored value.
     */
    private int isTypeMonthly = -1;
    private int isAppInstalled = 0;
    private String cityCode = "";
    /**
     * receiptid and the receiptId field further down are two separate fields with separate
     * accessors. Writing one never changes the other.
     */
    private String receiptid = "";
    private String meetingWithId = "";
    private String gstRate = "";
    private String meetingWithName = "";
    private String primaryBusinessTypeName = "";
    private String hiddenVcFront = "";
    private int isTdsLayoutHide = 0;
    private String hiddenVcBack = "";
    private String hiddenAddressProof = "";
    private String primaryBusinessTypeId = "";
    private String locationPreferenceName = "";
    private String locationPreferenceId = "";
    private String websiteUrl = "";
    private String vcStatus = "";
    private String no_vc = "";
    private String productTypeId = "";
    private String productTypeName = "";
    /**
     * receiptTYpe, receiptType and receiptTypeName are three independent fields that differ only
     * in spelling. Each has its own getter and setter.
     */
    private String receiptTYpe = "";
    private String receiptTypeName = "";
    private String gstNo = "";
    private String panNo = "";
    /**
     * Starts as a single space, not "", so isEmpty() is false on a fresh instance while
     * trim().isEmpty() is true.
     */
    private String tinNo = " ";
    private String cinNo = "";
    private String cinStatus = "";
    private String tdsSelection = "";
    private String accountTypeId = "";
    private String accountTypeName = "";
    private String receiptType = "";
    private String receiptDate = "";
    private String receiptAmount = "";
    private String receiptId = "";
    private String chequeNo = "";
    private String chequeDate = "";
    private String tdsAmount = "";
    /**
     * Like tinNo, this field starts as a single space, so a fresh instance has length() == 1 here.
     */
    private String tdsAccountType = " ";
    private String bankCity = "";
    private String drawnOn = "";
    private String branchName = "";
    private int isNewReceipt = 0;
    private String ifscCode = "";
    private String bankHolderName = "";
    private String accountNumber = "";
    private String selectedDate = "";
    /**
     * acountType is separate from accountTypeId and accountTypeName. Setting either of those
     * leaves this field unchanged.
     */
    private String acountType = "";
    private String hiddenLocPref = "";
    /**
     * Coordinates are stored as text exactly as given. Nothing here parses them or checks their
     * range, so any conversion to numbers is up to the caller.
     */
    private String sale2Lat = "";
    private String sale2Lng = "";
    private String sale3Lat = "";
    private String sale3Lng = "";
    /**
     * Five numbered string slots with identical handling. Each is read and written only through
     * its own numbered accessor pair.
     */
    private String hiddenotherDocImage = "";
    private String hiddenotherDocImage2 = "";
    private String hiddenotherDocImage3 = "";
    private String hiddenotherDocImage4 = "";
    private String hiddenotherDocImage5 = "";
    private String hiddenAdvImage = "";
    private String hiddenCancelChq = "";
    private String hiddenNachDoc = "";
    private String hiddenVCFrontURL = "";
    private String hiddenVCBackURL = "";
    private String bankCityName = "";
    /**
     * A separate flag from isTypeMonthly: it starts at 0 rather than -1, and setting one does not
     * affect the other.
     */
    private int isMonthly = 0;
    /**
     * TANNumber and hiddenTanNumber are independent strings, and both start as "".
     */
    private String TANNumber = "";
    private String hiddenTanNumber = "";
    private String gstStatus = "";
    private int mediumEnterprise = 0;
    /**
     * Has no initializer, so getHiddenNoVCStatus returns null, not "", until it is set.
     */
    private String hiddenNoVCStatus;
    private int isNachEnable = 0;


    /**
     * The only collection that is created up front, so callers can add to getImageList() on a
     * fresh instance without a null check. setImageList(null) replaces this default with null.
     */
    private ArrayList<DocsImageModel> imageList = new ArrayList<>();

    /**
     * visitingCardId is declared after its accessors. Java field order does not affect access, and
     * the field starts as null.
     */
    public String getVisitingCardId() {
        return visitingCardId;
    }

    public void setVisitingCardId(String visitingCardId) {
        this.visitingCardId = visitingCardId;
    }

    /**
     * Has no initializer, so it is null until setVisitingCardId is called.
     */
    private String visitingCardId;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountTypeId() {
        return accountTypeId;
    }

    public void setAccountTypeId(String accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    /**
     * Reads acountType, not accountTypeId or accountTypeName.
     */
    public String getAcountType() {
        return acountType;
    }

    public void setAcountType(String acountType) {
        this.acountType = acountType;
    }

    public String getAppInstalled() {
        return appInstalled;
    }

    public void setAppInstalled(String appInstalled) {
        this.appInstalled = appInstalled;
    }

    public String getBankCity() {
        return bankCity;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public String getBankCityName() {
        return bankCityName;
    }

    public void setBankCityName(String bankCityName) {
        this.bankCityName = bankCityName;
    }

    public String getBankHolderName() {
        return bankHolderName;
    }

    public void setBankHolderName(String bankHolderName) {
        this.bankHolderName = bankHolderName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getCinNo() {
        return cinNo;
    }

    public void setCinNo(String cinNo) {
        this.cinNo = cinNo;
    }

    public String getCinStatus() {
        return cinStatus;
    }

    public void setCinStatus(String cinStatus) {
        this.cinStatus = cinStatus;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * The accessor pair is named for companyName while the field is mCompanyName. Bean
     * introspection sees a property called companyName, but anything that reads fields directly
     * sees mCompanyName. A fresh instance returns null here.
     */
    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(String mCompanyName) {
        this.mCompanyName = mCompanyName;
    }

    /**
     * Returns the stored reference, which is null until setDocsAdvanceCheque is called.
     */
    public DocsImageModel getDocsAdvanceCheque() {
        return docsAdvanceCheque;
    }

    public void setDocsAdvanceCheque(DocsImageModel docsAdvanceCheque) {
        this.docsAdvanceCheque = docsAdvanceCheque;
    }

    public DocsImageModel getDocsCancelledImage() {
        return docsCancelledImage;
    }

    public void setDocsCancelledImage(DocsImageModel docsCancelledImage) {
        this.docsCancelledImage = docsCancelledImage;
    }

    public DocsImageModel getDocsNaohModel() {
        return docsNaohModel;
    }

    public void setDocsNaohModel(DocsImageModel docsNaohModel) {
        this.docsNaohModel = docsNaohModel;
    }

    public String getDrawnOn() {
        return drawnOn;
    }

    public void setDrawnOn(String drawnOn) {
        this.drawnOn = drawnOn;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * The amount comes back as the exact string stored. No arithmetic or number formatting happens
     * here, so any parsing, for example to BigDecimal, is the caller's job.
     */
    public String getFinalAmountAfterTdsDeticion() {
        return finalAmountAfterTdsDeticion;
    }

    public void setFinalAmountAfterTdsDeticion(String finalAmountAfterTdsDeticion) {
        this.finalAmountAfterTdsDeticion = finalAmountAfterTdsDeticion;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGstMontly() {
        return gstMontly;
    }

    public void setGstMontly(String gstMontly) {
        this.gstMontly = gstMontly;
    }

    public String getGstNo() {
        return gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getGstRate() {
        return gstRate;
    }

    public void setGstRate(String gstRate) {
        this.gstRate = gstRate;
    }

    public String getGstStatus() {
        return gstStatus;
    }

    public void setGstStatus(String gstStatus) {
        this.gstStatus = gstStatus;
    }

    public String getGstYearly() {
        return gstYearly;
    }

    public void setGstYearly(String gstYearly) {
        this.gstYearly = gstYearly;
    }

    public String getHiddenAddressProof() {
        return hiddenAddressProof;
    }

    public void setHiddenAddressProof(String hiddenAddressProof) {
        this.hiddenAddressProof = hiddenAddressProof;
    }

    public String getHiddenAdvImage() {
        return hiddenAdvImage;
    }

    public void setHiddenAdvImage(String hiddenAdvImage) {
        this.hiddenAdvImage = hiddenAdvImage;
    }

    public String getHiddenCancelChq() {
        return hiddenCancelChq;
    }

    public void setHiddenCancelChq(String hiddenCancelChq) {
        this.hiddenCancelChq = hiddenCancelChq;
    }

    public String getHiddenLocPref() {
        return hiddenLocPref;
    }

    public void setHiddenLocPref(String hiddenLocPref) {
        this.hiddenLocPref = hiddenLocPref;
    }

    public String getHiddenNachDoc() {
        return hiddenNachDoc;
    }

    public void setHiddenNachDoc(String hiddenNachDoc) {
        this.hiddenNachDoc = hiddenNachDoc;
    }

    public String getHiddenNoVCStatus() {
        return hiddenNoVCStatus;
    }

    public void setHiddenNoVCStatus(String hiddenNoVCStatus) {
        this.hiddenNoVCStatus = hiddenNoVCStatus;
    }

    public String getHiddenTanNumber() {
        return hiddenTanNumber;
    }

    public void setHiddenTanNumber(String hiddenTanNumber) {
        this.hiddenTanNumber = hiddenTanNumber;
    }

    public String getHiddenVCBackURL() {
        return hiddenVCBackURL;
    }

    public void setHiddenVCBackURL(String hiddenVCBackURL) {
        this.hiddenVCBackURL = hiddenVCBackURL;
    }

    public String getHiddenVCFrontURL() {
        return hiddenVCFrontURL;
    }

    public void setHiddenVCFrontURL(String hiddenVCFrontURL) {
        this.hiddenVCFrontURL = hiddenVCFrontURL;
    }

    public String getHiddenVcBack() {
        return hiddenVcBack;
    }

    public void setHiddenVcBack(String hiddenVcBack) {
        this.hiddenVcBack = hiddenVcBack;
    }

    public String getHiddenVcFront() {
        return hiddenVcFront;
    }

    public void setHiddenVcFront(String hiddenVcFront) {
        this.hiddenVcFront = hiddenVcFront;
    }

    public String getHiddenotherDocImage() {
        return hiddenotherDocImage;
    }

    public void setHiddenotherDocImage(String hiddenotherDocImage) {
        this.hiddenotherDocImage = hiddenotherDocImage;
    }

    public String getHiddenotherDocImage2() {
        return hiddenotherDocImage2;
    }

    public void setHiddenotherDocImage2(String hiddenotherDocImage2) {
        this.hiddenotherDocImage2 = hiddenotherDocImage2;
    }

    public String getHiddenotherDocImage3() {
        return hiddenotherDocImage3;
    }

    public void setHiddenotherDocImage3(String hiddenotherDocImage3) {
        this.hiddenotherDocImage3 = hiddenotherDocImage3;
    }

    public String getHiddenotherDocImage4() {
        return hiddenotherDocImage4;
    }

    public void setHiddenotherDocImage4(String hiddenotherDocImage4) {
        this.hiddenotherDocImage4 = hiddenotherDocImage4;
    }

    public String getHiddenotherDocImage5() {
        return hiddenotherDocImage5;
    }

    public void setHiddenotherDocImage5(String hiddenotherDocImage5) {
        this.hiddenotherDocImage5 = hiddenotherDocImage5;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    /**
     * Returns the live list, not a copy. Adding or removing items through the returned reference
     * changes this object's state directly.
     */
    public ArrayList<DocsImageModel> getImageList() {
        return imageList;
    }

    /**
     * Stores the given reference as is, so the caller and this object then share the same list.
     * Passing null leaves getImageList() returning null.
     */
    public void setImageList(ArrayList<DocsImageModel> imageList) {
        this.imageList = imageList;
    }

    public int getIsAppInstalled() {
        return isAppInstalled;
    }

    public void setIsAppInstalled(int isAppInstalled) {
        this.isAppInstalled = isAppInstalled;
    }

    public int getIsEmaileVarified() {
        return isEmaileVarified;
    }

    public void setIsEmaileVarified(int isEmaileVarified) {
        this.isEmaileVarified = isEmaileVarified;
    }

    public int getIsFrontvcImageSet() {
        return isFrontvcImageSet;
    }

    public void setIsFrontvcImageSet(int isFrontvcImageSet) {
        this.isFrontvcImageSet = isFrontvcImageSet;
    }

    /**
     * Returns the int exactly as stored, 0 by default. Any meaning attached to particular values
     * is decided by callers.
     */
    public int getIsMature1() {
        return isMature1;
    }

    public void setIsMature1(int isMature1) {
        this.isMature1 = isMature1;
    }

    public int getIsMature2() {
        return isMature2;
    }

    public void setIsMature2(int isMature2) {
        this.isMature2 = isMature2;
    }

    public int getIsMature3() {
        return isMature3;
    }

    public void setIsMature3(int isMature3) {
        this.isMature3 = isMature3;
    }

    public int getIsMobileVarified() {
        return isMobileVarified;
    }

    public void setIsMobileVarified(int isMobileVarified) {
        this.isMobileVarified = isMobileVarified;
    }

    public int getIsMonthly() {
        return isMonthly;
    }

    public void setIsMonthly(int isMonthly) {
        this.isMonthly = isMonthly;
    }

    public int getIsNachEnable() {
        return isNachEnable;
    }

    public void setIsNachEnable(int isNachEnable) {
        this.isNachEnable = isNachEnable;
    }


    public int getIsNewReceipt() {
        return isNewReceipt;
    }

    public void setIsNewReceipt(int isNewReceipt) {
        this.isNewReceipt = isNewReceipt;
    }

    public int getIsOldReceiptExist() {
        return isOldReceiptExist;
    }

    public void setIsOldReceiptExist(int isOldReceiptExist) {
        this.isOldReceiptExist = isOldReceiptExist;
    }

    public int getIsTdsLayoutHide() {
        return isTdsLayoutHide;
    }

    public void setIsTdsLayoutHide(int isTdsLayoutHide) {
        this.isTdsLayoutHide = isTdsLayoutHide;
    }

    /**
     * Returns -1 until setIsTypeMonthly is called, because of the field initializer above.
     */
    public int getIsTypeMonthly() {
        return isTypeMonthly;
    }

    public void setIsTypeMonthly(int isTypeMonthly) {
        this.isTypeMonthly = isTypeMonthly;
    }

    public String getLocationPreferenceId() {
        return locationPreferenceId;
    }

    public void setLocationPreferenceId(String locationPreferenceId) {
        this.locationPreferenceId = locationPreferenceId;
    }

    public String getLocationPreferenceName() {
        return locationPreferenceName;
    }

    public void setLocationPreferenceName(String locationPreferenceName) {
        this.locationPreferenceName = locationPreferenceName;
    }

    /**
     * Returns null unless setMature1imageList has stored a list. Like getImageList, it hands back
     * the live reference when one is set.
     */
    public ArrayList<DocsImageModel> getMature1imageList() {
        return mature1imageList;
    }

    public void setMature1imageList(ArrayList<DocsImageModel> mature1imageList) {
        this.mature1imageList = mature1imageList;
    }

    public ArrayList<DocsImageModel> getMature2imageList() {
        return mature2imageList;
    }

    public void setMature2imageList(ArrayList<DocsImageModel> mature2imageList) {
        this.mature2imageList = mature2imageList;
    }

    /**
     * Returns the List reference as stored, null by default. Its element type differs from that of
     * getReceiptList.
     */
    public List<MatureReceiptData> getMatureReceiptList() {
        return matureReceiptList;
    }

    public void setMatureReceiptList(List<MatureReceiptData> matureReceiptList) {
        this.matureReceiptList = matureReceiptList;
    }

    public int getMediumEnterprise() {
        return mediumEnterprise;
    }

    public void setMediumEnterprise(int mediumEnterprise) {
        this.mediumEnterprise = mediumEnterprise;
    }

    public String getMeetingWithId() {
        return meetingWithId;
    }

    public void setMeetingWithId(String meetingWithId) {
        this.meetingWithId = meetingWithId;
    }

    public String getMeetingWithName() {
        return meetingWithName;
    }

    public void setMeetingWithName(String meetingWithName) {
        this.meetingWithName = meetingWithName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Both setNo_vc and setNoVc write the same no_vc field, so whichever of the two is called last
     * decides what this getter returns.
     */
    public String getNo_vc() {
        return no_vc;
    }

    public void setNo_vc(String no_vc) {
        this.no_vc = no_vc;
    }

    /**
     * Does the same as setNo_vc under a name without the underscore, so both spellings end up
     * setting one value.
     */
    public void setNoVc(String no_vc) {
        this.no_vc = no_vc;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getPrimaryBusinessTypeId() {
        return primaryBusinessTypeId;
    }

    public void setPrimaryBusinessTypeId(String primaryBusinessTypeId) {
        this.primaryBusinessTypeId = primaryBusinessTypeId;
    }

    public String getPrimaryBusinessTypeName() {
        return primaryBusinessTypeName;
    }

    public void setPrimaryBusinessTypeName(String primaryBusinessTypeName) {
        this.primaryBusinessTypeName = primaryBusinessTypeName;
    }

    public String getProductAmountMontly() {
        return productAmountMontly;
    }

    public void setProductAmountMontly(String productAmountMontly) {
        this.productAmountMontly = productAmountMontly;
    }

    public String getProductAmountYearly() {
        return productAmountYearly;
    }

    public void setProductAmountYearly(String productAmountYearly) {
        this.productAmountYearly = productAmountYearly;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }


    /**
     * Returns null on a fresh instance, because the field is explicitly initialised to null.
     */
    public List<MeetingLocationImage> getPurchaseBillImageList() {
        return purchaseBillImageList;
    }

    public void setPurchaseBillImageList(List<MeetingLocationImage> purchaseBillImageList) {
        this.purchaseBillImageList = purchaseBillImageList;
    }

    public String getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(String receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    /**
     * Reads receiptTYpe only. getReceiptType, next, reads a different field.
     */
    public String getReceiptTYpe() {
        return receiptTYpe;
    }

    public void setReceiptTYpe(String receiptTYpe) {
        this.receiptTYpe = receiptTYpe;
    }

    /**
     * Reads receiptType, which is independent of receiptTYpe and receiptTypeName.
     */
    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getReceiptTypeName() {
        return receiptTypeName;
    }

    public void setReceiptTypeName(String receiptTypeName) {
        this.receiptTypeName = receiptTypeName;
    }

    /**
     * Reads receiptid. getReceiptId reads the other, differently cased field.
     */
    public String getReceiptid() {
        return receiptid;
    }

    public void setReceiptid(String receiptid) {
        this.receiptid = receiptid;
    }

    /**
     * Returns the ArrayList of MatureReceiptListModel, null by default and separate from
     * getMatureReceiptList.
     */
    public ArrayList<MatureReceiptListModel> getReceiptList() {
        return receiptList;
    }

    public void setReceiptList(ArrayList<MatureReceiptListModel> receiptList) {
        this.receiptList = receiptList;
    }

    public String getSale2Lat() {
        return sale2Lat;
    }

    public void setSale2Lat(String sale2Lat) {
        this.sale2Lat = sale2Lat;
    }

    public String getSale2Lng() {
        return sale2Lng;
    }

    public void setSale2Lng(String sale2Lng) {
        this.sale2Lng = sale2Lng;
    }

    public String getSale3Lat() {
        return sale3Lat;
    }

    public void setSale3Lat(String sale3Lat) {
        this.sale3Lat = sale3Lat;
    }

    public String getSale3Lng() {
        return sale3Lng;
    }

    public void setSale3Lng(String sale3Lng) {
        this.sale3Lng = sale3Lng;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * Because the name starts with two capitals, bean introspection keeps the property name as
     * TANNumber rather than lower-casing it.
     */
    public String getTANNumber() {
        return TANNumber;
    }

    public void setTANNumber(String TANNumber) {
        this.TANNumber = TANNumber;
    }

    /**
     * A fresh instance returns a single space here, not "".
     */
    public String getTdsAccountType() {
        return tdsAccountType;
    }

    public void setTdsAccountType(String tdsAccountType) {
        this.tdsAccountType = tdsAccountType;
    }

    public String getTdsAmount() {
        return tdsAmount;
    }

    public void setTdsAmount(String tdsAmount) {
        this.tdsAmount = tdsAmount;
    }

    public String getTdsSelection() {
        return tdsSelection;
    }

    public void setTdsSelection(String tdsSelection) {
        this.tdsSelection = tdsSelection;
    }

    public String getTdsTypeId() {
        return tdsTypeId;
    }

    public void setTdsTypeId(String tdsTypeId) {
        this.tdsTypeId = tdsTypeId;
    }

    public String getTdsTypeName() {
        return tdsTypeName;
    }

    public void setTdsTypeName(String tdsTypeName) {
        this.tdsTypeName = tdsTypeName;
    }

    /**
     * Also returns a single space by default, so an emptiness check needs trim() to treat it as
     * blank.
     */
    public String getTinNo() {
        return tinNo;
    }

    public void setTinNo(String tinNo) {
        this.tinNo = tinNo;
    }

    /**
     * The monthly and yearly totals are independent stored strings. Nothing here derives them from
     * the product amounts or the GST fields.
     */
    public String getTotalAmountMontly() {
        return totalAmountMontly;
    }

    public void setTotalAmountMontly(String totalAmountMontly) {
        this.totalAmountMontly = totalAmountMontly;
    }

    public String getTotalAmountYearly() {
        return totalAmountYearly;
    }

    public void setTotalAmountYearly(String totalAmountYearly) {
        this.totalAmountYearly = totalAmountYearly;
    }

    public String getTotalReceiptAmount() {
        return totalReceiptAmount;
    }

    public void setTotalReceiptAmount(String totalReceiptAmount) {
        this.totalReceiptAmount = totalReceiptAmount;
    }

    /**
     * Returns null on a fresh instance, since the field has no initializer.
     */
    public String getVcApproveStatus() {
        return vcApproveStatus;
    }

    public void setVcApproveStatus(String vcApproveStatus) {
        this.vcApproveStatus = vcApproveStatus;
    }

    public String getVcStatus() {
        return vcStatus;
    }

    public void setVcStatus(String vcStatus) {
        this.vcStatus = vcStatus;
    }

    /**
     * Returns "" by default. The URL text is stored without any format check.
     */
    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }


}
