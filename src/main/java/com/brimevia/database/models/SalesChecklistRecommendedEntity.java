/*
 * Mutable record extending BaseEntity that pairs a glId string with the recommended checklist
 * data, held as one unparsed string; the setters store values as given.
 */
package com.brimevia.database.models;

public class SalesChecklistRecommendedEntity extends BaseEntity {
    private String glId;
    private String salesCheckListRecommendedData;

    public String getGlId() {
        return this.glId;
    }

    public String getSalesCheckListRecommendedData() {
        return this.salesCheckListRecommendedData;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }

    public void setSalesCheckListRecommendedData(String salesCheckListRecommendedData) {
        this.salesCheckListRecommendedData = salesCheckListRecommendedData;
    }
}
