/*
 * Keeps one document image in two forms side by side: a base64 string and an Android Bitmap.
 * Nothing here converts one into the other or checks that they match.
 */
package com.brimevia.model;

import android.graphics.Bitmap;

public class MatureOthersDocsModel {

    public String productImageBase64;
    public Bitmap productBitMap;

    public MatureOthersDocsModel(String productImageBase64, Bitmap productBitMap) {
        this.productImageBase64 = productImageBase64;
        this.productBitMap = productBitMap;
    }

    public Bitmap getProductBitMap() {
        return productBitMap;
    }

    public String getProductImageBase64() {
        return productImageBase64;
    }

    public void setProductBitMap(Bitmap productBitMap) {
        this.productBitMap = productBitMap;
    }

    public void setProductImageBase64(String productImageBase64) {
        this.productImageBase64 = productImageBase64;
    }

}
