/*
 * Serializable holder that Gson fills from the "message" key of a JSON object.
 */
package com.brimevia.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResultStatus implements Serializable {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
