/*
 * Gson target for a call response: plain strings, nested StatutoryDetails, TeleAssignToCompany and
 * C2cCallData objects, and three lists of statuses and GST dispositions. A field stays null when
 * its key is absent; the explicit null initializers only restate Java's default. Getters hand back
 * the stored references, so a caller that modifies a returned list changes this object.
 */
package com.brimevia.call.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CallData implements Serializable {

    /**
     * assigntocompany is a plain string, separate from the teleAssignToCompany object, which is
     * read from its own key.
     */
    @SerializedName("assigntocompany")
    private String assigntocompany;
    @SerializedName("gl_state_code")
    private String glStateCode;
    @SerializedName("gl_state_name")
    private String glStateName;
    @SerializedName("mediumEnterprise")
    private String mediumEnterprise;
    /**
     * StatutoryDetails is a single nested object, not a list.
     */
    @SerializedName("statutory_details")
    private StatutoryDetails statutoryDetails;
    @SerializedName("teleAssignToCompany")
    private TeleAssignToCompany teleAssignToCompany = null;
    /**
     * "CallStatus" gives a flat list, while "CallStatusNew" nests child statuses under each
     * parent.
     */
    @SerializedName("CallStatus")
    private List<Callstatus> callStatus = null;
    @SerializedName("CallStatusNew")
    private List<CallStatusNew> callStatusNews = null;
    /**
     * GST dispositions are id/name pairs under the "gstDisposition" key.
     */
    @SerializedName("gstDisposition")
    private List<CallUpdateGSTModel> gstDispositionList = null;


    /**
     * Holds the nested "c2cCall" object, including its contact list; it is null when the key is
     * missing.
     */
    @SerializedName("c2cCall")
    private C2cCallData c2cCallData=null;
    /**
     * Get assigntocompany
     *
     * @return assigntocompany
     */
    public String getAssigntocompany() {
        return assigntocompany;
    }

    /**
     * Set assigntocompany
     *
     * @param assigntocompany
     */
    public void setAssigntocompany(String assigntocompany) {
        this.assigntocompany = assigntocompany;
    }

    /**
     * Get glStateCode
     *
     * @return glStateCode
     */
    public String getGlStateCode() {
        return glStateCode;
    }

    /**
     * Set glStateCode
     *
     * @param glStateCode
     */
    public void setGlStateCode(String glStateCode) {
        this.glStateCode = glStateCode;
    }

    /**
     * Get glStateName
     *
     * @return glStateName
     */
    public String getGlStateName() {
        return glStateName;
    }

    /**
     * Set glStateName
     *
     * @param glStateName
     */
    public void setGlStateName(String glStateName) {
        this.glStateName = glStateName;
    }

    /**
     * Get mediumEnterprise
     *
     * @return mediumEnterprise
     */
    public String getMediumEnterprise() {
        return mediumEnterprise;
    }

    /**
     * Set mediumEnterprise
     *
     * @param mediumEnterprise
     */
    public void setMediumEnterprise(String mediumEnterprise) {
        this.mediumEnterprise = mediumEnterprise;
    }

    /**
     * Get statutoryDetails
     *
     * @return statutoryDetails
     */
    public StatutoryDetails getStatutoryDetails() {
        return statutoryDetails;
    }

    /**
     * Set statutoryDetails
     *
     * @param statutoryDetails
     */
    public void setStatutoryDetails(StatutoryDetails statutoryDetails) {
        this.statutoryDetails = statutoryDetails;
    }

    /**
     * Get teleAssignToCompany
     *
     * @return teleAssignToCompany
     */

    public TeleAssignToCompany getTeleAssignToCompany() {
        return teleAssignToCompany;
    }

    /**
     * Set teleAssignToCompany
     *
     * @param teleAssignToCompany
     */
    public void setTeleAssignToCompany(TeleAssignToCompany teleAssignToCompany) {
        this.teleAssignToCompany = teleAssignToCompany;
    }

    /**
     * Get callStatus
     *
     * @return callStatus
     */
    public List<Callstatus> getCallStatus() {
        return callStatus;
    }

    /**
     * Set callStatus
     *
     * @param callStatus
     */
    public void setCallStatus(List<Callstatus> callStatus) {
        this.callStatus = callStatus;
    }

    /**
     * Returns null, not an empty list, when "gstDisposition" was absent.
     */
    public List<CallUpdateGSTModel> getGstDispositionList() {
        return gstDispositionList;
    }

    public void setGstDispositionList(List<CallUpdateGSTModel> gstDispositionList) {
        this.gstDispositionList = gstDispositionList;
    }

    /**
     * Null when the response had no "c2cCall" key, so callers must check it before reaching its
     * contacts.
     */
    public C2cCallData getC2cCallData() {
        return c2cCallData;
    }

    public void setC2cCallData(C2cCallData c2cCallData) {
        this.c2cCallData = c2cCallData;
    }

    /**
     * callStatusNews has a getter but no setter, so only Gson's reflective write or code in this
     * class fills it.
     */
    public List<CallStatusNew> getCallStatusNews() {
        return callStatusNews;
    }
}
