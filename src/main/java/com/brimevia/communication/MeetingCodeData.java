/*
 * Holds the three values Gson reads from a JSON reply under the keys auth, auth_id and auth_msg,
 * with setters so code can also build or change one.
 */
package com.brimevia.communication;

import com.google.gson.annotations.SerializedName;

public class MeetingCodeData {

    @SerializedName("auth")
    private int auth;

    @SerializedName("auth_id")
    private String authID;

    @SerializedName("auth_msg")
    private String authMessage;

    public int getAuth() {
        return auth;
    }

    public String getAuthID() {
        return authID;
    }

    public String getAuthMessage() {
        return authMessage;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setAuthID(String authID) {
        this.authID = authID;
    }

    public void setAuthMessage(String authMessage) {
        this.authMessage = authMessage;
    }
}
