package com.brimevia.c2c.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for the click-to-call reply message.
 */
public class CallStatusDetails implements Serializable {

    /**
     * Read only by Gson; there is no setter, so it stays null unless the JSON has
     * "clicktocall_msg".
     */
    @SerializedName("clicktocall_msg")
    private String message;

    /**
     * Get the call status
     *
     * @return the call status
     */

    public String getMessage() {
        return message;
    }



}
