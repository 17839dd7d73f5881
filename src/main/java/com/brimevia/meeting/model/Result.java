/*
 * Read-only holder of a business registration record, with getters for some fields and no setters
 * in this class. toMap turns the record into label-to-value pairs keyed by string resource ids,
 * always in the same order.
 */
package com.brimevia.meeting.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import com.brimevia.R;

public final class Result implements Serializable {

    /**
     * Renaming these fields changes the Java serialized form, so records stored earlier would no
     * longer restore into them.
     */
    private String gstin_status, business_name, trade_name, gstin_number, bussiness_fields_add, business_constitution,
            business_activity_nature, registration_date, bussiness_address_add, location, pincode, state_name;

    /**
     * Every toMap call reuses this one map, so a caller that keeps an earlier result sees it
     * overwritten by the next call.
     */
    private final LinkedHashMap<Integer, String> mDetailsMap = new LinkedHashMap<>();

    public final String getBusiness_name() {
        return this.business_name;
    }

    public final String getBussiness_fields_add() {
        return this.bussiness_fields_add;
    }

    public final String getGstNumber() {
        return this.gstin_number;
    }

    public final String getGstin_status() {
        return this.gstin_status;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final String getTrade_name() {
        return this.trade_name;
    }

    /**
     * Clears the shared map and refills it. LinkedHashMap keeps insertion order, so the status
     * label always comes first and the state last. A null field becomes a null value under its
     * label, not a missing key.
     */
    public final LinkedHashMap<Integer, String> toMap() {
        this.mDetailsMap.clear();
        // keys are string resource ids of the field labels
        this.mDetailsMap.put(R.string.gst_label_status, this.gstin_status);
        this.mDetailsMap.put(R.string.gst_label_business_name, this.business_name);
        this.mDetailsMap.put(R.string.gst_label_trade_name, this.trade_name);
        this.mDetailsMap.put(R.string.gst_label_gstin, this.gstin_number);
        this.mDetailsMap.put(R.string.gst_label_business_fields, this.bussiness_fields_add);
        this.mDetailsMap.put(R.string.gst_label_registration_date, this.registration_date);
        this.mDetailsMap.put(R.string.gst_label_constitution, this.business_constitution);
        this.mDetailsMap.put(R.string.gst_label_activity_nature, this.business_activity_nature);
        this.mDetailsMap.put(R.string.gst_label_address, this.bussiness_address_add);
        this.mDetailsMap.put(R.string.gst_label_location, this.location);
        this.mDetailsMap.put(R.string.gst_label_state, this.state_name);
        return mDetailsMap;
    }
}
