/*
 * Each method forwards to a single framework call, sometimes fixing its arguments: the two channel
 * methods share one fixed channel id, and the Notification.Builder setters pass fixed values
 * instead of taking them from the caller.
 */
package retrofit2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;

/**
 * Static wrappers around notification and job scheduler platform APIs.
 */
public abstract class AndroidCompat {

    public static Notification.Builder applyBadgeIconType(Notification.Builder builder) {
        return builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static Notification.Builder newBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * Returns the channel registered under the fixed id, or null if it has not been created yet.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Creates the channel with high importance; it is not registered until passed to
     * NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel newAvailabilityChannel(String channelName) {
        NotificationChannel channel = new NotificationChannel(
                "com.google.android.gms.availability",
                channelName,
                NotificationManager.IMPORTANCE_HIGH
        );
        return channel;
    }

    public static JobWorkItem newJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void applyGroupAlertBehavior(Notification.Builder builder) {
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
    }

    /**
     * Adds the work item to the job described by jobInfo, scheduling that job if it is not already
     * pending.
     */
    public static void enqueue(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    /**
     * Passing null clears any settings text set earlier on this builder.
     */
    public static Notification.Builder setSettingsText(Notification.Builder builder) {
        return builder.setSettingsText(null);
    }
    public static Notification.Builder setShortcutId(Notification.Builder builder) {
        return builder.setShortcutId(null);
    }
    public static Notification.Builder setTimeoutAfter(Notification.Builder builder) {
        return builder.setTimeoutAfter(0L);
    }
}
