package app.fcm

import android.content.Context
import app.common.GlobalResources
import app.dialog.InstanceStore
import app.dialog.ListenerNotifier
import app.logging.SdkLogger
import app.messages.LogMessage
import app.util.ApkInstaller
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal object PushTokenManager {

    // ── Shared state ──────────────────────────────────────────────────────────────

    private val lock = Any()

    private var retryExecutor: ScheduledExecutorService? = null

    /**
     * Handles the push token result received from Firebase.
     * If the task failed or the token is blank, schedules a retry.
     * Otherwise, notifies the token listeners and passes the token to every SDK instance
     * that has push registration enabled.
     *
     * @param task    the token task from FirebaseMessaging
     * @param context the application context
     */
    fun handleTokenResult(task: Task<String>, context: Context) {
        // A failed task is logged and retried; no listener or controller is told about it.
        if (!task.isSuccessful) {
            SdkLogger.print(1, task.exception, FcmLogMessage.tokenResultFailed)
            scheduleRetry(context)
            return
        }

        var token: String? = task.result
        // A null or blank result is treated like a failure and retried, so listeners only ever get
        // a non-blank token.
        if (token == null || x6.l.j0(token)) {
            scheduleRetry(context)
            return
        }

        SdkLogger.print(message = LogMessage(token, 5))

        // Strip the "|ID|" prefix if present
        if (!x6.l.j0(token) && x6.l.v0(token, "|ID|", false)) {
            // Drops the first 7 characters, not the length of the 4-character prefix, so three
            // more characters go as well; for "|ID|abc" plus a token "xyz..." the result starts
            // after "abc".
            token = token.substring(7)
        }

        // Copied into a val so the lambda and the posted runnable capture a fixed, non-null value.
        val localToken = token

        // Notify the token listeners on the main thread
        GlobalResources.mainThreadHandler.post(ListenerNotifier(PushTokenListeners.listeners, localToken, 1))

        // Pass the token to every SDK instance with push registration enabled
        InstanceStore.instances.values.forEach { sdkInstance ->
            if (sdkInstance.initConfig.push.fcm.isRegistrationEnabled) {
                // Each enabled instance gets the token through its own cached controller, tagged
                // with the source "MoE".
                InstanceRegistry.getController(sdkInstance).processToken(context, localToken, "MoE")
            }
        }
    }

    /**
     * Starts the token registration process.
     * Skips if no SDK instance has push registration enabled.
     * Requests the token from Firebase and handles the result when the task completes.
     *
     * @param context the application context
     */
    fun fetchToken(context: Context) {
        try {
            SdkLogger.print(message = FcmLogMessage.registerPushStart)

            // Skip if no SDK instance has push registration enabled
            val shouldSkip = InstanceStore.instances.values.none { sdkInstance ->
                sdkInstance.initConfig.push.fcm.isRegistrationEnabled
            }
            // Nothing is requested from Firebase when no instance has registration enabled, so no
            // retry is scheduled either.
            if (shouldSkip) return

            // Request token from Firebase
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task -> handleTokenResult(task, context) }
        } catch (e: Exception) {
            // Any exception here, such as FirebaseMessaging not being set up, is logged and
            // swallowed; no retry follows.
            SdkLogger.print(1, e, FcmLogMessage.registerPushError)
        }
    }

    /**
     * Schedules a retry for token registration after a delay computed from the SDK instances.
     * Ensures a non-null [retryExecutor] before scheduling.
     *
     * @param context the application context
     */
    private fun scheduleRetry(context: Context) {
        // Retries are gated by this flag; when it is false a failed fetch is not retried.
        if (!y2.b_2.e) return

        SdkLogger.print(message = FcmLogMessage.scheduleRetry)
        // Makes a new single-thread executor when none exists or the old one was shut down (the
        // null case gives null != false).
        if (retryExecutor?.isShutdown != false) {
            retryExecutor = Executors.newScheduledThreadPool(1)
        }

        // Kind 0 runs fetchToken() again, so each failure schedules the next attempt, with no
        // upper bound on attempts.
        val task = PushTokenTask(context, 0)
        // The delay in seconds comes from the current set of SDK instances.
        val delay = ApkInstaller.retryDelaySeconds(InstanceStore.instances)
        retryExecutor?.schedule(task, delay.toLong(), TimeUnit.SECONDS)
    }
}
