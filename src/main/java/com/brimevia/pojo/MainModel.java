/*
 * Gson fills both fields by their serialized names, and either stays null when its key is missing,
 * so callers check status and data before use.
 */
package com.brimevia.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The backend's reply envelope whose payload is a list of records: a status code as text (for
 * example "200", "201", "204") and the records under "data".
 */
public class MainModel<TModel> implements Serializable {

    @SerializedName("status")
    String status;

    @SerializedName("data")
    List<TModel> data;

    public String getStatus() {
        return status;
    }

    public List<TModel> getData() {
        return data;
    }
}
