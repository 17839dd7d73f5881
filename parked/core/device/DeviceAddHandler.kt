/*
 * Coordinates device registration for one SDK instance: registerDevice queues a DEVICE_ADD task,
 * and onSyncResult receives its outcome, stores whether the device is registered and may start
 * another attempt. Four boolean fields hold the shared state: one marks an attempt in flight, and
 * the other three ask for another attempt once the current result arrives. registerDevice and
 * onSyncResult lock on the class object, so every handler instance shares the same lock.
 * tryRegisterDevice and registerIfNeeded sit in front of registerDevice and either defer the call
 * or skip it.
 */
package core.device

import sync.SyncResult
import logs.SyncResultLogMessage
import task.TaskRequest
import android.content.Context
import app.dialog.SdkStatusProvider
import app.dispatch3.TaskDispatcher
import app.logging.SdkLogger
import model.DeviceStatus
import model.SdkInstance
import sdk.util.SdkUtils

class DeviceAddHandler(val sdkInstance: SdkInstance) {
    /**
     * True from a successful submit until onSyncResult runs; while true, registerDevice returns at
     * once and tryRegisterDevice defers instead.
     */
    var isDeviceRegisterInProgress = false
    /**
     * Set by tryRegisterDevice when an attempt is already running; after a successful non-null
     * result, onSyncResult clears it and calls tryRegisterDevice once more.
     */
    var isRegisterAfterThisAttempt = false
    /**
     * When true, a successful result whose status reports the SDK as not registered starts one
     * more registerDevice and clears this flag.
     */
    var retryAfterLoginComplete = false
    /**
     * When true, a successful result whose status reports isSent false starts one more
     * registerDevice and clears this flag.
     */
    var sendAfterLoginComplete = false

    fun registerDevice(context: Context) {
        try {
            SdkLogger.log(sdkInstance.logger, 0, {
                "${tag()} registerDevice(): " +
                        "will try to register device"
            }, 3)
            // A disabled SDK returns before the lock is taken, so no flag or stored status
            // changes.
            if (!SdkUtils.isSdkEnabled(context, sdkInstance)) {
                SdkLogger.log(sdkInstance.logger, 3, {

                    "${tag()} registerDevice(): " +
                            "SDK is disabled," +
                            " not registering the device"
                }, 2)

                return
            }
            // The lock is the class object, not this instance, and onSyncResult takes the same
            // lock.
            synchronized(DeviceAddHandler::class.java) {
                if (isDeviceRegisterInProgress) {
                    return
                }
                SdkLogger.log(sdkInstance.logger, 0, {
                    "${tag()} registerDevice(): " +
                            "successfully added device task to the queue"
                }, 3)
                // The stored status is set to unregistered before queuing, so it reads false until
                // onSyncResult records the outcome.
                SdkStatusProvider.getStatus(
                    context,
                    sdkInstance
                ).setDeviceRegistered(false)
                // The flag takes submit's return value, so if the queue refuses the task it stays
                // false and a later call can try again.
                this.isDeviceRegisterInProgress =
                    sdkInstance.taskManager.submit(TaskRequest("DEVICE_ADD", false, TaskDispatcher(9, this, context)))
                SdkLogger.log(sdkInstance.logger, 0, {
                    "${tag()} registerDevice(): " +
                            "device registrations mutex false"
                }, 3)
            }
        } catch (th: Exception) {

            sdkInstance.logger.print(1, th, { "${tag()} registerDevice(): " })
        }
    }

    private val tag: () -> String = {
        "Core_DeviceAddHandler: "
    }

    fun onSyncResult(context: Context, syncResult: SyncResult) {
        synchronized(DeviceAddHandler::class.java) {
            try {
                SdkLogger.log(sdkInstance.logger, 0, SyncResultLogMessage(2, this, syncResult), 3)
                // Cleared first, so the registerDevice calls below are able to queue a new task.
                this.isDeviceRegisterInProgress = false
                // A failed result stores the device as unregistered and ends here; no retry starts
                // on failure.
                SdkStatusProvider.getStatus(
                    context,
                    sdkInstance
                ).setDeviceRegistered(syncResult.success)
                if (syncResult.success) {
                    // A null payload ends handling with the deferred flags untouched; a payload of
                    // another type throws ClassCastException, which the catch below logs.
                    val deviceStatus = syncResult.data as DeviceStatus?
                    if (deviceStatus == null) {
                        return
                    } else {

                        if (this.sendAfterLoginComplete
                            && !deviceStatus.isSent
                        ) {
                            this.sendAfterLoginComplete = false
                            registerDevice(context)
                        }
                        // If the block above queued a task, the in-progress flag is set again and
                        // this registerDevice returns at once, but this flag is still cleared.
                        if (this.retryAfterLoginComplete
                            && !deviceStatus.isSdkRegistered
                        ) {
                            this.retryAfterLoginComplete = false
                            registerDevice(context)
                        }
                        if (this.isRegisterAfterThisAttempt) {
                            this.isRegisterAfterThisAttempt = false
                            // If a call above already queued a task, tryRegisterDevice finds it in
                            // progress and sets this flag again, so the request waits for the next
                            // result.
                            tryRegisterDevice(context)
                            return
                        }
                        return
                    }
                }
            } catch (th: Exception) {

                sdkInstance.logger.print(1, th, { "onSyncComplete():" })
                return
            }
        }
    }

    fun tryRegisterDevice(context: Context) {
        try {

            // Read without taking the lock; a request made while an attempt runs is stored and
            // replayed by onSyncResult.
            if (this.isDeviceRegisterInProgress) {

                SdkLogger.log(
                    sdkInstance.logger,
                    0,
                    { "${tag()} tryRegisterDevice() Device Registration already in progress" },
                    3
                )
                this.isRegisterAfterThisAttempt = true
                return
            }

            SdkLogger.log(
                sdkInstance.logger,
                0,
                { "${tag()} tryRegisterDevice() will register Device[start device registration]" },
                3
            )
            registerDevice(context)
        } catch (th: Exception) {

            sdkInstance.logger.print(
                1,
                th,
                { "${tag()} tryRegisterDevice()" }
            )
        }
    }

    fun registerIfNeeded(context: Context) {
        try {
            // Registration starts only when the stored preferences say the device is unregistered;
            // otherwise nothing happens.
            if (!SdkStatusProvider.getStatus(
                    context,
                    sdkInstance
                ).preferences.isDeviceRegistered()
            ) {

                SdkLogger.log(
                    sdkInstance.logger,
                    0,
                    { "${tag()} registerIfNeeded() will call to add device status" },
                    3
                )
                registerDevice(context)
                return
            }
        } catch (th: Exception) {

            sdkInstance.logger.print(
                1,
                th,
                { "${tag()} registerIfNeeded(): " }
            )
        }
    }
}
