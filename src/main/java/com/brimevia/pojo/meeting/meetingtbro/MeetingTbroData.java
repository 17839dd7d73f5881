/*
 * Holds one record read by Gson, with six String fields bound to JSON keys and four unannotated
 * fields that callers set through setters. Every value is kept as given and no date or number
 * parsing happens here, so TB_DATE, WHOLE_DATE, TB_H and TB_M stay as text.
 */
package com.brimevia.pojo.meeting.meetingtbro;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MeetingTbroData {
    @SerializedName("TB_DATE")
    private String tBDATE;
    @SerializedName("WHOLE_DATE")
    private String wHOLEDATE;
    @SerializedName("TB_H")
    private String tBH;
    @SerializedName("status")
    private String status;
    @SerializedName("TB_M")
    private String tBM;
    @SerializedName("TBRO_ID")
    private String tBROID;
    private Date selectedDate = null;
    private String drpListHr = "";
    private String txtSalesTbro = "";
    private String edittbro = "";


    public String getDrpListHr() {
        return drpListHr;
    }

    public String getEdittbro() {
        return edittbro;
    }

    /**
     * Returns the stored Date object itself, so changing it through the result also changes this
     * record.
     */
    public Date getSelectedDate() {
        return selectedDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTBDATE() {
        return tBDATE;
    }

    public String getTBH() {
        return tBH;
    }

    public String getTBM() {
        return tBM;
    }

    public String getTBROID() {
        return tBROID;
    }

    public String getTxtSalesTbro() {
        return txtSalesTbro;
    }

    public String getWHOLEDATE() {
        return wHOLEDATE;
    }

    public void setDrpListHr(String drpListHr) {
        this.drpListHr = drpListHr;
    }

    public void setEdittbro(String edittbro) {
        this.edittbro = edittbro;
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTBDATE(String tBDATE) {
        this.tBDATE = tBDATE;
    }

    public void setTBH(String tBH) {
        this.tBH = tBH;
    }

    public void setTBM(String tBM) {
        this.tBM = tBM;
    }

    public void setTBROID(String tBROID) {
        this.tBROID = tBROID;
    }

    public void setTxtSalesTbro(String txtSalesTbro) {
        this.txtSalesTbro = txtSalesTbro;
    }

    public void setWHOLEDATE(String wHOLEDATE) {
        this.wHOLEDATE = wHOLEDATE;
    }
}
