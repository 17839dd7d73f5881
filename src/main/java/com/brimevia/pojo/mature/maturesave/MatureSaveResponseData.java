/*
 * Gson-mapped JSON response carrying an id string and a message string, each with a plain getter
 * and setter.
 */
package com.brimevia.pojo.mature.maturesave;

import com.google.gson.annotations.SerializedName;

public class MatureSaveResponseData {

    /**
     * Filled from the "meeting_id" key, so a JSON key spelled "maturity_id" is not read into this
     * field.
     */
    @SerializedName("meeting_id")
    private String maturity_id;

    @SerializedName("message")
    private String message;

    public String getMaturity_id() {
        return maturity_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMaturity_id(String maturity_id) {
        this.maturity_id = maturity_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
