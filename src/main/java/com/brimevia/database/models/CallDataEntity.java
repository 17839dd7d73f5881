/*
 * Row pairing a glid with its call data kept as one string, built on BaseEntity and handled
 * through CallDataDao.
 */
package com.brimevia.database.models;

public class CallDataEntity extends BaseEntity {

    private String glId;
    /**
     * Opaque text; any parsing is left to callers.
     */
    private String callData;

    public String getCallData() {
        return callData;
    }

    public String getGlId() {
        return glId;
    }

    public void setCallData(String callData) {
        this.callData = callData;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }
}
