/*
 * Runs one of four background jobs chosen by the kind given at construction: 0 asks for a push
 * token again, 1 queues a batch-data upload for each stored instance, 2 initialises profiles, and
 * any other value notifies lifecycle listeners. The token manager's retry path schedules this task
 * with kind 0.
 */
package app.fcm

import android.content.Context
import app.dialog.HandlerProvider
import app.dialog.InstanceStore
import app.lifecycle.LifecycleLogMessage
import app.lifecycle.LifecycleManager
import app.logging.SdkLogger
import app.profile.ProfileInitializer
import app.profile.ProfileLogMessage
import app.sync.BatchDataTask
import app.sync.SyncLogMessage
import app.task.Job

internal class PushTokenTask(
    private val context: Context, private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                SdkLogger.print(message = FcmLogMessage.tokenTaskRun)
                PushTokenManager.fetchToken(context)
            }

            1 -> try {
                SdkLogger.print(message = SyncLogMessage.batchUploadStart)
                // The catch wraps the whole loop, so an exception for one instance skips every
                // instance after it.
                for (sdkInstance in InstanceStore.instances.values) {
                    val handler = HandlerProvider.getBatchDataHandler(sdkInstance)
                    handler.sdkInstance.taskHandler.submit(
                        Job("BATCH_DATA", true, BatchDataTask(handler, context, 0))
                    )
                }
            } catch (e: java.lang.Exception) {
                SdkLogger.print(1, e, SyncLogMessage.batchUploadFailed)
            }

            2 -> {
                SdkLogger.print(message = ProfileLogMessage.initialising)
                ProfileInitializer.initialise(context)
            }

            else -> synchronized(LifecycleManager.listeners) {
                // Each listener call has its own catch, so one throwing listener is logged and the
                // rest still run. The outer catch handles failures of the iteration itself, and
                // the listeners' lock is held throughout.
                try {
                    for (listener in LifecycleManager.listeners) {
                        try {
                            listener.onLifecycleEvent(context)
                        } catch (e: java.lang.Exception) {
                            SdkLogger.print(1, e, LifecycleLogMessage.notifyListenersLog)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    SdkLogger.print(1, e, LifecycleLogMessage.notifyListenersRetryLog)
                }
            }
        }
    }
}
