package com.brimevia.pojo.mature.matureproductgst;

import h.f.d.d0.b;

/**
 * The rate stays a string. Callers must parse it before using it in a calculation.
 */
public class MatureProductGstTexRateData {

    @b("gst_tax_rate")
    private String gstTaxRate;

    public String getGstTaxRate() {
        return gstTaxRate;
    }

    public void setGstTaxRate(String gstTaxRate) {
        this.gstTaxRate = gstTaxRate;
    }
}
