/*
 * Keeps only the TOT_AMOUNT key of a JSON object, as a String that stays null when the key is
 * absent.
 */
package com.brimevia.pojo.mature.matureproductyearly;

import com.google.gson.annotations.SerializedName;

public class MatureProductYearlyData {

    @SerializedName("TOT_AMOUNT")
    private String tOTAMOUNT;

    public String getTOTAMOUNT() {
        return tOTAMOUNT;
    }

    public void setTOTAMOUNT(String tOTAMOUNT) {
        this.tOTAMOUNT = tOTAMOUNT;
    }
}
