/*
 * Holds three values of a JSON reply that Gson fills by the keys in each @SerializedName, with
 * getters and setters to read or override them afterwards.
 */
package com.brimevia.pojo.mature;

import com.google.gson.annotations.SerializedName;

public class CommonMaturityConditions {

    /**
     * Public, unlike the other two fields, so callers can reach it without the accessors; it stays
     * 0 when the key is absent.
     */
    @SerializedName("mdc_product_type")
    public int mdcProductType;
    @SerializedName("message")
    private String message;
    @SerializedName("validation_skipped")
    private boolean validationSkipped;

    public int getMdcProductType() {
        return mdcProductType;
    }

    public String getMessage() {
        return message;
    }

    public boolean isValidationSkipped() {
        return validationSkipped;
    }

    public void setMdcProductType(int mdcProductType) {
        this.mdcProductType = mdcProductType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setValidationSkipped(boolean validationSkipped) {
        this.validationSkipped = validationSkipped;
    }
}
