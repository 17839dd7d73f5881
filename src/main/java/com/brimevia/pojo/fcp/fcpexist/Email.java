/*
 * Email part of an FCP-exists reply, with Gson mapping email_code, email_glusr and email_message
 * onto three strings. Each field is a String, so a numeric email_code arrives as text, 1 becoming
 * "1", and a missing key leaves its field null.
 */
package com.brimevia.pojo.fcp.fcpexist;

import com.google.gson.annotations.SerializedName;

public class Email {
    @SerializedName("email_code")
    private String emailCode;
    @SerializedName("email_glusr")
    private String emailGlusr;
    @SerializedName("email_message")
    private String emailMessage;

    public String getEmailCode() {
        return this.emailCode;
    }

    public String getEmailGlusr() {
        return this.emailGlusr;
    }

    public String getEmailMessage() {
        return this.emailMessage;
    }

    public void setEmailCode(String emailCode) {
        this.emailCode = emailCode;
    }

    public void setEmailGlusr(String emailGlusr) {
        this.emailGlusr = emailGlusr;
    }

    public void setEmailMessage(String emailMessage) {
        this.emailMessage = emailMessage;
    }
}
