/*
 * Fields that Room stores as columns of every entity table extending this class, such as all_call.
 * type and timeStamp change only through their setters; nothing in this class fills them on
 * insert.
 */
package com.brimevia.database.models;

import androidx.room.PrimaryKey;

/**
 * Columns every stored entity shares: the generated row id, a type tag and the time it was
 * stored. An id of 0 lets SQLite assign the next one on insert.
 */
public class BaseEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String type;
    private long timeStamp;

    public int getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
