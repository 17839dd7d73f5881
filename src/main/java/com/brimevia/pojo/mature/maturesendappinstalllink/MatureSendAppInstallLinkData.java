/*
 * Carries one record of a JSON reply, and Gson maps it through each field's serialized key name.
 * Every field has a plain getter and setter with no checks, so values stay exactly as parsed or as
 * last set. Keys missing from the JSON leave their fields null.
 */
package com.brimevia.pojo.mature.maturesendappinstalllink;

import com.google.gson.annotations.SerializedName;

public class MatureSendAppInstallLinkData {
    /**
     * Boxed Integer, so a missing or null key gives null, and unboxing it into an int without a
     * check throws NullPointerException.
     */
    @SerializedName("gluser")
    private Integer gluser;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("reason")
    private String reason;

    @SerializedName("delivery_status")
    private String deliveryStatus;

    @SerializedName("subsource")
    private String subsource;

    @SerializedName("unique_id")
    private String uniqueId;

    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives. A string stays a String, a number
     * becomes a Double, an object becomes a map and an array becomes a list, so callers must check
     * the type before casting.
     */
    @SerializedName("error_msg")
    private Object errorMsg;

    @SerializedName("line")
    private Integer line;

    @SerializedName("source")
    private String source;

    public Integer getGluser(){
        return gluser;
    }

    public String getMobile(){
        return mobile;
    }

    public String getReason(){
        return reason;
    }

    public String getDeliveryStatus(){
        return deliveryStatus;
    }

    public String getSubsource(){
        return subsource;
    }

    public String getUniqueId(){
        return uniqueId;
    }

    public Object getErrorMsg(){
        return errorMsg;
    }

    public Integer getLine(){
        return line;
    }

    public String getSource(){
        return source;
    }

    public void setGluser(Integer gluser) {
        this.gluser = gluser;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setSubsource(String subsource) {
        this.subsource = subsource;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setErrorMsg(Object errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLine(Integer line) {
        this.line = line;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
