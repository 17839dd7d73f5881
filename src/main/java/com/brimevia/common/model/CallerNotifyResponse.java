/*
 * Gson model that pairs an "empid" string with one NotifyResult under "notify_result" and a list
 * of them under "notify_result_all".
 */
package com.brimevia.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CallerNotifyResponse {

    @SerializedName("empid")
    private String empid;
    @SerializedName("notify_result")
    private NotifyResult notifyResult;
    /**
     * The default is null rather than an empty list, so when the key is absent a caller must check
     * for null before iterating.
     */
    @SerializedName("notify_result_all")
    private List<NotifyResult> notifyResultAll = null;

    public String getEmpid() {
        return empid;
    }

    public NotifyResult getNotifyResult() {
        return notifyResult;
    }

    public List<NotifyResult> getNotifyResultAll() {
        return notifyResultAll;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }

    public void setNotifyResult(NotifyResult notifyResult) {
        this.notifyResult = notifyResult;
    }

    public void setNotifyResultAll(List<NotifyResult> notifyResultAll) {
        this.notifyResultAll = notifyResultAll;
    }
}
