/*
 * Helpers for a mobile SDK's push, analytics, networking and remote-config paths, plus a base
 * class of view-drag and work callbacks for subclasses. Remote config flows in two steps:
 * parseRemoteConfig reads raw JSON into an SdkConfig, and buildSdkConfig turns that into a
 * RemoteConfig, checking each state string on the way. Notification clicks go through
 * logNotificationClick, which cleans the intent extras, builds event properties via
 * addAttributesToProperties and addTemplateMeta, tracks the event and then hands off to the click
 * handler. Several helpers share lazily created singletons (AppHelper, the cached app metadata,
 * the helper in getFirebaseHelper) and the static pushReceiverState cache.
 */
package sdkutils

import adid.AdIdReader
import app.analytics.config.KeyValueEntity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable
import appcache.AppMetaCache
import appinfo.AppInfoReader
import core.tracking.TrackAttributeTask
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.q0_2
import com.moengage.firebase.MoEFireBaseHelper
import com.brimevia.application.MERPApplication
import configmodel.HeaderInfo
import configmodel.LogConfig
import core.HandlerLogMessage
import core.SdkInstanceManager
import app.dialog.SdkStatusProvider
import datapoints.SessionRecord
import app.analytics.AnalyticsAdapter
import exceptions.InvalidAppIdException
import jsonutils.LogSettings
import logging.LogLevels
import app.push2.CommandResult
import mipush.MessageReceiver
import app.push2.PushMessage
import mipushdata.MessageBody
import mipushdata.MessageData
import mipushdata.NotificationData
import model.AnalyticsEvent
import model.SdkConfig
import model.SdkInstance
import model.UserAttribute
import app.push3.PrefsStore
import app.support.AppHelper
import pushhandler.PushControllerProvider
import pushhandler.PushLogMessages
import pushhandler.RttConfig
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigDefaults
import requests.RequestData
import rest.RequestBuilder
import app.settings.ErrorReporter
import shared.CommonHelpers
import app.tasks.LazyState
import tasks.Job
import app.subscriptions.DataTrackingConfig
import app.subscriptions.TopicSubscription
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.TimeZone
import kotlin.math.max
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Utility functions for push handling, network requests, remote config parsing and common SDK
 * operations, plus overridable view and work callbacks.
 */
abstract class SdkUtils {

    /**
     * Hooks with no-op or neutral defaults (0, false) so subclasses override only the callbacks
     * they need; the abstract members below must all be implemented.
     */
    open fun onViewCaptured(view: View?, pointerId: Int) {}
    open fun onDetach() {}
    open fun onAnimationStart() {}
    open fun onScrollStateChanged(first: Int, second: Int) {}
    open fun getViewDragRange(v: View?): Int = 0
    open fun getScrollRange(): Int = 0
    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int
    abstract fun clampViewPositionVertical(child: View, top: Int): Int
    open fun isAnimating(): Boolean = false

    /**
     * Enqueues one request by wrapping it in a single-element list; the receiver is cast to
     * WorkManagerImpl, so calling this on any other subclass throws ClassCastException.
     */
    open fun enqueueWork(worker: WorkRequest) {
        val list = Collections.singletonList(worker)
        val workManager = this as WorkManagerImpl
        if (list.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        val continuation = WorkContinuationImpl(workManager, list)
        // When continuation.i is set, nothing is scheduled and the continuation's ids are logged
        // as already enqueued; otherwise an EnqueueRunnable is handed to the work manager.
        if (!continuation.i) {
            val runnable = EnqueueRunnable(continuation)
            workManager.e.q(runnable)
        } else {
            val logger = Logger.c()
            val message = "Already enqueued work ids (" + TextUtils.join(", ", continuation.g) + ")"
            logger.i(WorkContinuationImpl.j, message)
        }
    }

    /**
     * Called with the dragged view's new left and top positions.
     */
    abstract fun onViewPositionChanged(
        changedView: View,
        left: Int,
        top: Int
    )

    abstract fun onViewReleased(
        releasedChild: View,
        xvel: Float,
        yvel: Float
    )

    abstract fun onStateChanged(state: Int)

    abstract fun onStart()

    abstract fun onStop()

    /**
     * Return true to let the given pointer start dragging the view.
     */
    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean

    companion object {

        // 0 = not checked yet, 1 = receiver found (or the query failed), 2 = no receiver declared
        @JvmField
        var pushReceiverState: Int = 0

        @JvmStatic
        fun checkPushReceiver(context: Context): Int {
            if (pushReceiverState == 0) {
                val intent = Intent("com.xiaomi.mipush.RECEIVE_MESSAGE")
                intent.setClassName(context.packageName, "com.xiaomi.mipush.sdk.PushServiceReceiver")
                val resolveInfo = context.packageManager
                pushReceiverState = try {
                    // An empty or null result means no matching receiver is declared (state 2),
                    // while any exception is treated as found (state 1), so a failed query never
                    // turns the feature off.
                    val list = resolveInfo.queryBroadcastReceivers(intent, 32)
                    if (list != null && list.size > 0) 1 else 2
                } catch (e: Exception) {
                    1
                }
            }
            return pushReceiverState
        }

        @JvmStatic
        fun isWhitespaceOrSpace(ch: Char): Boolean {
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        @JvmStatic
        fun getLogTag(tag: String): String {
            return if (Build.VERSION.SDK_INT < 26) {
                val full = "TRuntime.$tag"
                if (full.length > 23) full.substring(0, 23) else full
            } else {
                "TRuntime.$tag"
            }
        }

        @JvmStatic
        fun createTempCacheFile(context: Context?): File? {
            val cacheDir = context!!.cacheDir ?: return null
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0..99) {
                val attempt = File(cacheDir, prefix + i)
                try {
                    if (attempt.createNewFile()) return attempt
                } catch (_: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun logNotificationClick(context: Context, sdkInstance: SdkInstance, intent: Intent) {
            try {
                sdkInstance.logger.dispatchLog(message = PushLogMessages.CLICK_START)
                val extras = intent.extras ?: return
                // Double-checked creation of the shared AppHelper; the instance is written back
                // inside the lock so that later calls skip the synchronized block.
                var pushHelper = AppHelper.instance
                if (pushHelper == null) {
                    synchronized(AppHelper::class.java) {
                        pushHelper = AppHelper.instance
                        if (pushHelper == null) {
                            pushHelper = AppHelper()
                        }
                        AppHelper.instance = pushHelper
                    }
                }
                // Clicks whose extras AppHelper does not recognise as coming from the platform are
                // ignored without any tracking.
                if (!pushHelper!!.isFromPlatform(extras)) return
                var campaignId = extras.getString("gcm_campaign_id", "")
                if (campaignId == null || campaignId.isBlank()) {
                    sdkInstance.logger.dispatchLog(1, message = PushLogMessages.MISSING_CAMPAIGN_ID)
                    return
                }
                val properties = q0_2(6)
                // Campaign ids may carry a suffix starting at "DTSDK"; only the part before it is kept
                if (campaignId.contains("DTSDK")) {
                    // For example, "abc123DTSDKxyz" becomes "abc123"; the trimmed id is also
                    // written back to the extras, so the click handler sees the same id as the
                    // tracked event.
                    campaignId = campaignId.substring(0, campaignId.indexOf("DTSDK"))
                    extras.putString("gcm_campaign_id", campaignId)
                }
                properties.h(campaignId, "gcm_campaign_id")
                if (extras.containsKey("moe_action_id")) {
                    properties.h(extras.getString("moe_action_id"), "gcm_action_id")
                }
                addAttributesToProperties(extras, properties, sdkInstance)
                // These keys have already been copied into properties by
                // addAttributesToProperties, so they are removed to keep them from reaching later
                // intent consumers.
                intent.removeExtra("moe_template_meta")
                intent.removeExtra("shownOffline")
                intent.removeExtra("moe_push_source")
                intent.removeExtra("from_appOpen")
                intent.removeExtra("moe_cid_attr")
                val appId = sdkInstance.instanceMeta.appId
                // The click event is tracked only if an instance is registered under this app id,
                // but the click handler below runs in either case.
                val instance = SdkInstanceManager.instances[appId] as SdkInstance?
                if (instance != null) {
                    SdkStatusProvider.getAnalyticsHandler(instance)
                        .trackEvent(context, "NOTIFICATION_CLICKED_MOE", properties)
                }
                PushControllerProvider.getController(context, sdkInstance).clickHandler.onNotificationClicked(extras)
            } catch (e: Exception) {
                sdkInstance.logger.dispatchLog(1, e, PushLogMessages.CLICK_ERROR)
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String, throwable: Exception) {
            // Logs only if this tag is enabled at ERROR level, and uses the same prefixed,
            // length-limited tag as getLogTag.
            val tag1 = getLogTag(tag)
            if (Log.isLoggable(tag1, Log.ERROR)) {
                Log.e(tag1, message, throwable)
            }
        }

        @JvmStatic
        fun logDebug(arg: Any?, tag: String, format: String) {
            // Android's default loggable level is INFO, so these debug lines appear only when the
            // tag has been enabled at DEBUG; the format string is given exactly one argument.
            val tag1 = getLogTag(tag)
            if (Log.isLoggable(tag1, Log.DEBUG)) {
                Log.d(tag1, String.format(format, arg))
            }
        }

        @JvmStatic
        fun charsEqualIgnoreCase(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            // Exact matches return early; otherwise both characters are compared in upper case and
            // then lower case, so letters whose case forms do not round-trip still match, e.g. 'a'
            // and 'A' give true only when ignoreCase is set.
            if (a == b) return true
            if (!ignoreCase) return false
            val upperA = a.uppercaseChar()
            val upperB = b.uppercaseChar()
            return upperA == upperB || upperA.lowercaseChar() == upperB.lowercaseChar()
        }

        @JvmStatic
        fun setUniqueId(application: MERPApplication?, uniqueId: String?) {
            val instance: SdkInstance? = SdkInstanceManager.defaultInstance
            if (instance == null) return
            val holder = SdkStatusProvider.getAnalyticsHandler(instance)
            val attr = UserAttribute(1, uniqueId, "USER_ATTRIBUTE_UNIQUE_ID")
            try {
                val controller = holder.controller
                // Attribute type 1 with the fixed unique-id name; the task's last argument is 1
                // here and 0 in trackAttribute.
                val worker = Job("SET_UNIQUE_ID", false, TrackAttributeTask(controller, application, attr, 1))
                (controller.f as SdkInstance).taskHandler.submit(worker)
            } catch (e: Exception) {
                holder.sdkInstance.logger.dispatchLog(1, e, HandlerLogMessage(holder, 8))
            }
        }

        /**
         * Tracks a user attribute with the SDK.
         */
        @JvmStatic
        fun trackAttribute(context: Context?, name: String, value: Any) {
            val instance: SdkInstance? = SdkInstanceManager.defaultInstance
            if (instance == null) return
            // The attribute type is picked from the runtime class of the value: Date gives 2,
            // Location gives 3, and anything else, including strings and numbers, gives 1.
            val type = when (value) {
                is Date -> 2
                is Location -> 3
                else -> 1
            }
            val attr = UserAttribute(type, value, name)
            val holder = SdkStatusProvider.getAnalyticsHandler(instance)
            try {
                val controller = holder.controller
                val worker = Job("TRACK_ATTRIBUTE", false, TrackAttributeTask(controller, context, attr, 0))
                (controller.f as SdkInstance).taskHandler.submit(worker)
            } catch (e: Exception) {
                holder.sdkInstance.logger.dispatchLog(1, e, HandlerLogMessage(holder, 9))
            }
        }

        @JvmStatic
        fun buildSdkConfig(config: SdkConfig): RemoteConfig {
            // Each event set begins with the built-in defaults and then adds the server-supplied
            // entries, so remote config can add to the defaults but cannot remove any.
            val allowedLogEvents = HashSet(RemoteConfigDefaults.allowedKeys)
            allowedLogEvents.addAll(config.flushEvents)
            val blockedLogEvents = HashSet(RemoteConfigDefaults.blockedKeys)
            blockedLogEvents.addAll(config.trackingWhitelistEvents)

            val appStatus = parseAllowedState(config.appState)
            val dataTracking = parseAllowedState(config.inAppState)
            // These results are not kept, but each call still throws IllegalStateException if the
            // string is neither "allowed" nor "blocked", so a bad value fails the whole build.
            parseAllowedState(config.geofenceState)
            parseAllowedState(config.inState)
            parseAllowedState(config.dataTrackingState)
            val inAppStatus = parseAllowedState(config.miPushState)
            parseAllowedState(config.cardState)

            val headerInfo = HeaderInfo(dataTracking, inAppStatus)
            // Seconds from the server are turned into milliseconds; for example, 10800 becomes
            // 10,800,000.
            val sessionCreateDelay = config.userAttributeCacheTime * 1000L
            val geoEnabled = parseAllowedState(config.periodicFlushState)
            val sessionPause = HashSet(config.whitelistedEvents)
            val loggerCfg = DataTrackingConfig(
                config.dataSyncRetryInterval, config.periodicFlushTime, config.eventBatchCount,
                config.blockedEvents as HashSet<String>,
                allowedLogEvents,
                sessionCreateDelay,
                blockedLogEvents,
                config.blockedUniqueIdRegex as HashSet<String>,
                config.blockedUserAttributes as HashSet<String>,
                geoEnabled, sessionPause
            )
            val expiryDuration = config.sessionInactiveDuration * 1000L
            val keyValueEntity = KeyValueEntity(expiryDuration, config.sourceExtras as HashSet<String>)
            val dataTrackingCfg = TopicSubscription(config.cidExpiry, config.pushTokenWhitelist)
            // An unknown or absent log-level name maps to level 0.
            val logLv = LogLevels.mapping[config.logLevel] ?: 0
            val logCfg = LogConfig(logLv, parseAllowedState(config.remoteLoggingState), 1)
            val rttConfig = RttConfig(13)
            parseAllowedState(config.inStatsState)
            return RemoteConfig(
                appStatus, headerInfo, loggerCfg, keyValueEntity, dataTrackingCfg, logCfg,
                rttConfig, AppHelper(),
                LazyState(config.encryptionKey, 1)
            )
        }

        /**
         * Stores [event] as a data point in the local repository.
         */
        @JvmStatic
        fun sendSdkEvent(context: Context, event: AnalyticsEvent?, sdkInstance: SdkInstance) {
            // A data point id of -1 is passed, and event must not be null or this throws
            // NullPointerException before anything is stored.
            val task = SessionRecord(-1L, event!!.createdAt, event.details)
            val controller = SdkStatusProvider.getRepository(context, sdkInstance)
            controller.localRepository.addDataPoint(task)
        }

        @JvmStatic
        fun addAttributesToProperties(payload: Bundle, properties: q0_2, sdkInstance: SdkInstance) {
            try {
                if (payload.containsKey("shownOffline")) {
                    properties.h(true, "shownOffline")
                }
                if (payload.containsKey("moe_push_source")) {
                    properties.h(payload.getString("moe_push_source"), "source")
                }
                if (payload.containsKey("from_appOpen")) {
                    val fromAppOpen = payload.getString("from_appOpen")
                    // String.toBoolean returns true only for "true" in any case, so "yes" becomes
                    // false; a null string stays null.
                    properties.h(fromAppOpen?.toBoolean(), "from_appOpen")
                }
                // Template metadata is added before the campaign attributes, and the method
                // returns early when those attributes are missing, empty or "{}".
                addTemplateMeta(payload, properties, sdkInstance)
                if (!payload.containsKey("moe_cid_attr")) return
                val cidAttributes = payload.getString("moe_cid_attr") ?: return
                val attributesJson = JSONObject(cidAttributes)
                if (attributesJson.length() == 0) return
                val keys = attributesJson.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // getString converts non-string JSON values to text, so numbers and booleans
                    // in the attribute object are tracked as strings.
                    properties.h(attributesJson.getString(key), key)
                }
            } catch (e: Exception) {
                sdkInstance.logger.dispatchLog(1, e, PushLogMessages.ATTRIBUTES_ERROR)
            }
        }

        @JvmStatic
        fun addTemplateMeta(bundle: Bundle, properties: q0_2, sdkInstance: SdkInstance) {
            try {
                if (!bundle.containsKey("moe_template_meta")) return
                val meta = bundle.getString("moe_template_meta")
                if (meta == null || meta.length == 0) return
                val metaJson = JSONObject(meta)
                // All three keys are read before anything is added, so if any one is missing,
                // JSONException is caught and none of the template fields are added.
                val templateName = metaJson.getString("templateName")
                val cardId = metaJson.getInt("cardId")
                val widgetId = metaJson.getInt("widgetId")
                if (!templateName.isBlank()) {
                    properties.h(templateName, "template_name")
                }
                // -1 marks an unset id; for example, {"templateName":"","cardId":3,"widgetId":-1}
                // adds only card_id.
                if (cardId != -1) {
                    properties.h(cardId, "card_id")
                }
                if (widgetId != -1) {
                    properties.h(widgetId, "widget_id")
                }
            } catch (e: Exception) {
                sdkInstance.logger.dispatchLog(1, e, PushLogMessages.TEMPLATE_META_ERROR)
            }
        }

        /**
         * Compares the paging extras of two bundles; a missing bundle counts as one without paging.
         */
        @JvmStatic
        fun hasSamePagingOptions(bundle: Bundle?, other: Bundle?): Boolean {
            // A missing page or page-size extra reads as -1, so both nulls, or one null and one
            // bundle without paging, compare as equal; a null bundle against one with PAGE=2 gives
            // false.
            if (bundle === other) return true
            if (bundle == null) {
                return other!!.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                    other.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
            }
            if (other == null) {
                return bundle.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                    bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
            }
            return bundle.getInt("android.media.browse.extra.PAGE", -1) ==
                other.getInt("android.media.browse.extra.PAGE", -1) &&
                bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) ==
                other.getInt("android.media.browse.extra.PAGE_SIZE", -1)
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (i in bytes.indices) {
                builder.append(String.format("%02x", bytes[i]))
            }
            return builder.toString()
        }

        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            // An int array is widened into a new long array, while a long array is returned as the
            // same instance; any other type, or null, gives null.
            if (serializable is IntArray) {
                val result = LongArray(serializable.size)
                for (i in serializable.indices) {
                    result[i] = serializable[i].toLong()
                }
                return result
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        @JvmStatic
        fun buildPushMessage(
            messageData: MessageData?,
            notificationData: NotificationData?,
            dismissed: Boolean
        ): PushMessage {
            // Message-level fields come first, and the notification only fills messageId and topic
            // when they are still empty; its description, title, type, id, pass-through flag and
            // extras always replace the message's. messageData must not be null.
            val msg = PushMessage()
            msg.isFlagged = false
            val extras = HashMap<String, Any?>()
            msg.extra = extras
            msg.messageId = messageData!!.messageId
            when {
                // Only the first non-empty value among alias, topic and user account is set, in
                // that order of priority.
                !TextUtils.isEmpty(messageData.alias) -> msg.alias = messageData.alias
                !TextUtils.isEmpty(messageData.topic) -> msg.topic = messageData.topic
                !TextUtils.isEmpty(messageData.userAccount) -> msg.userAccount = messageData.userAccount
            }
            msg.category = messageData.category
            val content: MessageBody? = messageData.body
            if (content != null) {
                msg.content = content.content
            }
            if (notificationData != null) {
                if (TextUtils.isEmpty(msg.messageId)) msg.messageId = notificationData.messageId
                if (TextUtils.isEmpty(msg.topic)) msg.topic = notificationData.topic
                msg.description = notificationData.description
                msg.title = notificationData.title
                msg.notifyType = notificationData.notifyType
                msg.notifyId = notificationData.notifyId
                msg.passThrough = notificationData.passThrough
                val mutableNotification = notificationData.extra
                // The notification's extras replace the map rather than merging into it; if the
                // notification has none, the map is left empty.
                extras.clear()
                if (mutableNotification != null) {
                    extras.putAll(mutableNotification)
                }
            }
            // The dismissed argument is stored as isNotified.
            msg.isNotified = dismissed
            return msg
        }

        /**
         * Walks up the view hierarchy when no hint text is set, without acting on the parents.
         */
        @JvmStatic
        fun walkViewParents(
            connection: InputConnection?,
            editorInfo: EditorInfo,
            view: View?
        ) {
            // Nothing happens when there is no connection or a hint is already set; view must not
            // be null once that check passes.
            if (connection == null || editorInfo.hintText != null) return
            var ancestor: ViewParent? = view!!.parent
            while (ancestor is View) {
                ancestor = ancestor.parent
            }
        }

        @JvmStatic
        fun sendCommandBroadcast(context: Context, result: CommandResult?) {
            // The intent is not broadcast; it is passed straight to a new MessageReceiver on the
            // calling thread, with message type 3 and the command result as an extra.
            val intent = Intent("com.xiaomi.mipush.RECEIVE_MESSAGE")
            intent.setPackage(context.packageName)
            intent.putExtra("message_type", 3)
            intent.putExtra("key_command", result)
            MessageReceiver().onReceive(context, intent)
        }

        /**
         * Any element ends in a NullPointerException; only an empty list yields an array.
         */
        @JvmStatic
        fun toIntegrationsArray(integrations: ArrayList<*>): JSONArray {
            val arr = JSONArray()
            val iterator = integrations.iterator()
            if (iterator.hasNext()) {
                CommonHelpers.checkItem(iterator.next())
                JSONObject()
                throw NullPointerException()
            }
            return arr
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun buildRequestPayload(payload: RequestData): JSONObject {
            // The request body must be a PrefsStore. When it already holds a payload, that same
            // JSONObject is changed in place: meta and query_params are added to it and it is
            // returned.
            val prefsStore = payload.requestBody as PrefsStore
            val challengePayload = prefsStore.payload ?: JSONObject()
            val meta = prefsStore.meta
            val metaJson = JSONObject()
            metaJson.put("bid", meta!!.batchId)
            metaJson.put("request_time", meta.requestTime)
            val devPref = JSONObject()
            // e_t_p is the inverse of the opt-out flag, so it is true while data tracking is
            // allowed.
            devPref.put("e_t_p", !meta.devicePreferences!!.isDataTrackingOptedOut)
            metaJson.put("dev_pref", devPref)
            val integrations = meta.integrations!!
            // The integrations key is written only for a non-empty list; meta, its device
            // preferences, integrations and query params must all be non-null.
            if (integrations.isNotEmpty()) {
                metaJson.put("integrations", toIntegrationsArray(integrations as ArrayList<*>))
            }
            challengePayload.put("meta", metaJson)
            val queryParams = prefsStore.queryParams!!
            challengePayload.put("query_params", queryParams)
            return challengePayload
        }

        @JvmStatic
        fun parseAllowedState(state: String): Boolean {
            // The match is exact and case-sensitive, so "Allowed" or an empty string throws
            // IllegalStateException.
            return when (state) {
                "allowed" -> true
                "blocked" -> false
                else -> throw IllegalStateException("Invalid State")
            }
        }

        @JvmStatic
        fun parseRemoteConfig(json: JSONObject): SdkConfig {
            // Absent keys fall back to the defaults shown; the state strings use the same
            // "allowed" and "blocked" words that buildSdkConfig later checks.
            val appStatus = json.optString("a_s", "allowed")
            val inAppStatus = json.optString("i_s", "allowed")
            val geo = json.optString("g_s", "allowed")
            val dataTracking = json.optString("in_s", "blocked")
            val sdkStatus = json.optString("d_t", "blocked")
            val miPushStatus = json.optString("mi_p_s", "blocked")
            val policiesEnabled = json.optString("p_f_s", "allowed")
            val sLog = json.optString("s_log", "blocked")

            // Most durations default in seconds (1800 for 30 minutes, 10800 for 3 hours), while
            // cid_ex defaults in milliseconds: 28 days is 2,419,200,000.
            val configSyncRate = json.optLong("d_s_r_i", 30 * 60L)
            val sessionTimeout = json.optLong("p_f_t", 60L)
            val bulkEventCount = json.optInt("e_b_c", 30)
            val batchSizeLimit = json.optLong("cid_ex", 28 * 24 * 60 * 60 * 1000L)
            val inStorePeriod = json.optLong("m_s_t", 3 * 60 * 60L)
            val blockedAttributes = LogSettings.jsonArrayToSet(json.optJSONArray("b_e"), false)
            val blockedEvents = LogSettings.jsonArrayToSet(json.optJSONArray("f_e"), false)
            val userActivityTimeout = json.optLong("u_a_c_t", 30 * 60L)
            val trackingWhitelistEvents = LogSettings.jsonArrayToSet(json.optJSONArray("d_t_w_e"), false)
            val blockedUniqueIdRegex = LogSettings.jsonArrayToSet(json.optJSONArray("b_uid_r"), false)
            val userAgeLimit = json.optLong("dt_s_t", 3 * 60 * 60L)
            val retentionDays = json.optLong("s_i_d", 30 * 60L)
            val maxSessionDuration = LogSettings.jsonArrayToSet(json.optJSONArray("src_ext"), false)
            val globalConfig = json.optString("d_e_k", "YOUR_DATA_ENCRYPTION_KEY")
            val lastActivityTimeout = json.optString("log_level", "no_log")
            val minApiLevel = LogSettings.jsonArrayToSet(json.optJSONArray("b_ua"), false)
            val maxReports = json.optString("c_s", "blocked")
            val attributeBlockList = json.optString("in_st_s", "blocked")
            // This array is the only one parsed with the second flag set to true; all the other
            // sets pass false.
            val inAppBlockedEvents = LogSettings.jsonArrayToSet(json.optJSONArray("pt_w_o"), true)
            val inAppDateFormat = LogSettings.jsonArrayToSet(json.optJSONArray("w_e"), false)
            // SdkConfig takes its arguments by position, so this order must match its constructor;
            // the local names here do not always describe the field that receives them.
            return SdkConfig(
                appStatus,
                inAppStatus,
                geo,
                dataTracking,
                sdkStatus,
                miPushStatus,
                policiesEnabled,
                sLog,
                configSyncRate,
                sessionTimeout,
                bulkEventCount,
                batchSizeLimit,
                inStorePeriod,
                blockedAttributes,
                blockedEvents,
                userActivityTimeout,
                trackingWhitelistEvents,
                blockedUniqueIdRegex,
                userAgeLimit,
                retentionDays,
                maxSessionDuration,
                globalConfig,
                lastActivityTimeout,
                minApiLevel,
                maxReports,
                attributeBlockList,
                inAppBlockedEvents,
                inAppDateFormat
            )
        }

        @JvmStatic
        fun createIntent(
            command: String?,
            arguments: List<String>?,
            resultCode: Long,
            reason: String?,
            category: String?
        ): CommandResult {
            // Copies the five arguments unchanged into a new CommandResult; none of them are
            // checked.
            val result = CommandResult()
            result.command = command
            result.commandArguments = arguments
            result.resultCode = resultCode
            result.reason = reason
            result.category = category
            return result
        }

        @JvmStatic
        fun getFirebaseHelper(): MoEFireBaseHelper {
            // Double-checked lazy creation of the helper's shared instance, so concurrent callers
            // get one object.
            if (MoEFireBaseHelper.f == null) {
                synchronized(MoEFireBaseHelper::class.java) {
                    if (MoEFireBaseHelper.f == null) {
                        MoEFireBaseHelper.f = MoEFireBaseHelper(0)
                    }
                }
            }
            return MoEFireBaseHelper.f ?: throw NullPointerException("null cannot be cast to non-null type com.moengage.firebase.MoEFireBaseHelper")
        }

        @JvmStatic
        @Throws(InvalidAppIdException::class)
        fun createRequest(uri: Uri?, sdkInstance: SdkInstance): RequestBuilder {
            B1_2.i(2, "requestType")
            val pendingEvent = sdkInstance.initConfig
            // Requests cannot be built before an app id is configured; the id is also sent as the
            // app-key header.
            if (pendingEvent.appId.isBlank()) {
                throw InvalidAppIdException("App ID has not been set")
            }
            val requestV2 = RequestBuilder()
            requestV2.enabled = true
            requestV2.uri = uri
            requestV2.requestType = 2
            val headers = HashMap<String, String>()
            requestV2.headers = headers
            requestV2.contentType = "application/json"
            // Defaults: enabled, request type 2, JSON content type and a timeout of 10; callers
            // can still add headers through the shared map.
            requestV2.timeout = 0xA

            headers["MOE-APPKEY"] = pendingEvent.appId
            return requestV2
        }

        @JvmStatic
        fun buildBaseUri(sdkInstance: SdkInstance): Uri.Builder {
            // Builds only the scheme and a fixed host; callers add the path and query.
            val scheme = Uri.Builder().scheme("https")
            return scheme.encodedAuthority("sdk-01.moengage.com")
        }

        @JvmStatic
        fun buildDeviceInfo(context: Context, sdkInstance: SdkInstance): AnalyticsAdapter {
            val report = AnalyticsAdapter(null)
            val holder = SdkStatusProvider.getRepository(context, sdkInstance)
            // One timestamp is used for both fields so they agree; the offset is in milliseconds,
            // e.g. UTC+5:30 gives "19800000".
            val nowMs = System.currentTimeMillis()
            val payload = report.target as JSONObject
            payload.put("os", "ANDROID")
            payload.put("app_id", sdkInstance.initConfig.appId)
            payload.put("sdk_ver", "12203")
            payload.put("unique_id", holder.localRepository.getCurrentUserId())
            payload.put("device_ts", nowMs.toString())
            payload.put("device_tz_offset", TimeZone.getDefault().getOffset(nowMs).toString())
            // App metadata is read once and cached in AppMetaCache, so later calls reuse it
            // without reading the package info again.
            var pkg = AppMetaCache.appMeta
            if (pkg == null) {
                synchronized(AppMetaCache::class.java) {
                    pkg = AppInfoReader.readAppMeta(context)
                    AppMetaCache.appMeta = pkg
                }
            }
            payload.put("app_ver", pkg!!.status.toString())
            // The app version name and advertising id are added only when the user has not opted
            // out of data tracking.
            if (!holder.localRepository.getDevicePreferences().isDataTrackingOptedOut) {
                var pkg2 = AppMetaCache.appMeta
                if (pkg2 == null) {
                    synchronized(AppMetaCache::class.java) {
                        pkg2 = AppInfoReader.readAppMeta(context)
                        AppMetaCache.appMeta = pkg2
                    }
                }
                payload.put("app_version_name", pkg2!!.advertisingId)
                if (holder.localRepository.getAdIdTrackingState().isAdIdTrackingEnabled) {
                    val gaid = holder.localRepository.getGaid()
                    var resolvedAdId = gaid
                    // A stored id is preferred; only when it is blank is the advertising id looked
                    // up live, and a blank result is left out instead of sent empty.
                    if (gaid.isBlank()) {
                        val advertisingInfo = AdIdReader.getAdvertisingInfo(context)
                        if (advertisingInfo != null) {
                            resolvedAdId = advertisingInfo.advertisingId
                        }
                    }
                    if (!resolvedAdId.isBlank()) {
                        payload.put("moe_gaid", resolvedAdId)
                    }
                }
            }
            payload.put("moe_push_ser", holder.localRepository.getPushServiceName())
            return report
        }

        @JvmStatic
        fun copyRawResource(
            outFile: File?,
            res: Resources,
            id: Int
        ): Boolean {
            var stream: InputStream? = null
            // The resource stream is always closed, whether the copy succeeds, returns false or
            // throws.
            return try {
                stream = res.openRawResource(id)
                copyStreamToFile(outFile, stream)
            } finally {
                closeQuietly(stream)
            }
        }

        @JvmStatic
        fun copyStreamToFile(outFile: File?, inputStream: InputStream): Boolean {
            // Disk writes are allowed under StrictMode for this thread during the copy, and the
            // previous policy is restored in finally.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var out: FileOutputStream? = null
            try {
                // An existing file is overwritten rather than appended to; data is copied in
                // 1024-byte chunks until read returns -1.
                out = FileOutputStream(outFile, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val t = inputStream.read(buffer)
                    if (t != -1) {
                        out.write(buffer, 0, t)
                    } else {
                        return true
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught and turned into false; other exceptions still
                // propagate after cleanup.
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(out)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                // A null closeable is skipped, and IOException from close is swallowed; other
                // exceptions still propagate.
                closeable?.close()
            } catch (_: IOException) {
            }
        }

        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            // Throws with the given message, which may itself be null.
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Memory-maps the content behind [uri] read-only; returns null if it cannot be opened or read.
         */
        @JvmStatic
        fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            return try {
                // Both the descriptor and the stream are closed by use, but the mapped buffer
                // stays valid after its channel is closed. A null descriptor or any IOException,
                // including a missing file, gives null.
                resolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
                    FileInputStream(descriptor.fileDescriptor).use { input ->
                        val channel = input.channel
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
                    }
                }
            } catch (_: IOException) {
                null
            }
        }

        @JvmStatic
        fun getMaxInstanceDelay(sdkInstances: LinkedHashMap<*, *>): Long {
            // Returns the largest periodic flush time over all instances, never below 0; an empty
            // map gives 0, and flush times of 60 and 120 give 120.
            val days = sdkInstances.values as MutableCollection<SdkInstance?>
            var maxDelay = 0L
            for (instance in days) {
                // The value is only cast, not used, so an error reporter of another type throws
                // ClassCastException and stops the loop.
                instance!!.initConfig.errorReporter as ErrorReporter
                maxDelay = max(-1L, instance.remoteConfig.trackingConfig.periodicFlushTime as Long).coerceAtLeast(maxDelay)
            }
            return maxDelay
        }

    }
}
