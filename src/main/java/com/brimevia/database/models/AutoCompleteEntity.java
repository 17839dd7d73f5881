/*
 * Plain holder for one stored text entry, with its type, content type and a long timestamp;
 * toString returns the entry text.
 */
package com.brimevia.database.models;

public class AutoCompleteEntity {
    private String contentType;
    private long timeStamp;
    private String type;
    private String userLogContent;

    public String getContentType() {
        return this.contentType;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public String getType() {
        return this.type;
    }

    public String getUserLogContent() {
        return this.userLogContent;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserLogContent(String userLogContent) {
        this.userLogContent = userLogContent;
    }

    /**
     * Any code that renders this object through toString shows userLogContent, and gets null when
     * that field was never set.
     */
    @Override
    public String toString() {
        return this.userLogContent;
    }
}
