/*
 * Carries tax and registration identifiers and a few int flags as public fields. The class has no
 * setters, so these fields are written directly and read back through getters whose names mostly
 * match the field names. It implements Serializable, and every field is a String or an int.
 */
package com.brimevia.pojo.mature;

import java.io.Serializable;

public class TaxNumbers implements Serializable {
    public String pan_number;
    public String tan_number;
    public String service_tax;
    public String excise_no;
    public String vat_number;
    public String iec_no;
    public String gst;
    public String gst_status;
    public String gst_date;
    public String cin_status;
    public String cin_date;
    public String cin_no;
    public String gl_state_code;
    public String gl_state_name;

    /**
     * Like the other int fields, this stays 0 until something assigns it.
     */
    public int medium_enterprise;

    public int mdc_product_type;
    /**
     * Starts at -1 rather than the int default of 0, so a reader can tell a field that was never
     * assigned from one set to 0.
     */
    public int isNachEnable = -1;


    public String getCin_no() {
        return cin_no;
    }

    public String getCin_status() {
        return cin_status;
    }

    /**
     * Reads cin_date; unlike the other getters, its name does not follow the field it returns.
     */
    public String getCin_verification_date() {
        return cin_date;
    }

    public String getExcise_no() {
        return excise_no;
    }

    public String getGl_state_code() {
        return gl_state_code;
    }

    public String getGl_state_name() {
        return gl_state_name;
    }

    public String getGst() {
        return gst;
    }

    public String getGst_date() {
        return gst_date;
    }

    public String getGst_status() {
        return gst_status;
    }

    public String getIec_no() {
        return iec_no;
    }

    public int getIsNachEnable() {
        return isNachEnable;
    }

    /**
     * Camel-case getter over the snake-case mdc_product_type field.
     */
    public int getMdcProductType() {
        return mdc_product_type;
    }

    public int getMedium_enterprise() {
        return medium_enterprise;
    }

    public String getPan_number() {
        return pan_number;
    }

    public String getService_tax() {
        return service_tax;
    }

    public String getTan_number() {
        return tan_number;
    }

    public String getVat_number() {
        return vat_number;
    }
}
