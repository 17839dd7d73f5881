/*
 * Abstract holder for an uploadable image record: owner glid, retry count, local path and URL,
 * coordinates, background-removal flags, employee and meeting ids, and type. It only stores values
 * through plain getters and setters, with behaviour left to subclasses.
 */
package com.brimevia.database.models;

/**
 * Abstract, so only subclasses can be created; the no-argument constructor leaves every string
 * null and both numbers zero.
 */
public abstract class BaseLocationUploadable {

    private int id;
    private String glId;
    /**
     * A long counter that nothing here increments, so callers must set each new value.
     */
    private long retryNumber;
    private String imagePath;
    private String companyName;
    /**
     * Coordinates are kept as strings, so callers parse them and no range is checked here.
     */
    private String latitude;
    private String longitude;
    /**
     * Two separate string flags about background removal, with no rule here tying one to the
     * other.
     */
    private String bgRemoveStatus;
    private String imageType;
    private String isBGRemoved;
    private String empId;
    private String meetingId;
    private String type;
    /**
     * Kept apart from imagePath, so a record can hold both a local path and a URL.
     */
    private String imagePathURL;

    public BaseLocationUploadable() {
    }

    public String getBgRemoveStatus() {
        return bgRemoveStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmpId() {
        return empId;
    }

    public String getGlId() {
        return glId;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImagePathURL() {
        return imagePathURL;
    }

    public String getImageType() {
        return imageType;
    }

    public String getIsBGRemoved() {
        return isBGRemoved;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public long getRetryNumber() {
        return retryNumber;
    }

    public String getType() {
        return type;
    }

    public void setBgRemoveStatus(String bgRemoveStatus) {
        this.bgRemoveStatus = bgRemoveStatus;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImagePathURL(String imagePathURL) {
        this.imagePathURL = imagePathURL;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setIsBGRemoved(String isBGRemoved) {
        this.isBGRemoved = isBGRemoved;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setRetryNumber(long retryNumber) {
        this.retryNumber = retryNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}
