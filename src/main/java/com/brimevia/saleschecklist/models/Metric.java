/*
 * Read-only count and message pair; the count is held as a String, so any numeric use needs
 * parsing.
 */
package com.brimevia.saleschecklist.models;

import com.google.gson.annotations.SerializedName;

public class Metric {
    
    @SerializedName("count")
    private String count;

    @SerializedName("message")
    private String message;

    public String getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }
}
