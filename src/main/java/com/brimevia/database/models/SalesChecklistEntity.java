/*
 * Mutable record extending BaseEntity that holds a glId, an install status and four count values,
 * all as strings. Each setter stores its argument unchanged and each getter returns it, so no
 * value is converted or validated here.
 */
package com.brimevia.database.models;

public class SalesChecklistEntity extends BaseEntity {

    /**
     * Free text; no set of allowed values is enforced.
     */
    private String appInstallStatus;
    private String glId;
    /**
     * The counts are strings, so they are neither parsed nor range-checked here. A caller needs to
     * convert them before doing arithmetic, and a null or non-numeric value passes through
     * unchanged.
     */
    private String localBL250Count;
    private String localBL50Count;
    private String localBLCount;
    private String shortlistedBLCount;

    public String getAppInstallStatus() {
        return this.appInstallStatus;
    }

    public String getGlId() {
        return this.glId;
    }

    public String getLocalBL250Count() {
        return this.localBL250Count;
    }

    public String getLocalBL50Count() {
        return this.localBL50Count;
    }

    public String getLocalBLCount() {
        return this.localBLCount;
    }

    public String getShortlistedBLCount() {
        return this.shortlistedBLCount;
    }

    public void setAppInstallStatus(String appInstallStatus) {
        this.appInstallStatus = appInstallStatus;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }

    public void setLocalBL250Count(String localBL250Count) {
        this.localBL250Count = localBL250Count;
    }

    public void setLocalBL50Count(String localBL50Count) {
        this.localBL50Count = localBL50Count;
    }

    public void setLocalBLCount(String localBLCount) {
        this.localBLCount = localBLCount;
    }

    public void setShortlistedBLCount(String shortlistedBLCount) {
        this.shortlistedBLCount = shortlistedBLCount;
    }
}
