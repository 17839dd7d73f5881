/*
 * Mutable record of eighteen values, seventeen strings plus the long vaccinatedFlag, extending
 * BaseEntity. Every field is public and also has a getter and setter, so callers may read or write
 * either way, and the setters add no checks. The string setters store their argument as given,
 * null included, and the getters return the stored value.
 */
package com.brimevia.database.models;

public class MyVCEntity extends BaseEntity {
    public String accessType;
    public String desgFuncAreaName;
    public String empDesignation;
    public String empEmail;
    public String empFunctionalityArea;
    /**
     * empID is a string, so it is neither parsed nor checked for format here.
     */
    public String empID;
    public String empMobile;
    public String empName;
    public String empPartnerId;
    public String empPartnerName;
    /**
     * empProfileImg, imLogo and partnerLogo are plain strings; nothing here loads or validates
     * them.
     */
    public String empProfileImg;
    public String empVerticalId;
    public String fullAddress;
    public String imLogo;
    public String imName;
    public String partnerLogo;
    public String partnerName;
    /**
     * Held as a primitive, so it reads 0 until set and can never be null, even though its getter
     * and setter use Long.
     */
    public long vaccinatedFlag;

    public String getAccessType() {
        return this.accessType;
    }

    public String getDesgFuncAreaName() {
        return this.desgFuncAreaName;
    }

    public String getEmpDesignation() {
        return this.empDesignation;
    }

    public String getEmpEmail() {
        return this.empEmail;
    }

    public String getEmpFunctionalityArea() {
        return this.empFunctionalityArea;
    }

    public String getEmpID() {
        return this.empID;
    }

    public String getEmpMobile() {
        return this.empMobile;
    }

    public String getEmpName() {
        return this.empName;
    }

    public String getEmpPartnerId() {
        return this.empPartnerId;
    }

    public String getEmpPartnerName() {
        return this.empPartnerName;
    }

    public String getEmpProfileImg() {
        return this.empProfileImg;
    }

    public String getEmpVerticalId() {
        return this.empVerticalId;
    }

    public String getFullAddress() {
        return this.fullAddress;
    }

    public String getImLogo() {
        return this.imLogo;
    }

    public String getImName() {
        return this.imName;
    }

    public String getPartnerLogo() {
        return this.partnerLogo;
    }

    public String getPartnerName() {
        return this.partnerName;
    }

    /**
     * Boxes the stored primitive, so the result is never null.
     */
    public Long getVaccinatedFlag() {
        return Long.valueOf(this.vaccinatedFlag);
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setDesgFuncAreaName(String desgFuncAreaName) {
        this.desgFuncAreaName = desgFuncAreaName;
    }

    public void setEmpDesignation(String empDesignation) {
        this.empDesignation = empDesignation;
    }

    public void setEmpEmail(String empEmail) {
        this.empEmail = empEmail;
    }

    public void setEmpFunctionalityArea(String empFunctionalityArea) {
        this.empFunctionalityArea = empFunctionalityArea;
    }

    /**
     * Stores the value as given; a direct write to the public field skips this setter entirely.
     */
    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public void setEmpMobile(String empMobile) {
        this.empMobile = empMobile;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setEmpPartnerId(String empPartnerId) {
        this.empPartnerId = empPartnerId;
    }

    public void setEmpPartnerName(String empPartnerName) {
        this.empPartnerName = empPartnerName;
    }

    public void setEmpProfileImg(String empProfileImg) {
        this.empProfileImg = empProfileImg;
    }

    public void setEmpVerticalId(String empVerticalId) {
        this.empVerticalId = empVerticalId;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setImLogo(String imLogo) {
        this.imLogo = imLogo;
    }

    public void setImName(String imName) {
        this.imName = imName;
    }

    public void setPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException instead of clearing the
     * value, and the stored flag stays unchanged.
     */
    public void setVaccinatedFlag(Long vaccinatedFlag) {
        this.vaccinatedFlag = vaccinatedFlag.longValue();
    }
}
