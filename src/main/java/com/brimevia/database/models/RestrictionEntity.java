/*
 * Mutable record of eleven string values extending BaseEntity, covering company, parent and status
 * fields. Each setter stores its argument unchanged, null included, and each getter returns the
 * stored value. No field is parsed or validated, and no field depends on another.
 */
package com.brimevia.database.models;

public class RestrictionEntity extends BaseEntity {
    /**
     * Status and message fields come in pairs kept as separate strings; nothing here parses a
     * status or checks that it matches its message.
     */
    private String childStsMessage;
    private String childStsStatus;
    private String companyName;
    private String empId;
    private String fraudMessage;
    private String fraudStatus;
    /**
     * glId and parentGlid are independent strings; nothing links a record to its parent or checks
     * that they differ.
     */
    private String glId;
    private String hishRiskSuspectedFraud;
    /**
     * Held as a string rather than a boolean, so callers compare its text.
     */
    private String mediumEnterprise;
    private String parentCompany;
    private String parentGlid;

    public String getChildStsMessage() {
        return this.childStsMessage;
    }

    public String getChildStsStatus() {
        return this.childStsStatus;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getEmpId() {
        return this.empId;
    }

    public String getFraudMessage() {
        return this.fraudMessage;
    }

    public String getFraudStatus() {
        return this.fraudStatus;
    }

    public String getGlId() {
        return this.glId;
    }

    public String getHishRiskSuspectedFraud() {
        return this.hishRiskSuspectedFraud;
    }

    public String getMediumEnterprise() {
        return this.mediumEnterprise;
    }

    public String getParentCompany() {
        return this.parentCompany;
    }

    public String getParentGlid() {
        return this.parentGlid;
    }

    public void setChildStsMessage(String childStsMessage) {
        this.childStsMessage = childStsMessage;
    }

    public void setChildStsStatus(String childStsStatus) {
        this.childStsStatus = childStsStatus;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setFraudMessage(String fraudMessage) {
        this.fraudMessage = fraudMessage;
    }

    public void setFraudStatus(String fraudStatus) {
        this.fraudStatus = fraudStatus;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }

    public void setHishRiskSuspectedFraud(String hishRiskSuspectedFraud) {
        this.hishRiskSuspectedFraud = hishRiskSuspectedFraud;
    }

    public void setMediumEnterprise(String mediumEnterprise) {
        this.mediumEnterprise = mediumEnterprise;
    }

    public void setParentCompany(String parentCompany) {
        this.parentCompany = parentCompany;
    }

    public void setParentGlid(String parentGlid) {
        this.parentGlid = parentGlid;
    }
}
