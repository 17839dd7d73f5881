/*
 * Stand-in for the MoEngage push/marketing SDK (not served by Maven Central): the notification
 * settings given to MoEngage.Builder (small and large icon resource ids, colour, whether several
 * notifications may stay in the drawer). The stand-in keeps them; it draws no notification of its
 * own (the app's message listener builds its own).
 */
package com.moengage.core.config;

public class NotificationConfig {
    public final int smallIcon;
    public final int largeIcon;
    public final int notificationColor;
    public final boolean isMultipleNotificationInDrawerEnabled;

    public NotificationConfig(int smallIcon, int largeIcon, int notificationColor, boolean isMultipleNotificationInDrawerEnabled) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.notificationColor = notificationColor;
        this.isMultipleNotificationInDrawerEnabled = isMultipleNotificationInDrawerEnabled;
    }
}
