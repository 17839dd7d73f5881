/*
 * Stored row pairing a glid with service data kept as one string, built on BaseEntity and handled
 * through ServicesDao.
 */
package com.brimevia.service_mvvm.model;

import com.brimevia.database.models.BaseEntity;

public class ServiceEntity extends BaseEntity {

    private String glId;
    /**
     * Kept as raw text; callers parse it.
     */
    private String serviceDataStr;

    public String getGlId() {
        return glId;
    }

    public String getServiceDataStr() {
        return serviceDataStr;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }

    public void setServiceDataStr(String serviceDataStr) {
        this.serviceDataStr = serviceDataStr;
    }
}
