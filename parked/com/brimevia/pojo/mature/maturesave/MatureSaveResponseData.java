package com.brimevia.pojo.mature.maturesave;

import h.f.d.d0.b;

/**
 * Holds the ID and message for a maturity save. Both stay null until set.
 */
public class MatureSaveResponseData {

    @b("meeting_id")
    private String maturity_id;

    @b("message")
    private String message;

    public String getMaturity_id() {
        return maturity_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMaturity_id(String maturity_id) {
        this.maturity_id = maturity_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
