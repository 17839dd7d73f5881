/*
 * A Runnable that holds the service, a context and one message so handling can be posted for
 * later; run makes the single handleMessage call.
 */
package app.messaging

import android.content.Context
import com.brimevia.pushnotifications.model.MERPFirebaseMessage
import com.brimevia.pushnotifications.view.MERPFirebaseMessagingService

/**
 * Hands a received Firebase message to MERPFirebaseMessagingService.handleMessage. The app's job
 * of the parked task multiplexer tasks/push/PushTask (its kind 1).
 */
class FirebaseMessageTask(
    val service: MERPFirebaseMessagingService,
    val context: Context,
    val message: MERPFirebaseMessage,
) : Runnable {

    override fun run() {
        // Any exception from handleMessage is swallowed, so a failing message never
        // crashes the main thread it is posted to.
        try {
            service.handleMessage(context, message)
        } catch (e: Exception) {
            // Failures while handling the message are ignored
        }
    }
}
