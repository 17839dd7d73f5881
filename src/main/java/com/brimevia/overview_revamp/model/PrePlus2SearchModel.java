/*
 * Top-level reply of the preplus 2 search, onto which Gson maps status, message and data, with
 * data holding the PrePlus2SearchData payload. Any field whose key is absent stays null, and
 * status is kept as a String, so a numeric status such as 1 arrives as "1".
 */
package com.brimevia.overview_revamp.model;

import com.google.gson.annotations.SerializedName;

public final class PrePlus2SearchModel {
    @SerializedName("data")
    private PrePlus2SearchData data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public final PrePlus2SearchData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setData(PrePlus2SearchData data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
