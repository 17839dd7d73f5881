/*
 * Serializable record of one catalog product whose seven details, from name and price to image
 * path, productLat, productLog and a timestamp, are all stored as strings. Fields are public and
 * also have plain getters and setters, so either route reads and writes the same values.
 */
package com.brimevia.catalog;

import java.io.Serializable;

public class ProductCatalog implements Serializable {

    /**
     * Every field starts as an empty string, so a fresh entry returns "" rather than null until
     * set; setters can still store null.
     */
    public String productName = "";
    public String productPrice = "";
    public String productUnits = "";
    public String productImagePath = "";
    public String productLat = "";
    public String productLog = "";
    public String productTimeStamp = "";

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductUnits() {
        return productUnits;
    }

    public void setProductUnits(String productUnits) {
        this.productUnits = productUnits;
    }

    public String getProductImagePath() {
        return productImagePath;
    }

    public void setProductImagePath(String productImagePath) {
        this.productImagePath = productImagePath;
    }

    public String getProductLat() {
        return productLat;
    }

    public void setProductLat(String productLat) {
        this.productLat = productLat;
    }

    public String getProductLog() {
        return productLog;
    }

    public void setProductLog(String productLog) {
        this.productLog = productLog;
    }

    public String getProductTimeStamp() {
        return productTimeStamp;
    }

    public void setProductTimeStamp(String productTimeStamp) {
        this.productTimeStamp = productTimeStamp;
    }
}
