/*
 * Runs one of several unrelated background jobs on whatever thread executes it, chosen by kind,
 * with the untyped owner, arg and payload slots cast to the types that branch expects, so pairing
 * a kind with the wrong arguments fails with ClassCastException at run time. The branches log
 * personalization assignments, hand Firebase messages to a service, track events with blacklist,
 * opt-out and batch-flush rules, finish or run data syncs, process incoming pushes and
 * notification clicks, delete a notification's cached files, load remote config at startup, record
 * activity starts, complete an intent callback, and wrap details into an EventEnvelope for
 * sending. Most branches catch Exception and log it, so their failures stay inside run().
 */
package tasks.push

import analytics.AnalyticsTracker
import analytics.AnalyticsWriter
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.os.Bundle
import callbacks.CallbackHelper
import clicks.ClickTracker
import com.google.android.gms.internal.measurement.q0_2
import com.moengage.core.internal.data.reports.DataSyncJob
import com.moengage.pushbase.push.PushMessageListener
import com.brimevia.pushnotifications.model.MERPFirebaseMessage
import com.brimevia.pushnotifications.view.MERPFirebaseMessagingService
import app.dispatch.DelayedCall
import configloader.SdkConfigLoader
import app.events.CoreEventHandler
import app.events.TrackEventMessage
import app.events.TrackEventTrace
import factory.SdkConfigFactory
import app.dialog.PushActionHandler
import app.dialog.SdkStatusProvider
import java.io.File
import java.util.concurrent.CountDownLatch
import lifecycle.LifecycleTask
import logconfig.LogConfig
import app.logging.AsyncLogDispatcher
import logging.GlobalDispatchers
import logging.Logger
import model.AnalyticsEvent
import model.SdkInstance
import personalization.ExperimentHolder
import proto.ErrorDetails
import proto.EventContext
import proto.EventDetails
import proto.EventEnvelope
import proto.StatusDetails
import providers.ProviderBox
import pushcore.DelayedLog
import pushcore.ErrorLogTag
import pushcore.PushEligibility
import pushhelper.PushHelper
import pushstats.PushTracker
import receivers.IntentReceiver
import responses.ResponseCallback
import startup.SdkInitializer
import app.util.ExecutorRegistry
import subscriptions.SubscriptionTask
import sync.SyncErrorHandler
import sync.SyncJobCallback
import sync.SyncJobRunner
import sync.SyncLogs
import sync.SyncManager
import transport.ProtoSender
import sdk.util.SdkUtils

/**
 * Runs one of several background tasks, selected by [kind].
 */
class PushTask(
    val owner: Any?,
    val arg: Any?,
    val payload: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Each branch reads owner, arg and payload in its own way, so callers must build the task with
     * the exact combination that its kind expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Values 0 to 12 have their own branches; any other kind, negative ones included, falls to
        // else and is sent as a status-details envelope.
        when (kind) {
            0 -> {
                // Kind 0 takes an ExperimentHolder, the arm key and an ArmConfig; this branch has
                // no catch, so any exception leaves run().
                val experimentHolder = owner as ExperimentHolder
                val armKey = arg as String
                val armConfig = payload as ArmConfig
                val core = experimentHolder.core
                // With no analytics tracker available, the branch does nothing and records no
                // choice.
                val analytics = (core.f as ProviderBox).get() as AnalyticsTracker?
                if (analytics != null) {
                    val metadata = armConfig.metadata
                    // Both metadata and values need at least one entry, and the arm needs its own
                    // metadata object and a non-empty choiceId, before anything is recorded.
                    if (metadata.length() >= 1) {
                        val values = armConfig.values
                        if (values.length() >= 1) {
                            val armMetadata = metadata.optJSONObject(armKey)
                            if (armMetadata != null) {
                                val choiceId = armMetadata.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    // The check and the write run under one lock on the shared
                                    // map, so two concurrent tasks bringing the same new choice
                                    // for an arm cannot both get past the check.
                                    val assignedChoices = core.g as MutableMap<String, String>
                                    // Nothing is logged when the arm already has this choice
                                    synchronized(assignedChoices) {
                                        if (choiceId == assignedChoices[armKey]) {
                                            return
                                        }
                                        // The choice is stored before the events are logged, so if
                                        // logging throws, the same choice is treated as already
                                        // logged next time.
                                        assignedChoices[armKey] = choiceId
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", armKey)
                                    bundle.putString("arm_value", values.optString(armKey))
                                    bundle.putString("personalization_id", armMetadata.optString("personalizationId"))
                                    // A missing armIndex is sent as -1.
                                    bundle.putInt("arm_index", armMetadata.optInt("armIndex", -1))
                                    bundle.putString("group", armMetadata.optString("group"))
                                    val writer = analytics as AnalyticsWriter
                                    // Two events go out under origin "fp": the full assignment
                                    // first, then _fpc carrying only the choice id.
                                    writer.logEvent("fp", "personalization_assignment", bundle)
                                    val fpcBundle = Bundle()
                                    fpcBundle.putString("_fpid", choiceId)
                                    writer.logEvent("fp", "_fpc", fpcBundle)
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                // Kind 1 takes the messaging service, a context and the message to hand to it.
                val merpFirebaseMessagingService = owner as MERPFirebaseMessagingService
                val context = arg as Context
                val message = payload as MERPFirebaseMessage
                try {
                    merpFirebaseMessagingService.handleMessage(context, message)
                } catch (e: Exception) {
                    // Failures while handling the message are ignored
                }
            }

            2 -> {
                val holder = owner as q0_2
                val context = arg as Context
                val event = payload as AnalyticsEvent
                val handler = holder.g as CoreEventHandler
                val sdkInstance = handler.sdkInstance
                val eventName = event.name
                try {
                    sdkInstance.logger.log(message = TrackEventMessage(handler, event, 0))
                    val components = SdkStatusProvider.getComponents(context, sdkInstance)
                    // A disabled SDK ends the branch after a trace log, before any config is read
                    // or the event is saved.
                    val isEnabled = SdkUtils.isSdkEnabled(context, sdkInstance)
                    val logger = sdkInstance.logger
                    if (!isEnabled) {
                        logger.log(message = TrackEventTrace(handler, 0))
                        return
                    }
                    val remoteConfig = sdkInstance.remoteConfig
                    val isDataTrackingOptedOut = components.repository.getDevicePreferences().isDataTrackingOptedOut
                    val eventConfig = remoteConfig.eventConfig
                    val gdprWhitelistEvents = eventConfig.gdprWhitelistEvents
                    val blackListEvents = eventConfig.blackListEvents
                    // Blacklisted events are dropped, and so are non-whitelisted ones while tracking is opted out
                    if (blackListEvents.contains(eventName) || (isDataTrackingOptedOut && !gdprWhitelistEvents.contains(eventName))) {
                        // With tracking opted out, an event found on both lists is still dropped,
                        // because the blacklist test alone already makes the condition true.
                        logger.log(3, message = TrackEventMessage(handler, event, 1))
                        return
                    }
                    handler.saveEvent(context, event)
                    // count is raised only after a successful save, so it counts saved events
                    // since the last batch sync.
                    handler.count++
                    CallbackHelper.onEventTracked(context, event, sdkInstance)
                    // Flush-listed events sync at once but leave count unchanged, so a batch sync
                    // can still follow on the same event.
                    if (sdkInstance.remoteConfig.eventConfig.flushEvents.contains(eventName)) {
                        SyncManager.syncData(context, sdkInstance)
                    }
                    logger.log(message = TrackEventTrace(handler, 1))
                    // The test is exact equality: with eventBatchCount 30, the 30th saved event
                    // syncs and count returns to 0 for the next batch.
                    if (handler.count == remoteConfig.eventConfig.eventBatchCount) {
                        logger.log(message = TrackEventTrace(handler, 2))
                        SyncManager.syncData(context, sdkInstance)
                        handler.count = 0
                    }
                } catch (e: Exception) {
                    sdkInstance.logger.log(1, e, TrackEventTrace(handler, 3))
                }
            }

            3 -> {
                // Kind 3 takes a context, the sync type and a factory whose callback and params
                // hold the job to finish.
                val context = owner as Context
                val syncType = arg as String
                val sdkConfigFactory = payload as SdkConfigFactory
                try {
                    Logger.print(message = SyncLogs.startMessage)
                    SyncManager.syncAll(context)
                    // Only the periodic background type schedules the next periodic sync; other
                    // types just sync once.
                    if (syncType == "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC") {
                        SyncManager.periodicSync.schedule(context)
                    }
                    val dataSyncJob = sdkConfigFactory.callback as DataSyncJob
                    val jobParameters = sdkConfigFactory.params as JobParameters
                    try {
                        Logger.print(message = SyncJobCallback(dataSyncJob, 0))
                        // The job is reported finished with false only after syncAll returns; if
                        // syncAll or scheduling throws, the outer catch logs and jobFinished is
                        // not called.
                        dataSyncJob.jobFinished(jobParameters, false)
                    } catch (e: Exception) {
                        Logger.print(1, e, SyncJobCallback(dataSyncJob, 1))
                    }
                } catch (e: Exception) {
                    Logger.print(1, e, SyncLogs.errorMessage)
                }
            }

            4 -> {
                val sdkInstance = owner as SdkInstance
                val context = arg as Context
                // Kind 4 takes an SdkInstance, a context and a latch that another thread waits on.
                val countDownLatch = payload as CountDownLatch
                val syncJobRunner = SyncJobRunner(sdkInstance)
                try {
                    sdkInstance.logger.log(message = SyncErrorHandler(syncJobRunner, 1))
                    // The current SDK state is processed before sync, and both share one
                    // SyncJobRunner.
                    syncJobRunner.processor.process(context, SdkStatusProvider.getSdkState(context, sdkInstance).currentState)
                    syncJobRunner.sync(context)
                } catch (e: Exception) {
                    Logger.print(1, e, SyncErrorHandler(syncJobRunner, 2))
                }
                // countDown sits after the try/catch, so the waiting thread is released whether
                // sync succeeded or a caught exception was logged.
                countDownLatch.countDown()
            }

            5 -> onPushReceived()

            6 -> {
                val context = owner as Context
                val sdkInstance = arg as SdkInstance
                val extras = payload as Bundle
                // Kind 6 takes a context, an SdkInstance and notification extras; if the payload
                // cannot be built from the extras, the error is logged and nothing is deleted.
                val notificationPayload = try {
                    PushActionHandler(sdkInstance, 3).buildNotificationPayload(extras)
                } catch (e: Exception) {
                    sdkInstance.logger.log(1, e, ErrorLogTag.INSTANCE)
                    return
                }
                val id = notificationPayload.id
                try {
                    // A blank id or the retainFiles option keeps the notification's files.
                    if (id.isBlank() || notificationPayload.options.retainFiles) {
                        return
                    }
                    val executorRegistry = ExecutorRegistry(context, sdkInstance)
                    if (executorRegistry.exists(id)) {
                        // The path is basePath, a slash and the id, so id "abc" removes
                        // basePath/abc, and only when exists reports it.
                        ExecutorRegistry.deleteFile(File((executorRegistry.basePath as String) + "/" + id))
                    }
                } catch (e: Exception) {
                    sdkInstance.logger.log(1, e, ErrorLogTag.INSTANCE)
                }
            }

            7 -> {
                // Kind 7 takes the SdkInitializer, a context in arg and the SdkInstance in
                // payload.
                val sdkInitializer = owner as SdkInitializer
                val sdkInstance = payload as SdkInstance
                val logger = sdkInstance.logger
                val context = arg as Context
                try {
                    logger.log(message = SubscriptionTask(sdkInitializer, 2))
                    // remoteConfig is replaced first, so the remote-logging check below reads the
                    // freshly loaded values.
                    sdkInstance.remoteConfig = SdkConfigLoader(14).load(context, sdkInstance)
                    if (sdkInstance.remoteConfig.remoteLogging.isEnabled) {
                        val asyncLogDispatcher = AsyncLogDispatcher(context, sdkInstance)
                        try {
                            // Adding to the logger's own dispatchers has its own try, so a failure
                            // there still lets the dispatcher join the global list.
                            logger.dispatchers.add(asyncLogDispatcher)
                        } catch (e: Exception) {
                        }
                        GlobalDispatchers.dispatchers.add(asyncLogDispatcher)
                    }
                    // When the repository reports debug logging on, the pending events get a new
                    // LogConfig.
                    if (SdkStatusProvider.getComponents(context, sdkInstance).repository.isDebugLogEnabled()) {
                        val pendingEvent = sdkInstance.pendingEvents
                        val logConfig = LogConfig(5, true, 0)
                        pendingEvent.logConfig = logConfig
                    }
                    val cachedEntries = SdkStatusProvider.getComponents(context, sdkInstance).repository.getCachedEntries()
                    // Entries cached in the repository are appended to the in-memory cache; a null
                    // result skips this step.
                    if (cachedEntries != null) {
                        SdkStatusProvider.getCache(sdkInstance).entries.addAll(cachedEntries)
                    }
                } catch (e: Exception) {
                    logger.log(1, e, SubscriptionTask(sdkInitializer, 3))
                }
            }

            8 -> {
                // Kind 8 takes a CoreEventHandler, the started Activity and an ExecutorRegistry
                // describing that activity.
                val handler = owner as CoreEventHandler
                val activity = arg as Activity
                val activityMeta = payload as ExecutorRegistry
                val applicationContext = activity.applicationContext
                val sdkInstance = handler.sdkInstance
                try {
                    sdkInstance.logger.log(message = LifecycleTask(handler, 5))
                    val appContext = applicationContext.applicationContext
                    // The SDK state is told of the start before the activity is tracked by name;
                    // activityName must be a String or the cast throws and is logged.
                    SdkStatusProvider.getSdkState(appContext, sdkInstance).onActivityStart(activityMeta)
                    CoreEventHandler.trackActivity(applicationContext, activityMeta.activityName as String, sdkInstance)
                } catch (e: Exception) {
                    sdkInstance.logger.log(1, e, LifecycleTask(handler, 6))
                }
            }

            9 -> onNotificationClicked()

            10 -> {
                // Kind 10 takes a receiver, the intent and the callback to complete.
                val intent = arg as Intent
                val callback = payload as ResponseCallback
                val receiver = owner as IntentReceiver
                try {
                    // finally calls complete(null) even when handleIntent throws; the exception is
                    // not caught and still leaves run().
                    receiver.handleIntent(intent)
                } finally {
                    callback.complete(null)
                }
            }

            11 -> {
                val sender = owner as ProtoSender
                // Kinds 11, 12 and the default all send through a ProtoSender with payload as the
                // EventContext; only the details field set on the envelope differs.
                val builder = EventEnvelope.newBuilder()
                builder.copyOnWrite()
                // copyOnWrite runs before the details are written straight into builder.instance;
                // keep that order when adding fields.
                EventEnvelope.setEventDetails(builder.instance as EventEnvelope, arg as EventDetails)
                sender.send(builder, payload as EventContext)
            }

            12 -> {
                val sender = owner as ProtoSender
                val builder = EventEnvelope.newBuilder()
                builder.copyOnWrite()
                // Same as kind 11, but arg must be ErrorDetails.
                EventEnvelope.setErrorDetails(builder.instance as EventEnvelope, arg as ErrorDetails)
                sender.send(builder, payload as EventContext)
            }

            else -> {
                val sender = owner as ProtoSender
                val builder = EventEnvelope.newBuilder()
                builder.copyOnWrite()
                // Same as kind 11, but arg must be StatusDetails.
                EventEnvelope.setStatusDetails(builder.instance as EventEnvelope, arg as StatusDetails)
                sender.send(builder, payload as EventContext)
            }
        }
    }

    /**
     * Kind 5 takes an SdkInstance, a context and the push data as a string map; every caught error
     * is logged through logTag's value cast to SdkInstance.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onPushReceived() {
        val sdkInstance = owner as SdkInstance
        val context = arg as Context
        val pushPayload = payload as Map<String, String>
        val logTag = DelayedCall(18, sdkInstance)
        try {
            sdkInstance.logger.log(message = DelayedLog(logTag, 2))
            val repository = PushEligibility.getRepository(context, sdkInstance)
            // When the push repository's state is not enabled, the push is only logged and
            // dropped.
            if (!repository.state.isEnabled()) {
                sdkInstance.logger.log(message = DelayedLog(logTag, 3))
            } else {
                // Lazily create the shared PushHelper
                val pushHelper = PushHelper.instance ?: synchronized(PushHelper::class.java) {
                    val helper = PushHelper.instance ?: PushHelper()
                    PushHelper.instance = helper
                    helper
                }
                // A map that PushHelper does not recognise as SDK data is logged at level 2 and
                // ignored.
                if (!pushHelper.isSdkDataPayload(pushPayload)) {
                    sdkInstance.logger.log(2, message = DelayedLog(logTag, 4))
                } else {
                    val bundle = SdkUtils.toBundle(pushPayload)
                    // The receive time in milliseconds is stamped into the bundle before anyone
                    // handles it.
                    bundle.putLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis())
                    val campaignId = bundle.getString("gcm_campaign_id", "")
                    // A blank or missing campaign id, or one already marked processed, stops
                    // handling, so a second delivery of the same campaign is ignored.
                    if (campaignId != null && !campaignId.isBlank() && !repository.isCampaignProcessed(campaignId)) {
                        // The shared PushHelper is confirmed again before getMessageHandler reads
                        // it.
                        if (PushHelper.instance == null) {
                            synchronized(PushHelper::class.java) {
                                PushHelper.instance = PushHelper.instance ?: PushHelper()
                            }
                        }
                        PushHelper.getMessageHandler(sdkInstance).onMessageReceived(context, bundle)
                        // The campaign is marked processed only after onMessageReceived returns;
                        // if that call throws, the id stays unmarked and a later delivery is
                        // handled again.
                        repository.markCampaignProcessed(campaignId)
                        PushTracker.track(context, sdkInstance, bundle)
                    }
                }
            }
        } catch (e: Exception) {
            (logTag.value as SdkInstance).logger.log(1, e, DelayedLog(logTag, 5))
        }
    }

    /**
     * Kind 9 takes a PushMessageListener, a context and the click intent; logTag's value is cast
     * to SdkInstance for every repository and logger call.
     */
    private fun onNotificationClicked() {
        val messageListener = owner as PushMessageListener
        val context = arg as Context
        val intent = payload as Intent
        val logTag = messageListener.i
        try {
            // When push is not enabled, the click is only logged.
            if (!PushEligibility.getRepository(context, logTag.value as SdkInstance).state.isEnabled()) {
                (logTag.value as SdkInstance).logger.log(message = DelayedLog(logTag, 0))
            } else {
                val extras = intent.extras
                if (extras != null) {
                    // Lazily create the shared PushHelper
                    val pushHelper = PushHelper.instance ?: synchronized(PushHelper::class.java) {
                        val helper = PushHelper.instance ?: PushHelper()
                        PushHelper.instance = helper
                        helper
                    }
                    // This path uses isSdkPayload on the intent extras, while the receive path
                    // uses isSdkDataPayload on the raw map.
                    if (pushHelper.isSdkPayload(extras)) {
                        val campaignId = extras.getString("gcm_campaign_id", "")
                        // A blank or missing campaign id means the click is neither logged nor
                        // processed; unlike receipt, no processed-campaign check applies here.
                        if (campaignId != null && !campaignId.isBlank()) {
                            val sdkInstance = logTag.value as SdkInstance
                            // The click is recorded from the extras first, then click callbacks
                            // run with the original intent.
                            ClickTracker.logClick(context, sdkInstance, SdkConfigFactory(15, extras, sdkInstance).build())
                            CallbackHelper.processClick(context, logTag.value as SdkInstance, intent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            (logTag.value as SdkInstance).logger.log(1, e, DelayedLog(logTag, 1))
        }
    }
}
