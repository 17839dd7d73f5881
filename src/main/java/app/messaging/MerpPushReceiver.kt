/*
 * Turns an incoming push payload into a high-priority notification that opens DashBoardActivity
 * when tapped. Three string keys from the bundle fill a MoengageMessage, which supplies the title
 * and body. On Android 8 and later the channel is registered before the notification is posted,
 * because a notification on an unregistered channel is not shown there. The builder and the
 * manager both use the application instance, not the passed context. Any exception along the way
 * is logged and the notification is dropped.
 */
package app.messaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.moengage.pushbase.push.PushMessageListener
import com.brimevia.R
import com.brimevia.activity.DashBoardActivity
import com.brimevia.application.MERPApplication
import com.brimevia.pushnotifications.model.MoengageMessage
import com.brimevia.util.AppUtils
import app.filelog.AppLogger
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

class MerpPushReceiver : PushMessageListener() {

    val channelName = "MERPMessages"
    /**
     * The builder and the NotificationChannel must both use this same id, or on Android 8 and
     * later the notification goes to a channel that does not exist.
     */
    val channelId = "com.csdmerp.ONE"
    val channelDescription = "Related with the MERP Messages "
    override fun onMessageReceived(context: Context, payload: Bundle) {
        super.onMessageReceived(context, payload)

        try {

            // getString gives null for a missing key, and toString() turns that into the text
            // "null" instead of throwing, so a missing title shows as "null".
            val message = MoengageMessage(
                payload.getString("gcm_alert").toString(),
                payload.getString("gcm_title").toString(),
                payload.getString("gcm_campaign_id")
                    .toString()
            )

            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(MERPApplication.getInstance(), channelId)
            val manager = MERPApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26. Registering the same id again on later messages
            // keeps any settings the user has changed and only refreshes name and description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel =
                    NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                // Configure the notification channel.
                mChannel.description = channelDescription
                manager.createNotificationChannel(mChannel)
            }

            val notificationIntent = Intent()
            notificationIntent.setClass(
                MERPApplication.getInstance(),
                DashBoardActivity::class.java
            )
            notificationIntent.putExtra("src_api", true)
            // If DashBoardActivity is already in the task, the activities above it are finished
            // and it is brought to the front.
            notificationIntent.flags =
                FLAG_ACTIVITY_CLEAR_TOP
            // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent. FLAG_IMMUTABLE
            // is required when targeting Android 12 and later.
            notificationBuilder.setContentIntent(PendingIntent.getActivity(
                context,
                AppUtils.helper.generateNotificationId(100),
                notificationIntent,
                FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
            ))


            //This is title of notification
            notificationBuilder.setContentTitle(message.gcm_title)
            //This is body of notification
            notificationBuilder.setContentText(message.gcm_alert)
            // Priority matters only below Android 8; from then on the channel's IMPORTANCE_HIGH
            // decides how the notification appears.
            notificationBuilder.priority = Notification.PRIORITY_HIGH
            notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            // The notification is removed from the shade once the user taps it.
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSmallIcon(
                R.drawable.app_logo)
            notificationBuilder.color =
                ContextCompat.getColor(
                    MERPApplication.getInstance(),
                    R.color.colorPrimary
                )
            // If generateNotificationId returns an id already shown, the older notification is
            // replaced, not stacked.
            manager.notify(
                AppUtils.helper.generateNotificationId(
                    100
                ),
                notificationBuilder.build()
            )

        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

}
