/*
 * Gson binds a JSON object's tax identifiers, a selected business ID and a glist array into this
 * holder. Each glist element becomes a Glist that carries its own ID, while select_p_biz_id is
 * kept as a bare String next to them.
 */
package com.brimevia.pojo.mature.maturebizlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatureBizData {

    @SerializedName("cin_no")
    private String cinNo;
    @SerializedName("excise_no")
    private String exciseNo;
    @SerializedName("iec_no")
    private String iecNo;
    /**
     * Explicitly null, the same as the default, so a response without a glist key leaves this null
     * rather than an empty list; callers must check before iterating.
     */
    @SerializedName("glist")
    private List<Glist> glist = null;
    @SerializedName("select_p_biz_id")
    private String selectPBizId;
    @SerializedName("service_tax")
    private String serviceTax;
    @SerializedName("vat_number")
    private String vatNumber;

    public String getCinNo() {
        return cinNo;
    }

    public String getExciseNo() {
        return exciseNo;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show up in this object.
     */
    public List<Glist> getGlist() {
        return glist;
    }

    public String getIecNo() {
        return iecNo;
    }

    public String getSelectPBizId() {
        return selectPBizId;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public void setCinNo(String cinNo) {
        this.cinNo = cinNo;
    }

    public void setExciseNo(String exciseNo) {
        this.exciseNo = exciseNo;
    }

    /**
     * Stores the given reference, so later changes to the caller's list are seen here too.
     */
    public void setGlist(List<Glist> glist) {
        this.glist = glist;
    }

    public void setIecNo(String iecNo) {
        this.iecNo = iecNo;
    }

    public void setSelectPBizId(String selectPBizId) {
        this.selectPBizId = selectPBizId;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }
}
