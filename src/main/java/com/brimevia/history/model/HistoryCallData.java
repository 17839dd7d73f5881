/*
 * Holds one call-history row read from JSON through the SerializedName keys, and builds two
 * display strings from it: the employee id wrapped in parentheses and a combined disposition
 * label. Several Java names differ from their JSON keys: remarks reads "comments", empName reads
 * "empidName" and rownum reads "rowNum". totalPagesCall and finalDisposition have no annotation.
 * The first has its own setter, and the second is written only by getFinalUpdateRow.
 */
package com.brimevia.history.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class HistoryCallData {

    @SerializedName("date")
    private String date;

    @SerializedName("disposition")
    private String disposition;

    @SerializedName("empid")
    private String empId;

    @SerializedName("empidName")
    private String empName;

    @SerializedName("comments")
    private String remarks;

    @SerializedName("rowNum")
    private String rownum;

    @SerializedName("subdisposition")
    private String subdisposition;

    @SerializedName("time")
    private String time;

    private int totalPagesCall;

    private String finalDisposition;

    public final String getDate() {
        return this.date;
    }

    public final String getDisposition() {
        return this.disposition;
    }

    /**
     * Returns the id formatted for display rather than the stored value: empId "E7" gives "(E7)".
     * StringBuilder writes a null id as "null", so the result is then "(null)". setEmpId stores
     * the value without parentheses.
     */
    public final String getEmpId() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('(');
        stringBuilder.append(this.empId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final String getEmpName() {
        return this.empName;
    }

    /**
     * Joins disposition and subdisposition with " - " when both are non-empty, so "A" and "B" give
     * "A - B". When only one is non-empty, that one is returned alone. When both are null or
     * empty, the result is "". Every call overwrites finalDisposition with the result, so that
     * field holds only the most recently computed label.
     */
    public final String getFinalUpdateRow() {
        String res = "";
        if (TextUtils.isEmpty(disposition) || TextUtils.isEmpty(subdisposition)) {
            if (!TextUtils.isEmpty(disposition) && TextUtils.isEmpty(subdisposition))
                res = disposition;
            else if (TextUtils.isEmpty(disposition) && !TextUtils.isEmpty(subdisposition))
                res = subdisposition;
        } else
            res = disposition + " - " + subdisposition;

        this.finalDisposition = res;
        return finalDisposition;
    }

    public final String getRemarks() {
        return remarks;
    }

    public final String getRownum() {
        return rownum;
    }

    public final String getSubdisposition() {
        return subdisposition;
    }

    public final String getTime() {
        return this.time;
    }

    public final int getTotalPagesCall() {
        return this.totalPagesCall;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public final void setEmpId(String empId) {
        this.empId = empId;
    }

    public final void setEmpName(String empName) {
        this.empName = empName;
    }

    public final void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public final void setRownum(String rownum) {
        this.rownum = rownum;
    }

    public final void setSubdisposition(String subdisposition) {
        this.subdisposition = subdisposition;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setTotalPagesCall(int totalPagesCall) {
        this.totalPagesCall = totalPagesCall;
    }
}
