/*
 * Turns push-notification extras into a notification payload and carries out the actions a user
 * picks from a pushed notification, along with logout, advertising-id sync and start-up checks for
 * one SDK instance. buildNotificationPayload reads the bundle in a fixed order. It chooses between
 * rich and default text, parses up to three buttons through buildActionPayload, and reads the
 * feature flags last. Each action handler first checks the runtime type of the action, logging and
 * returning on a mismatch, and then starts an intent, calls the push helper or schedules an alarm.
 * resetSdk runs the logout steps in a fixed sequence, recording the logout event before stored
 * data is cleared and notifying logout listeners last.
 */
package app.dialog

import account.LogoutData
import actions.ActionMapper
import adid.AdIdReader
import amp.PushAmpLoader
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import attributes.UserAttributes
import bundles.BundleUtils
import buttons.ActionButton
import callbacks.SdkCallback
import checks.ListenerChecks
import com.google.android.gms.internal.measurement.q0_2
import com.moengage.core.internal.push.PushManager
import com.moengage.pushbase.activities.PushClickDialogTracker
import com.moengage.pushbase.internal.MoEPushReceiver
import com.moengage.pushbase.internal.fragments.LaterDialogFragment
import datapoints.DataPoint
import files.FileManager
import flags.FeatureToggle
import globals.FeatureDefaults
import globals.GlobalResources
import logout.LogoutTasks
import model.CallAction
import model.CopyAction
import model.CustomPayloadAction
import model.DismissAction
import model.NavigateAction
import model.NavigationParcelable
import model.RemindLaterAction
import model.ShareAction
import model.SnoozeAction
import model.TrackAction
import modes.ModeSetting
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payload.NotificationPayload
import payload.PayloadContent
import payload.RichPushFeatures
import props.PropertiesBuilder
import push.PushHelper
import runnables.CallbackRunnable
import sdk.AnalyticsEvent
import sdk.SdkInstance
import utils.CoreUtils
import java.io.File
import java.util.Calendar

/**
 * Holds the SDK instance whose logger, config, identity and task handler every method below reads.
 */
class PushActionHandler(
    val sdkInstance: SdkInstance,
    // Selector passed by every caller; all values build the same handler.
    variant: Int
) {
    /**
     * Builds the payload in a fixed order: the rich-push flag, the mandatory type and campaign id,
     * the text content, the optional fields, the action buttons and then the feature flags. Bad
     * rich text and bad buttons are logged and fall back. The feature block at the end has no
     * catch of its own, so a malformed moeFeatures string sends a JSONException to the caller.
     */
    fun buildNotificationPayload(extras: Bundle): NotificationPayload {
        // hasRichPush is true only when moeFeatures holds a non-empty JSON object with a richPush
        // key. A parse error is logged and counts as false.
        val hasRichPush = try {
            val features = if (extras.containsKey("moeFeatures") == true) {
                val jsonString = extras.getString("moeFeatures")
                jsonString != null && jsonString.isNotEmpty() == true && JSONObject(jsonString).has("richPush") == true
            } else {
                false
            }
            features
        } catch (e: JSONException) {
            sdkInstance.logger.log(1, e) { "buildNotificationPayload() : Could not read rich push flag." }
            false
        }

        // Both keys are required. checkNotNull throws IllegalStateException with the given message
        // when either is absent, and no payload is built.
        val notificationType = checkNotNull(extras.getString("gcm_notificationType")) { "Missing mandatory key gcm_notificationType" }
        val campaignId = checkNotNull(extras.getString("gcm_campaign_id")) { "Missing mandatory key gcm_campaign_id" }

        val content = try {
            when {
                // Rich text is tried only on API 30 and below; newer releases always use the
                // default gcm_ fields. Even on older releases, a rich title or message that is
                // null or blank falls back to the default text, so a half-filled richPush block is
                // never shown.
                Build.VERSION.SDK_INT <= 30 -> {
                    if (hasRichPush) {
                        val richContent = parseRichPushPayload(extras)
                        if (richContent.title.isNullOrBlank()
                            || richContent.message.isNullOrBlank()) {
                            parseDefaultPayload(extras)
                        } else {
                            richContent
                        }
                    } else {
                        parseDefaultPayload(extras)
                    }
                }
                else -> parseDefaultPayload(extras)
            }
        } catch (e: Exception) {
            // Any failure in the rich path, such as richPush not being an object, drops back to
            // the default text instead of failing the whole payload.
            sdkInstance.logger.log(1, e) { "buildNotificationPayload() : Could not read rich push text." }
            parseDefaultPayload(extras)
        }

        val imageUrl = extras.getString("gcm_image_url")
        val channelId = extras.getString("moe_channel_id", "moe_default_channel")
        // inbox_expiry is read as seconds and converted to milliseconds. When the key is absent,
        // the default is now plus 7776000 seconds: for example, now = 1,000,000 s gives 8,776,000
        // s, which becomes 8,776,000,000 ms. A value that is not a whole number makes toLong
        // throw, and nothing here catches it.
        val expiryTimestamp = extras.getString("inbox_expiry", ((System.currentTimeMillis() / 1000) + 7776000L).toString()).toLong() * 1000
        var actionButtons: List<ActionButton> = emptyList()
        try {
            if (extras.containsKey("gcm_actions") == true) {
                val actionsArray = JSONArray(extras.getString("gcm_actions"))
                // At most three entries are read. A five-element array gives coerceAtMost(3) = 3
                // iterations, and a two-element array gives 2. Later entries do not replace
                // skipped buttons, so two bad buttons among the first three leave only one.
                val maxButtons = 3
                val buttons = mutableListOf<ActionButton>()
                for (i in 0 until actionsArray.length().coerceAtMost(maxButtons)) {
                    val actionJson = actionsArray.getJSONObject(i)
                    // A button without a usable title, or one that fails to parse, is skipped.
                    val button = try {
                        val actionTitle = actionJson.getString("action_title")
                        val actionId = actionJson.optString("action_id")
                        // If buildActionPayload returns null for an unknown tag, the button is
                        // still kept, with a null payload. If it throws for a missing key, the
                        // catch below skips the button.
                        val actionPayload = buildActionPayload(actionJson)
                        val created = ActionButton(actionTitle, actionId, actionPayload)
                        if (actionTitle.isNullOrBlank()) null else created
                    } catch (e: Exception) {
                        sdkInstance.logger.log(1, e) { "buildNotificationPayload() : Could not parse action button." }
                        null
                    }
                    if (button != null) {
                        buttons.add(button)
                    }
                }
                // The list is assigned only after the loop, so a failure while parsing the
                // gcm_actions array itself leaves the empty list in place.
                actionButtons = buttons
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "buildNotificationPayload() : Could not parse action buttons." }
        }

        // Each flag under the nested android object defaults on its own when that object or its
        // key is missing. With no moeFeatures key, or an empty string, FeatureDefaults supplies
        // all the features instead.
        val features = if (extras.containsKey("moeFeatures") == true) {
            val jsonString = extras.getString("moeFeatures") ?: ""
            if (jsonString.isNotEmpty() == true) {
                val featureJson = JSONObject(jsonString)
                RichPushFeatures(
                    msgTag = featureJson.optString("msgTag", "general"),
                    ignoreInbox = featureJson.optBoolean("ignoreInbox", false),
                    pushToInbox = featureJson.optBoolean("pushToInbox", false),
                    hasRichContent = featureJson.has("richPush"),
                    isPersistent = featureJson.optJSONObject("android")?.optBoolean("isPersistent", false) ?: false,
                    dismissOnClick = featureJson.optJSONObject("android")?.optBoolean("dismissOnClick", true) ?: true,
                    autoDismiss = featureJson.optJSONObject("android")?.optLong("autoDismiss", -1L) ?: -1L,
                    showMultipleNotification = featureJson.optJSONObject("android")?.optBoolean("showMultipleNotification", false) ?: false,
                    largeIcon = featureJson.optJSONObject("android")?.optString("largeIcon", "") ?: "",
                    hasHtmlText = featureJson.optJSONObject("android")?.optBoolean("hasHtmlText", false) ?: false
                )
            } else {
                FeatureDefaults.create(sdkInstance)
            }
        } else {
            FeatureDefaults.create(sdkInstance)
        }

        // The extras bundle is passed along with the pieces parsed from it.
        return NotificationPayload(notificationType, campaignId, content, imageUrl, channelId, expiryTimestamp, actionButtons, features, extras)
    }

    /**
     * Opens the dialer with the number filled in. Nothing here places the call itself.
     */
    fun handleDialAction(activity: Activity, action: q0_2) {
        if (action !is CallAction) {
            sdkInstance.logger.log(1) { "handleDialAction() : Not a valid call action." }
            return
        }
        sdkInstance.logger.log { "handleDialAction() : Action: $action" }
        val number = action.phoneNumber
        // A blank number ends silently, with no log entry.
        if (number.isBlank()) return
        // Every character must pass PhoneNumberUtils.isDialable. A number such as 12AB is
        // therefore logged and rejected.
        if (number.isNotBlank() && !number.all { ch -> PhoneNumberUtils.isDialable(ch) }) {
            sdkInstance.logger.log(1) { "handleDialAction() : Not a valid phone number." }
            return
        }
        val intent = Intent("android.intent.action.DIAL").apply {
            // Uri.encode escapes characters that would break the tel: URI. For example, *123#
            // becomes tel:*123%23.
            data = Uri.parse("tel:" + Uri.encode(number))
        }
        activity.startActivity(intent)
    }

    fun handleCopyAction(context: Context, action: q0_2) {
        if (action !is CopyAction) {
            sdkInstance.logger.log(1) { "handleCopyAction() : Not a valid copy action." }
            return
        }
        sdkInstance.logger.log { "handleCopyAction() : Action: $action" }
        val textToCopy = action.textToCopy
        // The text goes onto the clipboard through CoreUtils, using the caller's context.
        CoreUtils.copyTextToClipboard(context, textToCopy)
        if ("".isNotBlank()) {
            val message = ""
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun handleCustomAction(context: Context, action: q0_2) {
        if (action !is CustomPayloadAction) {
            sdkInstance.logger.log(1) { "handleCustomAction() : Not a valid custom action." }
            return
        }
        sdkInstance.logger.log { "handleCustomAction() : Action: $action" }
        // Lazily create the shared push helper.
        if (PushHelper.instance == null) {
            // The second read inside the lock stops two threads that both saw null from each
            // creating a helper. Whichever thread enters first creates the helper, and the other
            // keeps it.
            synchronized(PushHelper::class.java) {
                val instance = PushHelper.instance
                PushHelper.instance = instance ?: PushHelper()
            }
        }
        val listener = PushHelper.getMessageListener(sdkInstance)
        val customPayload = action.payload
        listener.h.logger.log { "handleCustomAction() : Custom payload: $customPayload" }
    }

    fun handleDismissAction(context: Context, action: q0_2) {
        if (action !is DismissAction) {
            sdkInstance.logger.log(1) { "handleDismissAction() : Not a valid dismiss action." }
            return
        }
        // Looks up the notification service by its string name. cancel(0) removes only the
        // notification posted with id 0 and no tag; all others stay.
        val notificationManager = context.getSystemService("notification") as NotificationManager
        notificationManager.cancel(0)
    }

    /**
     * The steps run in this order: the logout event is written, then LogoutTasks run, then the
     * repository is cleared and the root directory is removed, and listeners are told last.
     * Everything runs inside one try, so an exception stops the remaining steps and is only
     * logged. A disabled SDK returns before any step runs.
     */
    fun resetSdk(context: Context, isForcedLogout: Boolean) {
        try {
            sdkInstance.logger.log { "resetSdk() : Logout started." }
            if (!CoreUtils.isSdkEnabled(context, sdkInstance)) return
            trackLogoutEvent(context, isForcedLogout)
            LogoutTasks.run(context, sdkInstance)
            sdkInstance.logger.log { "resetSdk() : Logout tasks done." }
            InstanceProvider.getAnalyticsHandler(sdkInstance).onLogout(context)
            InstanceProvider.getRepository(context, sdkInstance).clearData()
            val fileManager = FileManager(context, sdkInstance)
            // rootPath is cast to String, so a null root path throws and the outer catch ends the
            // reset.
            val directory = File(fileManager.rootPath as String)
            // The folder is deleted only when it exists and is a directory, so a missing folder
            // does not count as an error.
            if (directory.exists() && directory.isDirectory) {
                FileManager.deleteDirectory(directory)
            }
            val stateHandler = InstanceProvider.getStateHandler(context, sdkInstance)
            stateHandler.update(stateHandler.state, null)
            PushManager.c?.registerForPushToken(context)
            val deviceHandler = InstanceProvider.getController(sdkInstance).deviceHandler.value
            val handlerInstance = deviceHandler.sdkInstance
            try {
                // A device handler that is already in progress is skipped, not interrupted. Its
                // own failure is caught here, so the reset still reaches the push-amp handler and
                // the listeners.
                if (deviceHandler.isInProgress) {
                    handlerInstance.logger.log { "resetSdk() : Device handler busy, skipping." }
                } else {
                    deviceHandler.onLogout(context)
                }
            } catch (e: Exception) {
                handlerInstance.logger.log(1, e) { "resetSdk() : Device handler logout failed." }
            }
            PushAmpLoader.handler?.onLogout(context, sdkInstance)
            notifyLogoutListeners()
            sdkInstance.logger.log { "resetSdk() : Logout completed." }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "resetSdk() : Logout failed." }
        }
    }

    fun handleNavigateAction(activity: Activity, action: q0_2) {
        if (action !is NavigateAction) {
            sdkInstance.logger.log(1) { "handleNavigateAction() : Not a valid navigation action." }
            return
        }
        sdkInstance.logger.log { "handleNavigateAction() : Action: $action" }
        // The bundle carries the navigation as a NavigationParcelable under moe_navAction and
        // marks it as not the default action.
        val extras = Bundle().apply {
            putParcelable("moe_navAction", NavigationParcelable(action.f as String, action.navigationType, action.navigationUrl, action.keyValuePairs))
            putBoolean("moe_isDefaultAction", false)
        }
        // Lazily create the shared push helper.
        if (PushHelper.instance == null) {
            // This is the same double-checked creation as in handleCustomAction: only the first
            // caller that finds null inside the lock creates the helper.
            synchronized(PushHelper::class.java) {
                val instance = PushHelper.instance
                PushHelper.instance = instance ?: PushHelper()
            }
        }
        val pushMessageListener = PushHelper.getMessageListener(sdkInstance)
        pushMessageListener.h(activity, extras)
    }

    fun handleAppOpen(context: Context) {
        // The safe call means nothing happens when no push-amp handler is loaded.
        PushAmpLoader.handler?.onAppOpen(context, sdkInstance)
    }

    /**
     * One LogoutData and one SdkCallback are built and shared by every posted runnable. Each
     * listener's runnable is posted to the main thread, so listener code runs later and not during
     * this call.
     */
    fun notifyLogoutListeners() {
        val logoutData = LogoutData()
        val callback = SdkCallback(2, logoutData)
        val iterator = InstanceProvider.getCache(sdkInstance).logoutListeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next()
            ListenerChecks.requireListener(listener)
            GlobalResources.mainThread.post(CallbackRunnable(6, callback, listener))
        }
    }

    /**
     * Stores a JSON string under remindLater in the launching intent's own extras and shows the
     * dialog with that same bundle. It returns silently when the activity has no intent or the
     * intent has no extras.
     */
    fun handleRemindLaterDialog(activity: Activity, action: q0_2) {
        if (action !is RemindLaterAction) {
            sdkInstance.logger.log(1) { "handleRemindLaterDialog() : Not a valid remind later action." }
            return
        }
        sdkInstance.logger.log { "handleRemindLaterDialog() : Action: $action" }
        val intent = activity.intent ?: return
        val extras = intent.extras ?: return
        extras.putString("remindLater", (action.g as JSONObject).toString())
        LaterDialogFragment().apply {
            // The casts require the activity to be both a PushClickDialogTracker and a
            // FragmentActivity; otherwise a ClassCastException is thrown.
            setItemSelected(activity as PushClickDialogTracker)
            arguments = extras
            show((activity as FragmentActivity).supportFragmentManager, "laterDialog")
        }
    }

    fun handleShareAction(activity: Activity, action: q0_2) {
        if (action !is ShareAction) {
            sdkInstance.logger.log(1) { "handleShareAction() : Not a valid share action." }
            return
        }
        sdkInstance.logger.log { "handleShareAction() : Action: $action" }
        val content = action.content
        val shareIntent = Intent("android.intent.action.SEND").apply {
            type = "text/plain"
            putExtra("android.intent.extra.TEXT", content)
        }
        // The text is wrapped in a chooser titled Share via, so the user always picks the target
        // app.
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    fun handleSnoozeAction(activity: Activity, action: q0_2) {
        if (action !is SnoozeAction) {
            sdkInstance.logger.log(1) { "handleSnoozeAction() : Not a valid snooze action." }
            return
        }
        // Returns before logging when the activity's intent has no extras. In that case no flag is
        // set and no alarm is scheduled.
        val extras = activity.intent?.extras ?: return
        // The flag is written for every hour value, including values outside the scheduling range
        // below.
        extras.putBoolean("moe_re_notify", true)
        sdkInstance.logger.log { "handleSnoozeAction() : Action: $action" }

        val appContext = activity.applicationContext
        // Only values from 0 to 25 schedule an alarm. Any other value leaves just the flag that
        // was set above.
        when (action.hoursAfterClick) {
            in 0..25 -> {
                val snoozeIntent = Intent(appContext, MoEPushReceiver::class.java).apply {
                    // Both action keys are removed from the bundle that BundleUtils.copy returns,
                    // before that bundle goes into the broadcast.
                    putExtras(BundleUtils.copy(extras).apply {
                        remove("moe_action_id")
                        remove("moe_action")
                    })
                    this.action = "MOE_ACTION_SHOW_NOTIFICATION"
                }
                // The current time in milliseconds, cut to an Int, is the request code. Long.toInt
                // keeps the low 32 bits, so the code changes every millisecond and can be
                // negative.
                val pendingIntent = CoreUtils.getPendingIntentBroadcast(
                    System.currentTimeMillis().toInt(),
                    activity.applicationContext,
                    snoozeIntent
                )
                val calendar = Calendar.getInstance().apply {
                    // Field 11 is Calendar.HOUR_OF_DAY, so the alarm fires hoursAfterClick hours
                    // from now. For example, 22:00 plus 5 hours rolls over to 03:00 the next day.
                    add(11, action.hoursAfterClick)
                }
                val alarmManager = appContext.getSystemService("alarm") as AlarmManager
                // RTC_WAKEUP ties the alarm to wall-clock time and wakes the device when it fires.
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
            }
            else -> {}
        }
    }

    /**
     * A blank track type or a blank name ends with no action and no log entry. An event is tracked
     * only when an instance is registered under this identity's appId. A userAttribute with a null
     * value stops, and any other type is only logged.
     */
    fun handleTrackAction(context: Context, action: q0_2) {
        if (action !is TrackAction) {
            sdkInstance.logger.log(1) { "handleTrackAction() : Not a valid track action." }
            return
        }
        sdkInstance.logger.log { "handleTrackAction() : Action: $action" }
        val actionType = action.trackType
        if (actionType.isBlank()) return
        val name = action.name
        if (!name.isBlank()) {
            val isEvent = actionType == "event"
            val identity = sdkInstance.identity
            val value = action.value
            if (isEvent) {
                val payload = q0_2(6).apply {
                    // A null or blank value is not used, so the event is tracked without it.
                    if (value != null && !value.isBlank()) {
                        h(value, "valueOf")
                    }
                }
                SdkInstanceManager.instances[identity.appId]?.let {
                    InstanceProvider.getController(it).trackEvent(context, name, payload)
                }
            } else if (actionType == "userAttribute") {
                if (value == null) return
                UserAttributes.setAttribute(context, name, value)
            } else {
                sdkInstance.logger.log { "handleTrackAction() : Not a valid track type." }
            }
        }
    }

    /**
     * The event is stored as a DataPoint in the local repository, with isInteractive set to false
     * before the properties are built. Any failure is logged and swallowed, so resetSdk carries
     * on.
     */
    fun trackLogoutEvent(context: Context, isForcedLogout: Boolean) {
        try {
            if (!CoreUtils.isSdkEnabled(context, sdkInstance)) {
                sdkInstance.logger.log { "trackLogoutEvent() : SDK disabled." }
                return
            }
            val payload = q0_2(6).apply {
                if (isForcedLogout) {
                    h("forced", "type")
                }
            }
            val propertiesBuilder = payload.f as PropertiesBuilder
            propertiesBuilder.isInteractive = false
            val event = AnalyticsEvent("MOE_LOGOUT", propertiesBuilder.build())
            val repository = InstanceProvider.getRepository(context, sdkInstance)
            val dataPoint = DataPoint(-1L, event.time, event.details)
            repository.localRepository.addEvent(dataPoint)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "trackLogoutEvent() : Could not track logout." }
        }
    }

    /**
     * Does nothing unless ad-id tracking is enabled in local storage and advertising info can be
     * read. Any exception is logged and swallowed.
     */
    fun syncAdvertisingId(context: Context) {
        try {
            val repository = InstanceProvider.getRepository(context, sdkInstance)
            val localRepository = repository.localRepository
            if (!localRepository.getAdIdTrackingState().isAdIdTrackingEnabled) return
            val storedGaid = localRepository.getGaid()
            val storedAdTrackingStatus = localRepository.getAdTrackingStatus()
            val adInfo = AdIdReader.getAdvertisingInfo(context) ?: return
            val gaid = adInfo.id
            // The id is written as an attribute and stored only when it is non-blank and differs
            // from the stored one. A blank id is never stored.
            if (!gaid.isBlank() && gaid != storedGaid) {
                UserAttributes.setAttribute(context, "MOE_GAID", gaid)
                repository.storeGaid(gaid)
            }
            // The id step above has already run, so an unchanged status skips only the status
            // update.
            if (adInfo.limitAdTrackingStatus == storedAdTrackingStatus) return
            val adTrackingStatus = adInfo.limitAdTrackingStatus.toString()
            UserAttributes.setAttribute(context, "MOE_ISLAT", adTrackingStatus)
            repository.storeAdTrackingStatus(adInfo.limitAdTrackingStatus)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "syncAdvertisingId() : Could not sync advertising id." }
        }
    }

    /**
     * Two checks run one after the other. First, a stored reset flag replaces the mode setting,
     * turns the feature toggle off and submits a task. Then, whatever the first check did, a
     * disabled SDK submits SdkDisabledTask. Both tasks go to the instance's task handler with the
     * same callback.
     */
    fun initializeSdk(context: Context) {
        val storedState = InstanceProvider.getRepository(context, sdkInstance).localRepository.getStoredConfigState()
        val callback = SdkCallback(sdkInstance)
        val taskHandler = sdkInstance.taskHandler
        val logger = sdkInstance.logger

        when {
            storedState.resetRequired -> {
                logger.log { "initializeSdk() : Resetting stored configuration." }
                val modeSetting = ModeSetting(5)
                val config = sdkInstance.config
                config.modeSetting = modeSetting
                val previousToggle = (config.featureToggle as FeatureToggle).enabled
                config.featureToggle = FeatureToggle(false)
                taskHandler.submit(CallbackRunnable(5, context, callback))
            }
            else -> Unit
        }

        when {
            CoreUtils.isSdkEnabled(context, sdkInstance) -> Unit
            else -> {
                logger.log { "initializeSdk() : SDK disabled." }
                taskHandler.submit(SdkDisabledTask(callback, context))
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildActionPayload(actionJson: JSONObject): JSONObject? {
            val actionTag = actionJson.getString("action_tag") ?: return null
            val actionName = ActionMapper.actionTagToName[actionTag] ?: return null
            return JSONObject().apply {
                when (actionName) {
                    "call" -> {
                        put("name", "call")
                        // Only the call value is trimmed. Copy, share and custom values are stored
                        // exactly as given.
                        put("value", actionJson.getString("value").trim())
                    }
                    "copy" -> {
                        put("name", "copy")
                        put("value", actionJson.getString("value"))
                    }
                    "custom" -> {
                        put("name", "custom")
                        put("value", actionJson.getString("custom_payload"))
                    }
                    "navigate" -> {
                        // The navigation type follows key precedence: uri wins over screen. With
                        // screen, extras holding exactly one key, gcm_webUrl, gives richLanding,
                        // and anything else gives screenName. For example, extras of {gcm_webUrl,
                        // id} has length 2 and gives screenName.
                        val type = when {
                            actionJson.has("uri") -> "deepLink"
                            actionJson.has("screen") -> {
                                if (!actionJson.has("extras")) {
                                    "screenName"
                                } else {
                                    val extras = actionJson.getJSONObject("extras")
                                    if (extras.length() == 1 && extras.has("gcm_webUrl")) {
                                        "richLanding"
                                    } else {
                                        "screenName"
                                    }
                                }
                            }
                            else -> null
                        } ?: throw IllegalArgumentException("Invalid Payload")

                        val value = when (type) {
                            "deepLink" -> actionJson.getString("uri")
                            "richLanding" -> actionJson.getJSONObject("extras").getString("gcm_webUrl")
                            "screenName" -> actionJson.getString("screen")
                            else -> null
                        } ?: throw IllegalArgumentException("Invalid Payload")

                        put("name", "navigate")
                        put("type", type)
                        put("value", value)

                        // For deepLink and screenName, the extras object is put as kvPairs.
                        // richLanding leaves it out, because its only key has already become the
                        // value.
                        if (actionJson.has("extras") && "richLanding" != type) {
                            put("kvPairs", actionJson.getJSONObject("extras"))
                        }
                        return this
                    }
                    "remindLater" -> {
                        val kvPairs = JSONObject().apply {
                            // A missing value_today or value_tomorrow becomes -1 in kvPairs
                            // instead of failing.
                            put("remindAfterHours", actionJson.optInt("value_today", -1))
                            put("remindTomorrowAt", actionJson.optInt("value_tomorrow", -1))
                        }
                        put("name", "remindLater")
                        put("kvPairs", kvPairs)
                        return this
                    }
                    "track" -> {
                        // The type is read from action_tag again, so only m_set and m_track get
                        // through. Any other tag that ActionMapper maps to track throws here.
                        val type = when (actionJson.getString("action_tag")) {
                            "m_set" -> "userAttribute"
                            "m_track" -> "event"
                            else -> throw IllegalArgumentException("Invalid Payload")
                        }
                        put("name", "track")
                        put("type", type)

                        if ("event" == type) {
                            // Events need track and valueOf, and user attributes need set and
                            // value. Any missing key throws JSONException.
                            put("value", actionJson.getString("track"))
                            val kvPairs = JSONObject().apply {
                                put("valueOf", actionJson.getString("valueOf"))
                            }
                            put("kvPairs", kvPairs)
                        } else if ("userAttribute" == type) {
                            put("value", actionJson.getString("set"))
                            val kvPairs = JSONObject().apply {
                                put("valueOf", actionJson.getString("value"))
                            }
                            put("kvPairs", kvPairs)
                        } else {
                            throw IllegalArgumentException("Invalid track type")
                        }
                        return this
                    }
                    "share" -> {
                        put("name", "share")
                        put("value", actionJson.getString("content"))
                    }
                    "snooze" -> {
                        put("name", "snooze")
                        val value = actionJson.getString("value")
                        // The value must be a decimal integer string. For example, 5 gives 5,
                        // while 2.5 or an empty string throws NumberFormatException.
                        put("value", value.toInt())
                    }
                    else -> return null
                }
            }
        }

        @JvmStatic
        fun parseDefaultPayload(extras: Bundle): PayloadContent {
            // Each field falls back to an empty string when its key is missing or maps to null, so
            // the text fields are never null.
            val title = extras.getString("gcm_title", "")
            val body = extras.getString("gcm_alert", "")
            val summary = extras.getString("gcm_subtext", "")
            return PayloadContent(title, body, summary, 0)
        }

        @JvmStatic
        fun parseRichPushPayload(extras: Bundle): PayloadContent {
            // Expects moeFeatures to hold an object that contains a richPush object. Otherwise
            // this throws, and buildNotificationPayload catches the error and uses the default
            // text. A missing title, body or summary becomes an empty string.
            val jsonString = extras.getString("moeFeatures")
            val richPush = JSONObject(jsonString).getJSONObject("richPush")
            val title = richPush.optString("title", "")
            val body = richPush.optString("body", "")
            val summary = richPush.optString("summary", "")
            return PayloadContent(title, body, summary, 0)
        }
    }
}
