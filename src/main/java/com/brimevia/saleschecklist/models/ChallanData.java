/*
 * Gson-decoded model of contact, CIN and GST challan details, where some getters return raw fields
 * and others build display text. The labelled getters read a label from string resources through
 * MERPApplication, so the application instance must exist when they run, and they turn a null,
 * empty or "-" value into a Not Available phrase. The "(as on ...)" getters return a fragment that
 * starts with a space, or an empty string.
 */
package com.brimevia.saleschecklist.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.brimenex.brimevia.R;
import com.brimevia.application.MERPApplication;

public class ChallanData {

    @SerializedName("email_status")
    private String emailStatus;

    @SerializedName("phone_status")
    private String phoneStatus;

    @SerializedName("app_status")
    private String appStatus;

    @SerializedName("cin_status")
    private String cinStatus;

    @SerializedName("time")
    private long time;

    /**
     * Declared above its field; field order does not matter in Java, and Gson maps this value from
     * the gstChallanDateStatus key.
     */
    public long getGstChallanDateStatus() {
        return gstChallanDateStatus;
    }

    @SerializedName("shouldWait")
    private long shouldWait;
    @SerializedName("gstChallanDateStatus")
    private long gstChallanDateStatus;

    @SerializedName("gstChallanDate")
    private String gstChallanDate;
    @SerializedName("gstlastChallanDate")
    private String gstlastChallanDate;
    /**
     * The String shown as activation status comes from the gstStatusValue key, not from a key
     * named gstActivationStatus.
     */
    @SerializedName("gstStatusValue")
    private String gstActivationStatus;
    @SerializedName("gstStatusValueFetch")
    private String gstStatusValueFetch;

    public String getGstVerificationStatus() {
        return gstVerificationStatus;
    }

    @SerializedName("gstVerificationStatus")
    private String gstVerificationStatus;

    @SerializedName("msg")
    private String msg;

    @SerializedName("gst_no")
    private String gst;

    @SerializedName("cin_no")
    private String cin;

    /**
     * Read from challan_maturity_check as an int; a missing key leaves 0.
     */
    @SerializedName("challan_maturity_check")
    private int maturityCheck;

    public String getEmailStatus() {
        return emailStatus;
    }

    public String getPhoneStatus() {
        return phoneStatus;
    }

    public long getTime() {
        return time;
    }

    public long getShouldWait() {
        return shouldWait;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Appends to the resource label: "-" gives label plus " Not Available", null or empty gives
     * label plus three spaces and "Not Available", and any other value X gives label, one space,
     * then X.
     */
    public String getGstActivationStatus() {
        String status =  MERPApplication.getInstance().getString(R.string.gst_activation_status);
        if(!TextUtils.isEmpty(gstActivationStatus)){
            if("-".equals(gstActivationStatus)){
                status = status + " Not Available";
            }else{
                status = status + " " + gstActivationStatus;
            }
        }else{
            status = status + "   Not Available";
        }

        return status;
    }
    /**
     * Unlike the labelled getter, "-" is returned as is; only null or empty becomes "  Not
     * Available" with two leading spaces.
     */
    public String getGstActivationStatusValue() {
        String status = "";
        if(!TextUtils.isEmpty(gstActivationStatus)) {
            status =  gstActivationStatus;
        }else{
            status = "  Not Available";
        }
        return status;
    }

    /**
     * For a fetch value X this returns " (as on X)" with a leading space; null, empty or "-" yield
     * "", so it can be concatenated after another string without a check.
     */
    public String getGstStatusValueFetch() {
        if(!TextUtils.isEmpty(gstStatusValueFetch) && !"-".equals(gstStatusValueFetch) ){
            return " (as on "+gstStatusValueFetch+")";
        }
        return "";
    }

    public String getCin() {
        return cin;
    }

    public String getCinStatus() {
        return cinStatus;
    }

    public String getGst() {
        return gst;
    }

    /**
     * Same rules as getGstActivationStatus with the filing-date label: "-" puts one space before
     * Not Available, null or empty puts three.
     */
    public String getGstChallanDate() {
        String status =  MERPApplication.getInstance().getString(R.string.last_gst_challan_filing_date);
        if(!TextUtils.isEmpty(gstChallanDate)){
            if("-".equals(gstChallanDate)){
                status = status + " Not Available";
            }else{
                status = status + " " + gstChallanDate;
            }
        }else{
            status = status + "   Not Available";
        }
        return status;
    }

    /**
     * Same fragment rule as getGstStatusValueFetch, applied to the last challan date.
     */
    public String getGstlastChallanDate() {
        if(!TextUtils.isEmpty(gstlastChallanDate) && !"-".equals(gstlastChallanDate)){
            return " (as on "+gstlastChallanDate+")";
        }
        return "";
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setEmailStatus(String emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setPhoneStatus(String phoneStatus) {
        this.phoneStatus = phoneStatus;
    }


    public void setTime(long time) {
        this.time = time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public void setCinStatus(String cinStatus) {
        this.cinStatus = cinStatus;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setGstVerificationStatus(String gstVerificationStatus) {
        this.gstVerificationStatus = gstVerificationStatus;
    }

    public void setCin(String cin) {
        this.cin = cin;
    }

    public int getMaturityCheck() {
        return maturityCheck;
    }


}
