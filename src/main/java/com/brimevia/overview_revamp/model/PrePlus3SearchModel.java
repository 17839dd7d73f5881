/*
 * Top-level reply of the preplus 3 search, shaped like PrePlus2SearchModel but with data typed as
 * PrePlus3SearchData, so only competitors come through. Gson fills status, message and data by key
 * and leaves any missing one null.
 */
package com.brimevia.overview_revamp.model;

import com.google.gson.annotations.SerializedName;

public final class PrePlus3SearchModel {
    @SerializedName("data")
    private PrePlus3SearchData data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public final PrePlus3SearchData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setData(PrePlus3SearchData data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
