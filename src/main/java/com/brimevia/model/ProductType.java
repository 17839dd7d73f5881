/*
 * A plain holder pairing a product name, which starts empty, with an int isRed that starts at 0,
 * both stored unchecked.
 */
package com.brimevia.model;

public class ProductType {

    private String productName = "";
    private int isRed = 0;

    public int getIsRed() {
        return isRed;
    }

    public String getProductName() {
        return productName;
    }

    public void setIsRed(int isRed) {
        this.isRed = isRed;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

}
