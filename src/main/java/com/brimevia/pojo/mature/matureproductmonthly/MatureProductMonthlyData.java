/*
 * Gson fills two amounts, SER_MONTHLY_AMOUNT and TOT_AMOUNT, as Strings. Nothing here links or
 * sums them, so any arithmetic needs parsing by the caller, and a missing key leaves its field
 * null.
 */
package com.brimevia.pojo.mature.matureproductmonthly;

import com.google.gson.annotations.SerializedName;

public class MatureProductMonthlyData {

    @SerializedName("SER_MONTHLY_AMOUNT")
    private String sERMONTHLYAMOUNT;
    @SerializedName("TOT_AMOUNT")
    private String tOTAMOUNT;

    public String getSERMONTHLYAMOUNT() {
        return sERMONTHLYAMOUNT;
    }

    public String getTOTAMOUNT() {
        return tOTAMOUNT;
    }

    public void setSERMONTHLYAMOUNT(String sERMONTHLYAMOUNT) {
        this.sERMONTHLYAMOUNT = sERMONTHLYAMOUNT;
    }

    public void setTOTAMOUNT(String tOTAMOUNT) {
        this.tOTAMOUNT = tOTAMOUNT;
    }
}
