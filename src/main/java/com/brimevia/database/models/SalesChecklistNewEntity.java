/*
 * Mutable record extending BaseEntity with a glId, a long attempt counter and the checklist data
 * held as one string.
 */
package com.brimevia.database.models;

public class SalesChecklistNewEntity extends BaseEntity {

    private String glId;
    /**
     * A primitive long, so it starts at 0 and cannot be null; the setter does not stop negative
     * values.
     */
    private long gstChallanAttempt;
    private String salesCheckListData;

    public String getGlId() {
        return this.glId;
    }

    public long getGstChallanAttempt() {
        return this.gstChallanAttempt;
    }

    public String getSalesCheckListData() {
        return this.salesCheckListData;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }

    public void setGstChallanAttempt(long gstChallanAttempt) {
        this.gstChallanAttempt = gstChallanAttempt;
    }

    public void setSalesCheckListData(String salesCheckListData) {
        this.salesCheckListData = salesCheckListData;
    }
}
