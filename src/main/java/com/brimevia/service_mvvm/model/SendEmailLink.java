/*
 * Gson data holder for the reply to a send-link request. Gson fills both fields by reflection from
 * the JSON keys status and message, and callers read them through the getters.
 */
package com.brimevia.service_mvvm.model;

import com.google.gson.annotations.SerializedName;

/**
 * One record of the send-verification-link reply: status "200" when the link was sent, else a
 * message to show.
 */
public class SendEmailLink {

    @SerializedName("status")
    String status;

    @SerializedName("message")
    String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
