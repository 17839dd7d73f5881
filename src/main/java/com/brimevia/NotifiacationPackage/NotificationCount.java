/*
 * Holds the "Unread" value that Gson reads from JSON as a string, exposed through a plain getter
 * and setter.
 */
package com.brimevia.NotifiacationPackage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationCount implements Serializable {
    @SerializedName("Unread")
    String unread;

    public String getUnread() {
        return unread;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }
}
