package com.brimevia.common.model;

import E3.JsonKey;

import java.util.List;

/**
 * Delivery summary with success, failure and canonical counts, a multicast id and per-message
 * results.
 */
public class NotifyResult {

    @JsonKey("canonical_ids")
    private long canonicalIds;
    @JsonKey("failure")
    private long failure;
    @JsonKey("multicast_id")
    private long multicastId;
    /**
     * Stays null when "results" is absent from the payload.
     */
    @JsonKey("results")
    private List<Result> results = null;
    @JsonKey("success")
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
