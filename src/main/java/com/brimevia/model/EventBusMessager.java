/*
 * Immutable event carrying one int, isLocationOn, which getMessage returns unchanged.
 */
package com.brimevia.model;

public class EventBusMessager {

    private final int isLocationOn;

    public EventBusMessager(int isLocationOn) {
        this.isLocationOn = isLocationOn;
    }

    public int getMessage() {
        return isLocationOn;
    }
}
