/*
 * Carries one approved product entry: name, price, units and hidden price unit as strings, a
 * base64 image string, location and timestamp strings, and five lists about its images. The
 * constructor fills every field except the unit suggestion list, which keeps the empty list
 * created at declaration. The five image lists may arrive null. Their getters replace a null with
 * a new empty list and store it, so callers always get a list they can add to, and those additions
 * stay in this model.
 */
package com.brimevia.model;

import com.brimevia.camera.model.ProductList;
import com.brimevia.pojo.meeting.meetingproductunitautosugest.MeetingProdutUnitAutoSugestData;

import java.util.ArrayList;

public class ApprovedProdutModel {

    /**
     * These empty-string defaults last only until the constructor runs. It is the only way to
     * build an instance, and it assigns whatever it is given, null included.
     */
    public String productName = "";
    public String productPrice = "";
    public String productUnits = "";
    /**
     * Initialised here and never touched by the constructor, so it starts empty and non-null. Only
     * setProductUnitsList can replace it, and that setter accepts null.
     */
    public ArrayList<MeetingProdutUnitAutoSugestData> productUnitsList = new ArrayList<>();
    public String productImageBase64 = "";
    /**
     * The image lists are null until they are passed in or until their getter first runs.
     */
    public ArrayList<ProductList> productImagePath = null;
    public ArrayList<String> productImagePathURL = null;
    public ArrayList<String> isBGRemovedList = null;
    public ArrayList<String> bgRemoveStatusList = null;
    public ArrayList<String> imageExtrasList = null;
    public String productLat = "";
    public String productLog = "";
    public String productTimeStamp = "";
    public String hiddenPriceUnit = "";

    /**
     * Each list argument is stored by reference, not copied, so the caller and this model share
     * it. A null list is allowed and becomes an empty one the first time its getter is called.
     */
    public ApprovedProdutModel(String productName, String productPrice, String productUnits, String productImageBase64, String productLat, String productLog, String productTimeStamp,String hiddenPriceUnit, ArrayList<ProductList> productImagePath, ArrayList<String> productImagePathURL,ArrayList<String> isBGRemovedList,ArrayList<String> bgRemoveStatusList,ArrayList<String> imageExtrasList) {
        this.productName = productName;
        this.productPrice = productPrice;
        this.productUnits = productUnits;
        this.productImageBase64 = productImageBase64;
        this.productLat = productLat;
        this.productLog = productLog;
        this.productTimeStamp = productTimeStamp;
        this.hiddenPriceUnit = hiddenPriceUnit;
        this.productImagePathURL = productImagePathURL;
        this.productImagePath = productImagePath;
        this.isBGRemovedList = isBGRemovedList;
        this.bgRemoveStatusList = bgRemoveStatusList;
        this.imageExtrasList = imageExtrasList;
    }

    /**
     * Creates and stores an empty list on the first call if none was given. For example, when
     * constructed with null, the first call stores a new list and a second call returns that same
     * list, with anything added in between.
     */
    public ArrayList<String> getBGRemoveStatusList() {
        if (bgRemoveStatusList == null) {
            bgRemoveStatusList = new ArrayList<>();
        }
        return bgRemoveStatusList;
    }

    public String getHiddenPriceUnit() {
        return hiddenPriceUnit;
    }

    public ArrayList<String> getImageExtrasList() {
        if (imageExtrasList == null) {
            imageExtrasList = new ArrayList<>();
        }
        return imageExtrasList;
    }

    public ArrayList<String> getIsBGRemovedList() {
        if (isBGRemovedList == null) {
            isBGRemovedList = new ArrayList<>();
        }
        return isBGRemovedList;
    }

    public String getProductImageBase64() {
        return productImageBase64;
    }

    public ArrayList<ProductList> getProductImagePath() {
        if (productImagePath == null) {
            productImagePath = new ArrayList<>();
        }
        return productImagePath;
    }

    public ArrayList<String> getProductImagePathURL() {
        if (productImagePathURL == null) {
            productImagePathURL = new ArrayList<>();
        }
        return productImagePathURL;
    }

    public String getProductLat() {
        return productLat;
    }

    public String getProductLog() {
        return productLog;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    /**
     * The timestamp stays a string here, with no format check.
     */
    public String getProductTimeStamp() {
        return productTimeStamp;
    }

    public String getProductUnits() {
        return productUnits;
    }

    /**
     * Unlike the image list getters, this returns the field as it is, so it can be null after
     * setProductUnitsList(null).
     */
    public ArrayList<MeetingProdutUnitAutoSugestData> getProductUnitsList() {
        return productUnitsList;
    }

    public void setBGRemoveStatusList(ArrayList<String> bgRemoveStatusList) {
        this.bgRemoveStatusList = bgRemoveStatusList;
    }

    public void setHiddenPriceUnit(String hiddenPriceUnit) {
        this.hiddenPriceUnit = hiddenPriceUnit;
    }

    public void setImageExtrasList(ArrayList<String> imageExtrasList) {
        this.imageExtrasList = imageExtrasList;
    }

    public void setIsBGRemovedList(ArrayList<String> isBGRemovedList) {
        this.isBGRemovedList = isBGRemovedList;
    }

    public void setProductImageBase64(String productImageBase64) {
        this.productImageBase64 = productImageBase64;
    }

    public void setProductImagePath(ArrayList<ProductList> productImagePath) {
        this.productImagePath = productImagePath;
    }

    public void setProductImagePathURL(ArrayList<String> productImagePathURL) {
        this.productImagePathURL = productImagePathURL;
    }

    public void setProductLat(String productLat) {
        this.productLat = productLat;
    }

    public void setProductLog(String productLog) {
        this.productLog = productLog;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductTimeStamp(String productTimeStamp) {
        this.productTimeStamp = productTimeStamp;
    }

    public void setProductUnits(String productUnits) {
        this.productUnits = productUnits;
    }

    public void setProductUnitsList(ArrayList<MeetingProdutUnitAutoSugestData> productUnitsList) {
        this.productUnitsList = productUnitsList;
    }
}
