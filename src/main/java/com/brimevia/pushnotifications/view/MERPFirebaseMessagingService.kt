/*
 * Receives pushes and turns each one into a call request, a pop-up or a system notification. The
 * push data map is serialized to JSON and parsed back so its keys land in MERPFirebaseMessage's
 * fields. The parsed message is then queued on the main looper. Token changes go out through
 * CallHelper.registerDeviceToken, and one shared Gson does every JSON conversion here.
 */
package com.brimevia.pushnotifications.view

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.messaging.FirebaseMessageTask
import app.messaging.preClickToCallTask
import com.brimevia.R
import com.brimevia.activity.DashBoardActivity
import com.brimevia.application.MERPApplication
import com.brimevia.communication.APIInterface
import com.brimevia.pushnotifications.model.MERPFirebaseMessage
import com.brimevia.util.AppUtils
import com.brimevia.util.CallHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The app's push service: a data message (its keys are MERPFirebaseMessage's) is handled on the
 * main thread by handleMessage; postCallDetails asks the server whether a push-started
 * click-to-call may be placed and places it (preClickToCallTask).
 */
class MERPFirebaseMessagingService : FirebaseMessagingService() {

    lateinit var mApiInterface: APIInterface

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Keys without a matching field are dropped, and fields with no key keep their defaults.
        val message = converter.fromJson(converter.toJson(remoteMessage.data), MERPFirebaseMessage::class.java)
        // onMessageReceived runs on a background thread, so the work is posted to the main looper
        // before any activity is started or notification built.
        Handler(Looper.getMainLooper()).post(FirebaseMessageTask(this, applicationContext, message))
    }

    /** A new device token goes to the server (request 1033) as the token job's details bundle. */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val tokenDetails = Bundle()
        tokenDetails.putString("device_token", token)
        CallHelper.registerDeviceToken(tokenDetails)
    }

    /**
     * A click-to-call naming a vendor is placed at once through the server (the fields
     * DashBoardActivity.handleFirebaseCall requires must all be present); any other message is a
     * pop-up while an app screen is in front, else a notification whose tap opens the dashboard
     * with the message.
     */
    fun handleMessage(context: Context, message: MERPFirebaseMessage) {
        // The match ignores case, so "CALL_MERP_C2C" also counts as a call.
        val isCall = "call_merp_c2c".equals(message.action, ignoreCase = true)
        // A call with no vendor skips this block and also the pop-up, which needs !isCall, so it
        // always ends as a notification.
        if (isCall && !TextUtils.isEmpty(message.vendor)) {
            // If any of these is empty, the message is dropped: no request, no pop-up and no
            // notification. glid and the other unchecked values go into the map even when null.
            if (!TextUtils.isEmpty(message.empId) &&
                !TextUtils.isEmpty(message.modid) &&
                !TextUtils.isEmpty(message.emp_mob_no) &&
                !TextUtils.isEmpty(message.did) &&
                !TextUtils.isEmpty(message.customer_number) &&
                !TextUtils.isEmpty(message.status) &&
                !TextUtils.isEmpty(message.screen_name)
            ) {
                val params = HashMap<String, Any?>()
                params["empid"] = message.empId
                params["fk_glusr_usr_id"] = message.glid
                params["modid"] = message.modid
                params["emp_mob_no"] = message.emp_mob_no
                params["did"] = message.did
                params["flag_call_type"] = message.flag_call_type
                params["customer_number"] = message.customer_number
                params["call_conected_with_number"] = message.number_type
                params["vendor"] = message.vendor
                // Whole seconds as text, rounded down; for example, 5999 ms gives "5".
                params["entered_on"] = (System.currentTimeMillis() / 1000).toString()
                params["flag_in_out"] = message.flag_in_out
                params["status"] = message.status
                params["module"] = message.module
                params["module_ref_no"] = message.module_ref_no
                params["screen_name"] = message.screen_name
                params["companyName"] = message.companyName
                postCallDetails(params, false)
            }
            return
        }

        // A null screen sends any non-call message to the notification path below.
        val screen = MERPApplication.getInstance().currentActivity
        if (!isCall && screen != null) {
            // Started from the current activity, so no new-task flag is needed.
            val popUp = Intent(screen, NotificationPopUpActivity::class.java)
            popUp.putExtra("action", message.action)
            popUp.putExtra("glid", message.glid)
            popUp.putExtra("company_name", message.companyName)
            popUp.putExtra("title", message.title)
            popUp.putExtra("message", message.message)
            screen.startActivity(popUp)
            return
        }

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Creating an existing channel id again keeps the
        // user's settings for it, so repeating this for every message changes nothing the user
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val tapIntent = Intent(context, DashBoardActivity::class.java)
        tapIntent.putExtra("action", message.action)
        tapIntent.putExtra("url", message.url)
        // The whole message as JSON, so the dashboard can rebuild it with the same Gson mapping.
        tapIntent.putExtra("data", converter.toJson(message))
        // An existing dashboard in the task comes forward and the activities above it are
        // finished.
        tapIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // One id per message: notifications stack and each keeps its own tap extras.
        val notificationId = AppUtils.helper.generateNotificationId(100)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        // IMMUTABLE keeps the tap extras fixed; Android 12 and later require a mutability flag on
        // every PendingIntent.
        builder.setContentIntent(
            PendingIntent.getActivity(
                context, notificationId, tapIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        builder.setContentTitle(message.title)
        builder.setContentText(message.message)
        // Priority and sound take effect only below Android O; from O on, the channel's
        // IMPORTANCE_HIGH and its own sound apply instead.
        builder.priority = Notification.PRIORITY_HIGH
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        // A tap both opens the dashboard and removes the notification.
        builder.setAutoCancel(true)
        builder.setSmallIcon(R.drawable.app_logo)
        builder.color = ContextCompat.getColor(context, R.color.colorPrimary)
        manager.notify(notificationId, builder.build())
    }

    fun postCallDetails(params: HashMap<String, Any?>, notifyFlag: Boolean) {
        // MainScope runs on the main dispatcher, so preClickToCallTask starts on the main thread;
        // each call launches a new coroutine.
        MainScope().launch {
            preClickToCallTask(this@MERPFirebaseMessagingService, params, notifyFlag)
        }
    }

    companion object {
        @JvmField
        val converter = Gson()

        // The channel MerpPushReceiver posts on, so both kinds of message share one setting.
        private const val CHANNEL_ID = "com.csdmerp.ONE"
        private const val CHANNEL_NAME = "MERPMessages"
    }
}
