/*
 * Holds one welcome-meeting row with twelve string fields, among them COMPANY_NAME, ADDRESS, CITY,
 * STATE, PIN, GLID and HOSTING_DATE. The fields are public and carry no SerializedName, so under
 * Gson's default naming each one binds to a JSON key spelled exactly like the field. Renaming a
 * field therefore changes the key it reads. The class extends BaseEntity, implements Serializable,
 * and each accessor only reads or writes its field.
 */
package com.brimevia.pojo.welcomependingmeeting;

import com.brimevia.database.models.BaseEntity;

import java.io.Serializable;

public class WelcomeMeetingData extends BaseEntity implements Serializable {
    /**
     * Because these fields are public, other code can write them directly and bypass the setters,
     * though the setters add no checks anyway.
     */
    public String ADDRESS;
    public String BUYLEAD;
    public String CITY;
    public String COMPANY_NAME;
    public String GLID;
    /**
     * HOSTING_DATE is a raw string, so any date parsing or comparison happens in callers.
     */
    public String HOSTING_DATE;
    public String MESSAGE_REVERT;
    public String PIN;
    public String PNS;
    public String PWIM;
    public String REMINDER;
    public String STATE;

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getBUYLEAD() {
        return BUYLEAD;
    }

    public String getCITY() {
        return CITY;
    }

    public String getCOMPANY_NAME() {
        return COMPANY_NAME;
    }

    public String getGLID() {
        return GLID;
    }

    public String getHOSTING_DATE() {
        return HOSTING_DATE;
    }

    public String getMESSAGE_REVERT() {
        return MESSAGE_REVERT;
    }

    public String getPIN() {
        return PIN;
    }

    public String getPNS() {
        return PNS;
    }

    public String getPWIM() {
        return PWIM;
    }

    public String getREMINDER() {
        return REMINDER;
    }

    public String getSTATE() {
        return STATE;
    }

    /**
     * The setter parameters use lower-case names, but each one writes the matching upper-case
     * field.
     */
    public void setADDRESS(String address) {
        this.ADDRESS = address;
    }

    public void setBUYLEAD(String buylead) {
        this.BUYLEAD = buylead;
    }

    public void setCITY(String city) {
        this.CITY = city;
    }

    public void setCOMPANY_NAME(String company_name) {
        this.COMPANY_NAME = company_name;
    }

    public void setGLID(String glid) {
        this.GLID = glid;
    }

    public void setHOSTING_DATE(String hosting_date) {
        this.HOSTING_DATE = hosting_date;
    }

    public void setMESSAGE_REVERT(String message_revert) {
        this.MESSAGE_REVERT = message_revert;
    }

    public void setPIN(String pin) {
        this.PIN = pin;
    }

    public void setPNS(String pns) {
        this.PNS = pns;
    }

    public void setPWIM(String pwim) {
        this.PWIM = pwim;
    }

    public void setREMINDER(String reminder) {
        this.REMINDER = reminder;
    }

    public void setSTATE(String state) {
        this.STATE = state;
    }
}
