package com.brimevia.meeting.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Serializable, so every field type must stay serializable for the object to pass through intents
 * or bundles.
 */
public final class Result implements Serializable {

    private String gstin_status, business_name, trade_name, gstin_number, bussiness_fields_add, business_constitution,
            business_activity_nature, registration_date, bussiness_address_add, location, pincode, state_name;

    /**
     * Reused by every toMap call rather than copied, so callers share one live map that the next
     * call clears and refills.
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
     * Insertion order of the puts is the display order, because LinkedHashMap keeps it; pincode is
     * never added to the map. Values may be null when the source field was absent.
     */
    public final LinkedHashMap<Integer, String> toMap() {
        this.mDetailsMap.clear();
        // keys are string resource ids of the field labels
        this.mDetailsMap.put(2131755626, this.gstin_status);
        this.mDetailsMap.put(2131755334, this.business_name);
        this.mDetailsMap.put(2131755702, this.trade_name);
        this.mDetailsMap.put(2131755281, this.gstin_number);
        this.mDetailsMap.put(2131755073, this.bussiness_fields_add);
        this.mDetailsMap.put(2131755551, this.registration_date);
        this.mDetailsMap.put(2131755104, this.business_constitution);
        this.mDetailsMap.put(2131755103, this.business_activity_nature);
        this.mDetailsMap.put(2131755105, this.bussiness_address_add);
        this.mDetailsMap.put(2131755342, this.location);
        this.mDetailsMap.put(2131755625, this.state_name);
        return mDetailsMap;
    }
}
