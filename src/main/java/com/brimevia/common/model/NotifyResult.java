/*
 * Gson model for the result of sending a notification: success, failure and canonical-id counts, a
 * multicast id, and a list of per-message Result entries.
 */
package com.brimevia.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotifyResult {

    /**
     * The counters are primitive longs, so an absent key leaves 0, and a zero count cannot be told
     * apart from a missing one.
     */
    @SerializedName("canonical_ids")
    private long canonicalIds;
    @SerializedName("failure")
    private long failure;
    @SerializedName("multicast_id")
    private long multicastId;
    /**
     * Unlike the counters, this list stays null when "results" is absent, so check it for null
     * before iterating.
     */
    @SerializedName("results")
    private List<Result> results = null;
    @SerializedName("success")
    private long success;

    public long getCanonicalIds() {
        return canonicalIds;
    }

    public long getFailure() {
        return failure;
    }

    public long getMulticastId() {
        return multicastId;
    }

    public List<Result> getResults() {
        return results;
    }

    public long getSuccess() {
        return success;
    }

    public void setCanonicalIds(long canonicalIds) {
        this.canonicalIds = canonicalIds;
    }

    public void setFailure(long failure) {
        this.failure = failure;
    }

    public void setMulticastId(long multicastId) {
        this.multicastId = multicastId;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    public void setSuccess(long success) {
        this.success = success;
    }
}
