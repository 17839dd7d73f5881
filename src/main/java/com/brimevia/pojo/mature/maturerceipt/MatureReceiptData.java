/*
 * Gson maps four receipt keys from JSON onto String fields. Equality is defined by the receipt ID
 * alone, so list operations such as contains or remove treat two receipts with the same ID as one.
 */
package com.brimevia.pojo.mature.maturerceipt;

import com.google.gson.annotations.SerializedName;

public class MatureReceiptData {

    @SerializedName("AR_RECEIPT_TYPE_NAME")
    private String aRRECEIPTTYPENAME;
    @SerializedName("AR_RECPT_AMOUNT")
    private String aRRECPTAMOUNT;
    @SerializedName("AR_RECPT_DATE")
    private String aRRECPTDATE;
    @SerializedName("AR_RECPT_ID")
    private String aRRECPTID;

    /**
     * Compares only AR_RECPT_ID, case-insensitively and through the getter; amount, date and type
     * name are ignored. A null ID on this object throws NullPointerException, while a null ID on
     * the other object gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MatureReceiptData))
            return false;

        return getARRECPTID().equalsIgnoreCase(((MatureReceiptData) obj).getARRECPTID());

    }

    public String getARRECEIPTTYPENAME() {
        return aRRECEIPTTYPENAME;
    }

    public String getARRECPTAMOUNT() {
        return aRRECPTAMOUNT;
    }

    public String getARRECPTDATE() {
        return aRRECPTDATE;
    }

    public String getARRECPTID() {
        return aRRECPTID;
    }

    public void setARRECEIPTTYPENAME(String aRRECEIPTTYPENAME) {
        this.aRRECEIPTTYPENAME = aRRECEIPTTYPENAME;
    }

    public void setARRECPTAMOUNT(String aRRECPTAMOUNT) {
        this.aRRECPTAMOUNT = aRRECPTAMOUNT;
    }

    public void setARRECPTDATE(String aRRECPTDATE) {
        this.aRRECPTDATE = aRRECPTDATE;
    }

    public void setARRECPTID(String aRRECPTID) {
        this.aRRECPTID = aRRECPTID;
    }
}
