/*
 * Mutable record of three strings, glId, message and teleData, extending BaseEntity; the setters
 * store values as given, with no checks.
 */
package com.brimevia.database.models;

public class STSTFREntity extends BaseEntity {

    private String glId;
    private String message;
    /**
     * Kept as a single string; this class does not parse it.
     */
    private String teleData;

    public String getGlId() {
        return this.glId;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTeleData() {
        return this.teleData;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTeleData(String teleData) {
        this.teleData = teleData;
    }
}
