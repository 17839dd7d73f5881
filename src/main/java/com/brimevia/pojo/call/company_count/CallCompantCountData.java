/*
 * COMPANYCOUNT is typed Object, so Gson gives a Double for a JSON number, 7 arriving as 7.0, or a
 * String for quoted text.
 */
package com.brimevia.pojo.call.company_count;

import com.google.gson.annotations.SerializedName;

public class CallCompantCountData {
    @SerializedName("COMPANYCOUNT")
    private Object cOMPANYCOUNT;

    public Object getCOMPANYCOUNT() {
        return cOMPANYCOUNT;
    }

    public void setCOMPANYCOUNT(Object cOMPANYCOUNT) {
        this.cOMPANYCOUNT = cOMPANYCOUNT;
    }
}
