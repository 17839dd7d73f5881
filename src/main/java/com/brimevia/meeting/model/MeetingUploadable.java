/*
 * Holds one meeting record to be uploaded. It extends the base location uploadable type with image
 * paths and sizes, card and item ids, and product details. Every member is a plain getter or
 * setter over one private field, with no validation or conversion. Strings start as null and the
 * timestamp starts at 0. No method depends on another being called first.
 */
package com.brimevia.meeting.model;

import com.brimevia.database.models.BaseLocationUploadable;

public class MeetingUploadable extends BaseLocationUploadable {

    /**
     * The original image and each scaled copy below are kept as two strings: a path, and a single
     * string for width and height. Both are stored as given, with no parsing and no check that
     * they agree.
     */
    private String imageOriginalPath;
    private String imageOriginalWidthHeight;

    /**
     * The scaled copies are named for square sizes of 1000, 500, 250 and 125. Nothing here resizes
     * the image or checks it, so these fields hold only what a caller sets.
     */
    private String image1000x1000Path;
    private String image1000x1000WidthHeight;

    private String image500x500Path;
    private String image500x500WidthHeight;

    private String image250x250Path;
    private String image250x250WidthHeight;

    private String image125x125Path;
    private String image125x125WidthHeight;

    /**
     * The identity and product fields are all strings, price and units included, so no numeric
     * format is enforced. An empty, null or malformed price is stored unchanged.
     */
    private String gstNumber;
    private String visitingCardId;
    private String name;
    private String typeImage;
    private String upImgId;
    private String pcItemId;
    private String meetingVersion;
    private String productName;
    private String productPrice;
    private String productUnits;
    private String hiddenPriceUnit;
    /**
     * The only primitive field, so it reads as 0 rather than null until it is set.
     */
    private long productTimeStamp;

    /**
     * Getters return the stored reference directly, so a field that was never set comes back as
     * null.
     */
    public String getGstNumber() {
        return gstNumber;
    }

    public String getHiddenPriceUnit() {
        return hiddenPriceUnit;
    }

    public String getImage1000x1000Path() {
        return image1000x1000Path;
    }

    public String getImage1000x1000WidthHeight() {
        return image1000x1000WidthHeight;
    }

    public String getImage125x125Path() {
        return image125x125Path;
    }

    public String getImage125x125WidthHeight() {
        return image125x125WidthHeight;
    }

    public String getImage250x250Path() {
        return image250x250Path;
    }

    public String getImage250x250WidthHeight() {
        return image250x250WidthHeight;
    }

    public String getImage500x500Path() {
        return image500x500Path;
    }

    public String getImage500x500WidthHeight() {
        return image500x500WidthHeight;
    }

    public String getImageOriginalPath() {
        return imageOriginalPath;
    }

    public String getImageOriginalWidthHeight() {
        return imageOriginalWidthHeight;
    }

    public String getMeetingVersion() {
        return meetingVersion;
    }

    public String getName() {
        return name;
    }

    public String getPcItemId() {
        return pcItemId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public long getProductTimeStamp() {
        return productTimeStamp;
    }

    public String getProductUnits() {
        return productUnits;
    }

    public String getTypeImage() {
        return typeImage;
    }

    public String getUpImgId() {
        return upImgId;
    }

    public String getVisitingCardId() {
        return visitingCardId;
    }

    /**
     * Setters overwrite the field without validation. Passing null clears it, and a later call
     * replaces the earlier value.
     */
    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setHiddenPriceUnit(String hiddenPriceUnit) {
        this.hiddenPriceUnit = hiddenPriceUnit;
    }

    public void setImage1000x1000Path(String image1000x1000Path) {
        this.image1000x1000Path = image1000x1000Path;
    }

    public void setImage1000x1000WidthHeight(String image1000x1000WidthHeight) {
        this.image1000x1000WidthHeight = image1000x1000WidthHeight;
    }

    public void setImage125x125Path(String image125x125Path) {
        this.image125x125Path = image125x125Path;
    }

    public void setImage125x125WidthHeight(String image125x125WidthHeight) {
        this.image125x125WidthHeight = image125x125WidthHeight;
    }

    public void setImage250x250Path(String image250x250Path) {
        this.image250x250Path = image250x250Path;
    }

    public void setImage250x250WidthHeight(String image250x250WidthHeight) {
        this.image250x250WidthHeight = image250x250WidthHeight;
    }

    public void setImage500x500Path(String image500x500Path) {
        this.image500x500Path = image500x500Path;
    }

    public void setImage500x500WidthHeight(String image500x500WidthHeight) {
        this.image500x500WidthHeight = image500x500WidthHeight;
    }

    public void setImageOriginalPath(String imageOriginalPath) {
        this.imageOriginalPath = imageOriginalPath;
    }

    public void setImageOriginalWidthHeight(String imageOriginalWidthHeight) {
        this.imageOriginalWidthHeight = imageOriginalWidthHeight;
    }

    public void setMeetingVersion(String meetingVersion) {
        this.meetingVersion = meetingVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPcItemId(String pcItemId) {
        this.pcItemId = pcItemId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Takes a long, while ApprovedProdutModel keeps its timestamp as a string, so a value carried
     * over from there must be converted first.
     */
    public void setProductTimeStamp(long productTimeStamp) {
        this.productTimeStamp = productTimeStamp;
    }

    public void setProductUnits(String productUnits) {
        this.productUnits = productUnits;
    }

    public void setTypeImage(String typeImage) {
        this.typeImage = typeImage;
    }

    public void setUpImgId(String upImgId) {
        this.upImgId = upImgId;
    }

    public void setVisitingCardId(String visitingCardId) {
        this.visitingCardId = visitingCardId;
    }
}
