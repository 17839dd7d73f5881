package com.brimevia.common.model;

import E3.JsonKey;

import java.io.Serializable;

/**
 * Read-only holder for a status message that is filled from the JSON "message" key.
 */
public class ApiResultStatus implements Serializable {
    @JsonKey("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
