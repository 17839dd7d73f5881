/*
 * Holds the single gst_tax_rate value of a JSON reply as text, so it must be parsed before any
 * arithmetic.
 */
package com.brimevia.pojo.mature.matureproductgst;

import com.google.gson.annotations.SerializedName;

public class MatureProductGstTexRateData {

    @SerializedName("gst_tax_rate")
    private String gstTaxRate;

    public String getGstTaxRate() {
        return gstTaxRate;
    }

    public void setGstTaxRate(String gstTaxRate) {
        this.gstTaxRate = gstTaxRate;
    }
}
