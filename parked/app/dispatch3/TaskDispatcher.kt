/*
 * Wraps many small, unrelated jobs in one Runnable, so each can be posted to an executor or
 * handler with only two captured objects. The integer tag picks a branch in run, target is the
 * object that branch acts on, and argument is the value it uses. Each branch casts target and
 * argument to the types it expects, so a wrong tag and pair fails with a ClassCastException when
 * run is called, not when the dispatcher is built. The branches share no state with each other,
 * and any locking happens on the target object. Tags 1 and 10 hand off to private helpers, and any
 * tag other than 0 through 17 goes to the last branch.
 */
package app.dispatch3

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.os.Process
import android.os.StrictMode
import attributes.AttributeConfig
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.EventProperties
import com.google.firebase.messaging.FirebaseMessaging
import com.brimevia.fcp.view.CreateFCPWebview
import com.brimevia.notification.NotificationWebViewFragment
import completer.FutureCompleter
import core.device.DeviceAddHandler
import device.DeviceAddLogMessage
import errors.ErrorReporter
import eventlog.EventLogger
import eventlog.PendingEvent
import eventmodels.EventData
import events.EventProcessor
import executors.CustomThreadFactory
import executors.SettableFuture
import futures.AbstractFuture
import app.support.AppHelper
import inject.Provider
import intents.IntentProcessor
import loaders.ValueLoader
import app.logging.AsyncLogDispatcher
import app.logging.SdkLogger
import org.json.JSONObject
import perf.PerfCacheManager
import priority.Priority
import app.push2.PushMessage
import pushlog.PushLogMessage
import pushsdk.PushSDKFCMGTMMigration
import reports.ReportQueue
import sdkcore.SdkInstanceManager
import app.dialog.SdkStatusProvider
import sdkerrors.SdkRequestException
import sdkmodel.SdkInstance
import sdk.util.SdkUtils
import tasks.ResponseCallback
import transport.TransportImpl
import transport.TransportRuntime
import app.work.TaggedPayload
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

// Runs one of several small tasks; tag0 selects the task, target and argument are its inputs.
class TaskDispatcher(
    val tag0: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Adds the provider to a set that may not be built yet. While actualSet is null, the provider
     * is queued in providers; once the set exists, the provider's value is fetched at once and
     * added. Holding the set's lock keeps the null check and the add together, so no other code
     * locking the same set can change actualSet between them.
     */
    private fun addProvider() {
        val lazySet = target as LazySet
        val provider = argument as Provider
        synchronized(lazySet) {
            if (lazySet.actualSet == null) {
                lazySet.providers.add(provider)
            } else {
                lazySet.actualSet.add(provider.get())
            }
        }
    }

    /**
     * Parses the push message's JSON content into a bundle. When isMoEngagePushBundle accepts that
     * bundle and its app id maps to a registered SDK instance, it tracks a received-notification
     * event carrying the campaign id and payload attributes. Any failure along the way, including
     * malformed JSON or a failed cast, goes to ErrorReporter and is not thrown to the caller.
     */
    private fun handlePushMessage() {
        val context = target as Context
        val message = argument as PushMessage
        try {
            val content = message.content
            if (content != null && !content.isBlank()) {
                val messageBundle = SdkUtils.jsonToBundle(JSONObject(content))
                if (AppHelper.getInstance().isMoEngagePushBundle(messageBundle)) {
                    var appId: String? = null
                    var payloadAppId = messageBundle.getString("moe_app_id", null)
                    if (payloadAppId != null) {
                        // Everything from the first "_DEBUG" onward is cut, so "abc_DEBUG" looks
                        // up the same instance key as "abc".
                        if (payloadAppId.contains("_DEBUG")) {
                            payloadAppId = payloadAppId.substring(0, payloadAppId.indexOf("_DEBUG", 0, false))
                        }
                        appId = payloadAppId
                    }
                    if (appId != null) {
                        val instances = SdkInstanceManager.instances
                        val sdkInstance = instances[appId] as SdkInstance?
                        if (sdkInstance != null) {
                            // A missing key yields the default, and the isBlank check below then
                            // skips tracking.
                            val notificationId = messageBundle.getString("gcm_campaign_id", "")
                            if (!notificationId.isBlank()) {
                                val properties = EventProperties(6)
                                (properties.config as AttributeConfig).interactive = false
                                properties.addAttribute(notificationId, "gcm_campaign_id")
                                PushSDKFCMGTMMigration.addPayloadAttributes(messageBundle, properties, sdkInstance)
                                // The instance is looked up again by the same key, and the event
                                // is tracked only if that second lookup also finds one.
                                val trackingInstance = instances[appId] as SdkInstance?
                                if (trackingInstance != null) {
                                    SdkStatusProvider.getController(trackingInstance).trackEvent(
                                        context,
                                        "MOE_NOTIFICATION_RECEIVED_PA_PLUS",
                                        properties
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.report(1, e, PushLogMessage.NOTIFICATION_RECEIVED_ERROR)
        }
    }

    override fun run() {
        when (tag0) {
            0 -> {
                val optionalProvider = target as OptionalProvider
                val provider = argument as Provider
                // A provider may be set only once; delegate still being EMPTY_PROVIDER is the sign
                // that none has been set.
                if (optionalProvider.delegate !== OptionalProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and cleared, and the delegate is set, all under the
                // lock. handle is called only after the lock is released, so the callback does not
                // run while holding it.
                val handler = synchronized(optionalProvider) {
                    val pending = optionalProvider.handler
                    optionalProvider.handler = null
                    optionalProvider.delegate = provider
                    pending
                }
                handler.handle(provider)
            }

            1 -> addProvider()

            2 -> {
                // Applies the factory's thread priority, and its StrictMode policy when one
                // exists, to the current thread before running the wrapped runnable, so the work
                // runs under those settings.
                val factory = target as CustomThreadFactory
                Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }

            3 -> {
                val callable = target as Callable<*>
                val completer = argument as FutureCompleter
                try {
                    // A null result is stored as AbstractFuture.NULL, so a future completed with
                    // null differs from one with no value yet. The compare-and-set from null
                    // succeeds only if nothing completed the future first, and only then is
                    // complete called. An exception from call goes to setException instead.
                    val result = callable.call()
                    val future = completer.future as SettableFuture
                    val value = result ?: AbstractFuture.NULL
                    if (AbstractFuture.ATOMIC_HELPER.casValue(future, null, value)) {
                        AbstractFuture.complete(future)
                    }
                } catch (e: Exception) {
                    completer.setException(e)
                }
            }

            4 -> {
                val fragment = target as NotificationWebViewFragment
                // Runs the argument as JavaScript in the fragment's web view; the result callback
                // is null, so any returned value is discarded.
                fragment.notificationWebView.evaluateJavascript(argument as String, null)
            }

            5 -> {
                val context = target as Context
                val payload = argument as TaggedPayload
                // Asks the repository that belongs to the payload's SDK instance to refresh.
                SdkStatusProvider.getRepository(context, payload.sdkInstance as SdkInstance).refresh()
            }

            6 -> {
                // The logout listener for this task is always null, so the call fails before it starts.
                throw NullPointerException("listener")
            }

            7 -> {
                val processor = target as EventProcessor
                processor.processEvent(argument as EventData)
            }

            8 -> {
                // Asks the uploader to upload for this transport's context at the highest
                // priority. The latch is counted down only after upload returns, so a thread
                // waiting on it resumes after the upload call.
                val priority = Priority.HIGHEST
                val transport = (target as ReportQueue).transport
                if (transport !is TransportImpl) {
                    throw IllegalArgumentException("Expected instance of TransportImpl.")
                }
                val transportContext = transport.transportContext.withPriority(priority)
                TransportRuntime.getInstance().uploader.upload(transportContext, 1)
                (argument as CountDownLatch).countDown()
            }

            9 -> {
                val handler = target as DeviceAddHandler
                val context = argument as Context
                val sdkInstance = handler.sdkInstance
                val logger = sdkInstance.logger
                try {
                    // With a blank app id, no device-add request is sent and only a log message is
                    // written. Otherwise, the repository's current device state is sent.
                    if ((sdkInstance.initConfig.appId as String).isBlank()) {
                        SdkLogger.logDefault(logger, 0, DeviceAddLogMessage(handler, 0), 3)
                    } else {
                        handler.sendDeviceAdd(
                            context,
                            SdkStatusProvider.getRepository(context, sdkInstance).getDeviceState()
                        )
                    }
                } catch (e: Exception) {
                    // An SdkRequestException gets its own log message and level; every other
                    // exception is logged with the exception attached.
                    if (e is SdkRequestException) {
                        SdkLogger.logDefault(logger, 1, DeviceAddLogMessage(handler, 1), 2)
                    } else {
                        logger.log(1, e, DeviceAddLogMessage(handler, 2))
                    }
                }
            }

            10 -> {
                handlePushMessage()
            }

            11 -> {
                val dispatcher = target as AsyncLogDispatcher
                val logs = argument as List<*>
                // The logs must be an ArrayList for the save; any failure in the save, including
                // that cast, is caught here and not rethrown.
                try {
                    SdkStatusProvider.getRepository(dispatcher.context, dispatcher.sdkInstance)
                        .saveLogs(logs as ArrayList<*>)
                } catch (e: Exception) {
                }
            }

            12 -> {
                (target as IntentProcessor).handleIntent(argument as Intent)
            }

            13 -> {
                val completion = argument as ResponseCallback<Any?>
                val messaging = target as FirebaseMessaging
                // The token call blocks this thread. Its value or its exception completes the
                // callback, so the callback is completed on every Exception path.
                try {
                    completion.setResult(messaging.blockingGetToken())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }

            14 -> {
                val completion = argument as ResponseCallback<Any?>
                val loader = target as ValueLoader
                try {
                    // Same shape as the token branch: the loaded value or the thrown exception
                    // completes the callback.
                    completion.setResult(loader.load())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }

            15 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }

            16 -> {
                val cacheManager = target as PerfCacheManager
                val context = argument as Context?
                if (cacheManager.sharedPref == null && context != null) {
                    cacheManager.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            17 -> {
                val eventLogger = target as EventLogger
                val event = argument as PendingEvent
                // Forwards the queued event's name and payload to the logger.
                eventLogger.logEvent(event.name, event.payload)
            }

            else -> {
                // Reached for any tag that no branch above matches; it runs the argument as
                // JavaScript in that view and ignores the result.
                val createFCPWebview = target as CreateFCPWebview
                val js = argument as String
                createFCPWebview.createFCPWebview.evaluateJavascript(js, null)
            }
        }
    }
}
