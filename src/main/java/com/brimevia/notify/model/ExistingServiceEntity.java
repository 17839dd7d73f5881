/*
 * Pairs a GL id with its existing-services data, both kept as strings next to whatever BaseEntity
 * supplies, and nothing here parses or checks either value.
 */
package com.brimevia.notify.model;

import com.brimevia.database.models.BaseEntity;

public class ExistingServiceEntity extends BaseEntity {
    private String existingServicesData;
    private String glId;

    public String getExistingServicesData() {
        return existingServicesData;
    }

    public String getGlId() {
        return glId;
    }

    public void setExistingServicesData(String existingServicesData) {
        this.existingServicesData = existingServicesData;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }
}
