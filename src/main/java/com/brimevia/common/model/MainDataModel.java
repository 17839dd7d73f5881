/*
 * Generic envelope whose status, message and data fields Gson maps by their own field names.
 */
package com.brimevia.common.model;

import java.io.Serializable;

public class MainDataModel<TModel> implements Serializable {

    String status;

   String message;

    TModel data;

    public TModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
