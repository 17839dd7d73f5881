/*
 * Mutable image-gallery record built on BaseEntity: an identifier, a type, a page number and a
 * data string, each with a plain getter and setter and no validation.
 */
package com.brimevia.resources.model;

import com.brimevia.database.models.BaseEntity;

public class ImgGalleryEntity extends BaseEntity {
    private String glId;
    private String imgType;
    /**
     * Primitive int, so an unset page reads as 0 rather than null.
     */
    private int pageNumber;
    private String imgGalleryData;

    public String getGlId() {
        return glId;
    }

    public String getImgGalleryData() {
        return imgGalleryData;
    }

    public String getImgType() {
        return imgType;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }

    public void setImgGalleryData(String imgGalleryData) {
        this.imgGalleryData = imgGalleryData;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
