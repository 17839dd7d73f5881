/*
 * Holds the service it stops. onReceive stops it through stopServiceCompat for the completion
 * action and only logs when the action is null.
 */
package app.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.brimevia.uploaderservice.MERPUploadService

/**
 * The upload service's receiver: the completed broadcast stops MERPUploadService. The app's job of
 * the multiplexer app/listeners/BroadcastHandler (its kind 2; the other kinds belong to library
 * internals and stay parked with it).
 */
class UploadCompletedReceiver(val target: MERPUploadService) : BroadcastReceiver() {

    override fun onReceive(arg0: Context?, intent: Intent?) {
        val service = target
        // A null intent stops the service outright.
        val intent = intent ?: run {
            MERPUploadService.stopServiceCompat(service)
            return
        }
        // A when on a nullable String: the null branch logs under the tag TAG and leaves the
        // service running.
        when (intent.action) {
            "com.brimevia.action_file_upload_completed" -> MERPUploadService.stopServiceCompat(service)
            // Any other non-null action falls through and is ignored.
            null -> Log.e("TAG", "Illegal action")
        }
    }
}
