/*
 * Holds a status string, a message and a list of HistoryMeetingData, set once in the constructor
 * and only read afterwards through getters; each reference is stored as passed, null included.
 */
package com.brimevia.history.model;

import java.util.List;

public final class HistoryMeetingModel {
    private final List<HistoryMeetingData> data;
    private final String message;
    private final String status;

    public HistoryMeetingModel(String status, List<HistoryMeetingData> data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public final List<HistoryMeetingData> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }
}
