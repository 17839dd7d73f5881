/*
 * Routes system broadcasts to one of several owners, chosen by the kind given at construction,
 * with target holding the object that the chosen branch casts to and acts on. Each branch assumes
 * its own target type, so a kind paired with the wrong target fails with a ClassCastException when
 * a broadcast arrives. The no-argument constructor gives kind 4. Kind 4 pairs with
 * registerReceiver: registration happens there, and the branch unregisters itself and drops its
 * target once connectivity returns.
 */
package app.listeners

import tracking.SyncWorker
import connectivity.ConnectivityMonitor
import tasks.AsyncTaskBase
import app.analytics.config.FirebaseMessagingSync
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.brimevia.gst_search.view.SelveLorFragment
import com.brimevia.uploaderservice.MERPUploadService
import logger.WorkLogger
import trackers.IntentHandler
import trackers.NetworkStateTracker

/**
 * Broadcast receiver shared by several components; [kind] selects which handler runs.
 */
class BroadcastHandler(val kind: Int, var target: Any?) : BroadcastReceiver() {

    /**
     * Kind 4 with no target. registerReceiver still needs target set to a FirebaseMessagingSync
     * before it is called, because it casts target without a check.
     */
    constructor() : this(4, null)

    fun registerReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                "FirebaseMessaging",
                3
            ))
        ) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        // Only connectivity-change broadcasts are requested, which is the event that kind 4 in
        // onReceive reacts to.
        val intent = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        val context = (target as FirebaseMessagingSync).firebaseMessaging
        val firebaseMessaging = context as FirebaseMessaging
        firebaseMessaging.b.registerReceiver(this, intent)
    }

    override fun onReceive(arg0: Context?, intent: Intent?) {
        when (kind) {
            0 -> {

                val context = arg0
                val intent = intent
                // Either location-provider action triggers the GPS check, and any other action is
                // ignored.
                if (intent!!.action == "android.location.PROVIDERS_CHANGED" || intent.action == "android.intent.action.PROVIDER_CHANGED") {
                    val manager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    val fragment = target as SelveLorFragment
                    // With GPS off, the user is sent to location settings. With GPS on, location
                    // updates start.
                    if (!enabled) {
                        val helper = fragment.locationHelper
                        helper.openLocationSettings()
                    } else {
                        val helper = fragment.locationHelper
                        helper.startLocationUpdates()
                    }
                }
                return
            }

            1 -> {

                val monitor = target as ConnectivityMonitor
                // The previous state is kept so the worker restarts only on a transition from
                // false to true, not on repeated connected broadcasts or on losing the connection.
                val connected = monitor.connected
                val context = arg0
                monitor.connected = ConnectivityMonitor.checkConnected(context)
                if (connected != monitor.connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d(
                            "ConnectivityMonitor",
                            "connectivity changed, isConnected: " + monitor.connected
                        )
                    }
                    val serviceHelper = monitor.listener
                    if (monitor.connected) {
                        val lockHolder = serviceHelper.secondary
                        // The restart runs while holding the listener's secondary object as a
                        // lock, so it cannot interleave with other code that synchronizes on the
                        // same object.
                        synchronized(lockHolder) {
                            val syncWorker = serviceHelper.primary
                            syncWorker as SyncWorker
                            syncWorker.restart()
                        }
                    }
                }
                return
            }

            2 -> {

                val service = target as MERPUploadService
                // A null intent stops the service outright. Among actions, only upload-completed
                // stops it, a null action is only logged, and any other action is ignored.
                val intent = intent ?: run {
                    MERPUploadService.stopServiceCompat(service)
                    return
                }
                when (intent.action) {
                    "com.brimevia.action_file_upload_completed" -> MERPUploadService.stopServiceCompat(service)
                    null -> Log.e("TAG", "Illegal action")
                }
                return
            }

            3 -> {
                (target as AsyncTaskBase).handleBroadcast()
                return
            }

            4 -> {

                val sync = target as FirebaseMessagingSync?
                if (sync != null && sync.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                            "FirebaseMessaging",
                            3
                        ))
                    ) {
                        Log.d(
                            "FirebaseMessaging",
                            "Connectivity changed. Starting background sync."
                        )
                    }
                    FirebaseMessaging.b(sync, 0L)
                    val context = sync.firebaseMessaging
                    val messaging = context as FirebaseMessaging
                    // Unregistering and clearing target makes this a one-shot handler: the sync
                    // path runs at most once per registration.
                    messaging.b.unregisterReceiver(this)
                    target = null
                }
                return
            }

            5 -> {

                // Null intents are dropped rather than passed to the handler.
                if (intent != null) {
                    val handler = target as IntentHandler
                    handler.handleIntent(intent)
                }
                return
            }

            else -> {
                // Anything other than a connectivity-change action is ignored before the network
                // state is read.
                if (intent == null || intent.action == null || intent.action != "android.net.conn.CONNECTIVITY_CHANGE") {
                    return
                }
                val workLogger = WorkLogger.get()
                workLogger.debug(NetworkStateTracker.TAG, "Network broadcast received")
                val tracker = target as NetworkStateTracker
                // The state is read fresh on every broadcast and replaces whatever the tracker
                // held before.
                tracker.setState(tracker.readState())
                return
            }
        }
    }
}
