/*
 * Bundles many unrelated helpers behind one class. An integer kind and two untyped slots, primary
 * and secondary, hold the collaborators each helper needs. Each constructor fills the slots for
 * one use: a file lock and its channel, a linked queue, view-holder records, an API client and
 * parser, a hash cache and digest pool, a database and insert adapter, or a list of named
 * counters. Every method casts the slots to the types its own constructor stored, so calling a
 * method built for another kind fails with ClassCastException. The companion adds a lazily created
 * shared instance, a cross-process file lock, report JSON building and a run-counting helper.
 */
package app.push2

import analytics.UserSession
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseIntArray
import api.CodeRunnable
import api.ListenerKey
import api.RemoteCall
import api.ResultHolder
import api.StatusCallback
import base.BaseClient
import base.Preconditions
import builders.JsonBuilder
import cache.CacheKey
import cacheutil.BoundedCache
import cacheutil.Hex
import callbacks.ResultListener
import collections.IndexedMap
import collections.SparseList
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import components.NotificationConfig
import components.PoolableDigest
import config.PendingEvent
import core.BatchMeta
import core.QueueNode
import core.ResultCallback
import devicepref.DevicePreferences
import devicepref.FlagOption
import devicepref.LogOption
import dispatch.CallbackRunnable
import dispatch.PreferenceKeys
import events.EventReceiver
import factories.ObjectFactory
import futures.SettableResult
import identity.SdkIdentifiers
import inject.Provider
import layout.ItemInfo
import limits.LimitOption
import location.ActivityClient
import location.ActivityService
import location.BaseProxy
import location.LocationClient
import location.LocationFeatures
import location.ParcelWriter
import logging.LogHandler
import models.BaseRequest
import models.LogRequest
import models.ReportAddRequest
import models.ReportAddResponse
import modes.ModeOption
import network.ApiErrorMessage
import network.ApiManager
import options.RegionOption
import parsing.LogMessageProvider
import parsing.ResponseParser
import pools.Pools
import prefstore.PreferenceEntry
import prefstore.PreferenceInsertAdapter
import providers.InstanceProvider
import recycler.InfoRecord
import recycler.ViewHolder
import remote.ApiClient
import reporting.ReportController
import reporting.StartupContinuation
import reports.ReportBatch
import reports.ReportItem
import requests.RequestUtils
import response.NetworkResult
import response.ResultFailure
import response.ResultSuccess
import results.FetchResult
import room.AppDatabase
import room.PreparedQuery
import runtime.ContextBoundService
import runtime.ServiceConfig
import sdk.ConfigFailure
import sdk.ConfigPayload
import sdk.ConfigResult
import sdk.ConfigSuccess
import sdk.SdkInstance
import serialization.AttributionSerializer
import states.OperationState
import storage.StorageProvider
import support.Holder
import tasks.OnCompleteListener
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskCompletionSource
import tasks.TaskImpl
import taskutil.TaskResults
import trimming.TrimmingStrategy
import utils.DateUtils
import utils.HashUtils
import work.FailureState
import work.MiddleTrimmer
import work.Operation
import work.SuccessState
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ServiceHelper : SuccessContinuation, RemoteCall, OnCompleteListener, TrimmingStrategy,
    ResultListener, Provider, Operation, ApiManager
{

    // Selects which of the shared behaviours this instance provides.
    @JvmField
    val kind: Int

    // First untyped slot. Depending on the constructor it is the queue head, lock channel, API
    // client, database, record map, cache, context or SDK instance.
    @JvmField
    var primary: Any? = null

    // Second untyped slot. Depending on the constructor it is the queue tail, file lock, response
    // parser, insert adapter, change list, digest pool, count list or lock object.
    @JvmField
    var secondary: Any? = null

    // The argument order is reversed relative to the slots: the second argument goes into
    // secondary and the first into primary.
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        this.secondary = second
        this.primary = first
    }

    // Leaves both slots null. getInstance uses this constructor and fills the slots itself
    // afterwards.
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    // createFileLock uses this constructor with the channel as primary, the lock as secondary and
    // kind 21, which is the pair that releaseLock expects.
    constructor(first: Any?, second: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    // Fills the slots with fresh containers chosen by kind. Any kind not listed falls through to
    // the cache-and-pool pair that getHash and computeHash use.
    constructor(kind: Int)
    {
        this.kind = kind
        when (kind) {
            (8) -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
            (17) -> {
                // clearCounts reads the primary array for this kind.
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            (18) -> {
                // This pair serves popRecord, addToPostLayout, removeFromDisappeared and
                // removeHolder. The map holds one InfoRecord per holder; the list holds change
                // entries that removeHolder can mark as deleted.
                primary = IndexedMap()
                secondary = SparseList()
            }
            (20) -> {
                primary = ConcurrentHashMap<Any, Any>(16, 0.75f, 10)
                secondary = ReferenceQueue<Any>()
            }
            (25) -> {
                // markState is called only after both slots are assigned because it casts both.
                // Calling it earlier would fail on null slots.
                primary = androidx.lifecycle.E()
                secondary = SettableResult()
                markState(Operation.IN_PROGRESS)
            }
            else -> {
                primary = BoundedCache(1_000L)
                val factory = ObjectFactory(3)
                secondary = Pools.create(10, factory)
            }
        }
    }

    // Both getLongValue and insertPreference use this database. The adapter is used only by
    // insertPreference.
    constructor(database: AppDatabase)
    {
        kind = 27
        primary = database
        secondary = PreferenceInsertAdapter(database, 1)
    }

    // populate, sendDeviceAdd, fetchConfig and sendLog take their ApiClient from here. fetchConfig
    // also passes the parser to its error log message.
    constructor(client: ApiClient)
    {
        kind = 26
        primary = client
        secondary = ResponseParser(15)
    }

    // stackTrace tries the strategies in array order. It falls back to this MiddleTrimmer when
    // they leave more than 1024 frames.
    constructor(strategies: Array<TrimmingStrategy>)
    {
        kind = 14
        primary = strategies
        val trimmer = MiddleTrimmer()
        trimmer.maxSize = 1024
        secondary = trimmer
    }

    // lingerMessage reads both slots to find the preference store.
    constructor(context: Context, sdkInstance: SdkInstance)
    {
        kind = 29
        primary = context
        secondary = sdkInstance
    }

    // Builds a PendingEvent with fixed options and keeps it in secondary, with the application in
    // primary. No method shown here reads either slot for this kind.
    constructor(application: Application)
    {
        kind = 6
        primary = application
        val event = PendingEvent(2)

        event.appId = "YOUR_APP_ID"

        event.region = RegionOption(5)

        val itemInfo = ItemInfo(-1, -1)

        val factory = ObjectFactory(5)

        val devicePreferences = DevicePreferences(0, true)

        val parser = ResponseParser(6)

        val notificationConfig = NotificationConfig()

        notificationConfig.interval = 20L
        notificationConfig.itemInfo = itemInfo
        notificationConfig.objectFactory = factory
        notificationConfig.devicePreferences = devicePreferences
        notificationConfig.responseParser = parser

        event.notificationConfig = notificationConfig

        event.logOption = LogOption(3, false, 0)

        event.flagOption = FlagOption(true)

        event.modeOption = ModeOption(6)

        event.jsonBuilder = JsonBuilder(10)

        event.logHandler = LogHandler(5)

        event.limitOption = LimitOption(5)

        secondary = event
    }

    // The plain object in secondary only serves as the monitor batchData synchronizes on, so that
    // batch runs on one instance do not overlap.
    constructor(sdkInstance: SdkInstance)
    {
        kind = 15
        primary = sdkInstance
        secondary = Any()
    }

    companion object {

        @Volatile
        @JvmField
        var INSTANCE: ServiceHelper? = null

        const val TAG = "CrossProcessLock"

        /**
         * The first check avoids locking once the instance exists. The second check, inside the
         * class lock, stops two racing threads from each creating a helper.
         */
        @JvmStatic
        fun getInstance(context: Context): ServiceHelper
        {
            if (INSTANCE == null)
            {
                synchronized(ServiceHelper::class.java)
                {
                    if (INSTANCE == null)
                    {
                        val helper = ServiceHelper(0, false)
                        // This list backs getCount, resetCount, hasEntry, incrementCount and
                        // removeEntry. Each of them synchronizes on the list itself.
                        helper.secondary = ArrayList<CountEntry>()
                        // The application context is stored so the shared instance does not keep a
                        // short-lived context alive. The passed context is used only if
                        // getApplicationContext returns null.
                        helper.primary = context.applicationContext
                        if (helper.primary == null) {
                            helper.primary = context
                        }
                        INSTANCE = helper
                    }
                }
            }
            return INSTANCE!!
        }

        /**
         * Returns a helper holding the channel and an exclusive lock on a file in the app's files
         * directory, or null on failure. The caller must pass the result to releaseLock.
         * OverlappingFileLockException occurs when this process already holds an overlapping lock
         * on the same file.
         */
        @JvmStatic
        fun createFileLock(context: Context): ServiceHelper? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            // The try block is an expression. The success path returns from the function directly,
            // so only the caught throwable ever reaches failure.
            val failure: Throwable = try {
                val file = File(context.filesDir, "generatefid.lock")
                // Open and create the lock file if it doesn't exist.
                channel = RandomAccessFile(file, "rw").channel
                // This will block until the lock can be acquired.
                lock = channel.lock()
                return ServiceHelper(channel, lock, 21, false)
            } catch (e: IOException) {
                e
            } catch (e: Error) {
                e
            } catch (e: OverlappingFileLockException) {
                e
            }
            Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", failure)
            // Releases whichever of the lock and channel were obtained before the failure. Errors
            // during this cleanup are swallowed, because the function reports failure only by
            // returning null.
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        /**
         * Builds one report payload. It expects holder.first to be a list of ReportItem,
         * holder.second a BatchMeta and holder.third the SdkIdentifiers. Each item's payload
         * string is parsed as a JSON object, so a malformed payload throws JSONException to the
         * caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildReportJson(holder: Holder): JSONObject
        {
            val obj = JSONObject()
            val array = JSONArray()
            for (item in holder.first as List<ReportItem>) {
                array.put(JSONObject(item.payload))
            }
            // viewsCount always equals the number of item objects in viewsInfo.
            obj.put("viewsCount", array.length()).put("viewsInfo", array)

            val metaJson = JSONObject()
            val meta = holder.second as BatchMeta

            metaJson.put("bid", meta.batchId as String).put("request_time", meta.requestTime as String)

            val preferences = meta.preferences as DevicePreferences?
            if (preferences != null) {
                val preferencesJson = JSONObject()
                // Only an opted-out preference adds a field, e_t_p set to false. When it is absent
                // the object stays empty and dev_pref is left out.
                if (preferences.optedOut) {
                    preferencesJson.put("e_t_p", false)
                }

                if (preferencesJson.length() > 0) {
                    metaJson.put("dev_pref", preferencesJson)
                }
            }

            val session = meta.session as UserSession?
            if (session != null) {
                // Whenever a session exists, source is always written, even as an empty array when
                // the session has no usable source.
                val sources = JSONArray()

                val source = session.source
                if (source != null && !ObjectFactory.isEmpty(source)) {
                    val sourceJson = AttributionSerializer.sourceToJson(session.source)
                    if (sourceJson != null && sourceJson.length() > 0) {
                        sources.put(sourceJson)
                    }
                }
                metaJson.put("source", sources)

                val sessionJson = AttributionSerializer.sessionToJson(session)
                if (sessionJson != null) {
                    // These two keys are stripped from the serialized session before it goes under
                    // meta.session.
                    if (sessionJson.has("source_array")) {
                        sessionJson.remove("source_array")
                    }
                    if (sessionJson.has("last_interaction_time")) {
                        sessionJson.remove("last_interaction_time")
                    }
                    metaJson.put("session", sessionJson)
                }
            }

            // Integrations must not be null given this cast. An empty list leaves the integrations
            // key out of meta.
            val integrations = meta.integrations as List<*>
            if (!(integrations as Collection<*>).isEmpty()) {
                val integrationsJson = RequestUtils.integrationsToJson(integrations as ArrayList<*>)
                metaJson.put("integrations", integrationsJson)
            }

            if (meta.deviceAddFailed) {
                metaJson.put("dev_add_res", "failure")
            }

            obj.put("meta", metaJson)

            val identifiers = holder.third as SdkIdentifiers
            val identifiersJson = JSONObject()

            val userId = identifiers.userId
            // A null or blank user id or segment id is left out. If both are missing, the whole
            // identifiers object is omitted.
            if (userId != null && !userId.isBlank())
            {
                identifiersJson.put("moe_user_id", userId)
            }

            val segmentId = identifiers.segmentId
            if (segmentId != null && !segmentId.isBlank()) {
                identifiersJson.put("segment_id", segmentId)
            }

            if (identifiersJson.length() > 0) {
                obj.put("identifiers", identifiersJson)
            }

            // The request id is a hash of the batch id, request time and instance id concatenated.
            // For example, "b1", "t1" and "i1" hash the string "b1t1i1", so the same three values
            // always give the same id.
            val requestSeed = "" + (meta.batchId as String) + (meta.requestTime as String) + identifiers.instanceId
            obj.put("MOE-REQUEST-ID", HashUtils.hash(requestSeed))

            return obj
        }

        // Counts the groups needed when items are laid out in runs of at most `span`.
        @JvmStatic
        fun countGroups(count: Int, span: Int): Int
        {
            var position = 0
            var groups = 0
            for (index in 0 until count)
            {
                position++
                if (position == span) {
                    groups++
                    position = 0
                } else if (position > span) {
                    groups++
                    position = 1
                }
            }
            return if (position + 1 > span) {
                groups + 1
            } else groups
        }
    }

    // A result code of 0 means success and posts the value to the callback. Any other code posts
    // the code instead. Either way the callback runs on the Handler's thread, not the caller's.
    fun postResult(result: FetchResult) {
        val resultCode = result.resultCode
        val handler = this.secondary as Handler
        val callback = this.primary as ResultCallback
        if (resultCode == 0) {
            handler.post(CallbackRunnable(callback, result.value, 2, false))
        } else {
            handler.post(CodeRunnable(resultCode, callback, 1))
        }
    }

    // primary is the head and secondary the tail of a singly linked queue. Clearing the tail when
    // the last node leaves keeps the rule that enqueue checks: the tail is null exactly when the
    // head is null.
    @Synchronized
    fun pollHead(): QueueNode? {
        val head = this.primary as QueueNode?
        if (head != null) {
            this.primary = head.next
            if (this.primary == null) {
                this.secondary = null
            }
        }
        return head
    }

    // Waits at most one second, and only once, so it returns null after a timeout or a spurious
    // wakeup with an empty queue. The Object.wait call needs this object's monitor, which
    // @Synchronized provides; enqueue's notifyAll ends the wait early.
    @Synchronized
    @Throws(InterruptedException::class)
    fun waitForHead(): QueueNode? {
        if (this.primary as QueueNode? == null) {
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            (this as java.lang.Object).wait(1000L)
        }
        return pollHead()
    }

    // Bit 4 marks a stored pre-layout info and bit 8 a post-layout info. For example, with flags
    // 0xC, popping 4 returns preInfo and leaves 8. A later pop of 8 leaves 0, so the record is
    // removed and pooled. A flag whose bit is not set returns null before the flag check can
    // throw.
    fun popRecord(holder: ViewHolder, flag: Int): ItemInfo?
    {
        val records = this.primary as IndexedMap
        val index = records.indexOfKey(holder)
        if (index < 0) {
            return null
        }

        val record = records.valueAt(index) as InfoRecord? ?: return null

        val flags = record.flags
        if ((flags and flag) == 0) {
            return null
        }

        val remaining = flags and flag.inv()
        record.flags = remaining

        val info: ItemInfo?
        when (flag) {
            (4) -> {
                info = record.preInfo
            }
            (8) -> {
                info = record.postInfo
            }
            else -> {
                throw IllegalArgumentException("Must provide flag PRE or POST")
            }
        }

        // The record is recycled once neither bit 4 nor bit 8 remains. Other bits do not keep it
        // alive: flags 0x9 popped with 8 leaves 1, and 1 and 0xC is 0, so the record is removed.
        if ((remaining and 0xc) == 0)
        {
            records.removeAt(index)
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            InfoRecord.POOL.release(record)
        }
        return info
    }

    // Releases the lock before closing its channel. Only an IOException is caught, and it is
    // logged, not rethrown.
    fun releaseLock()
    {
        try {
            (this.secondary as FileLock).release()
            (this.primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e(TAG, "encountered error while releasing, ignoring", e)
        }
    }

    // Clears only bit 1 of the holder's record and leaves the pre and post bits, so popRecord can
    // still return the stored infos. A holder with no record is ignored.
    fun removeFromDisappeared(holder: ViewHolder)
    {
        val records = this.primary as IndexedMap
        val record = records.getOrDefault(holder, null) as InfoRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    // Scans the change list from the end and compares by reference. Only the last slot holding
    // this holder is marked DELETED, and garbage is flagged only if that slot was not already
    // deleted.
    fun removeHolder(holder: ViewHolder)
    {
        val changes = this.secondary as SparseList
        var index: Int = changes.size() - 1
        while (index >= 0)
        {
            if (holder !== changes.valueAt(index))
            {
                index--
                continue
            }
            val values = changes.values
            val deleted = SparseList.DELETED
            if (values[index] !== deleted)
            {
                values[index] = deleted
                changes.garbage = true
            }
            break
        }
        val records = this.primary as IndexedMap
        // The record is cleared before it goes back to the shared pool, so a later
        // InfoRecord.obtain gets no stale flags or infos.
        val record = records.remove(holder) as InfoRecord?
        if (record != null)
        {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            InfoRecord.POOL.release(record)
        }
    }

    // Every state is passed to the primary object. The future completes only for a SuccessState or
    // FailureState, so other states, such as the IN_PROGRESS set in the constructor, leave it
    // pending.
    fun markState(state: OperationState)
    {
        (this.primary as androidx.lifecycle.E).i(state)

        val future = this.secondary as SettableResult
        if (state is SuccessState)
        {
            future.set(state)
        } else if (state is FailureState) {
            future.setException(state.throwable)
        }
    }

    // Reads the stored value (0 when missing), divides it by 1000 and writes the result back under
    // the same key. For example, 5000 becomes 5. The apply call writes asynchronously.
    fun lingerMessage()
    {
        val store = StorageProvider.getRepository(this.primary as Context, this.secondary as SdkInstance).preferenceStore
        val shownTime = store.sharedPreferences.getLong("MOE_LAST_IN_APP_SHOWN_TIME", 0L) / 1000
        store.sharedPreferences.edit().putLong("MOE_LAST_IN_APP_SHOWN_TIME", shownTime).apply()
    }

    // An integration call goes to a fixed integration path. Any other call goes to the report path
    // with the app id appended unencoded. The request id is removed from the body and sent as a
    // header taken from request.requestId instead.
    override fun populate(request: ReportAddRequest): ReportAddResponse {
        val client = this.primary as ApiClient

        val sdkInstance = client.sdkInstance

        val payload = request.payload

        var result: NetworkResult

        try {
            val builder = RequestUtils.baseUriBuilder(sdkInstance)

            if (request.isIntegrationCall) {
                builder.appendEncodedPath("integration/send_report_add_call")
            }
            else
            {
                builder.appendEncodedPath("v2/sdk/report").appendEncodedPath(request.appId as String)
            }
            val body = payload.body
            body.remove("MOE-REQUEST-ID")
            body.put("query_params", payload.queryParams)

            val uri = builder.build()
            val requestBuilder = RequestUtils.requestBuilder(uri, sdkInstance)
            val requestId = request.requestId
            requestBuilder.headers["MOE-REQUEST-ID"] = requestId
            requestBuilder.body = body

            // Any exception while building or sending is logged and turned into a ResultFailure.
            // The caller therefore only ever sees a boolean response.
            result = RestClient(requestBuilder.build(), sdkInstance).execute()

        } catch (e: Exception) {
            sdkInstance.logger.log(1, e, ApiErrorMessage(client, 3))
            result = ResultFailure()
        }

        val response: ReportAddResponse

        // Only ResultSuccess and ResultFailure are handled. Any other NetworkResult subtype throws
        // NoWhenBranchMatchedException out of this method.
        when (result)
        {
            is ResultSuccess -> {
                response = ReportAddResponse(true)
            }
            is ResultFailure -> {
                response = ReportAddResponse(false)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        return response
    }

    override fun sendDeviceAdd(request: BaseRequest): Boolean
    {
        val client = this.primary as ApiClient

        val sdkInstance = client.sdkInstance

        var result: NetworkResult

        try {
            // appendPath encodes the app id, unlike the encoded-path append used by the other
            // requests in this class.
            val uri = RequestUtils.baseUriBuilder(sdkInstance)
                .appendEncodedPath("v2/sdk/device")
                .appendPath(request.appId as String)
                .build()

            val requestBuilder = RequestUtils.requestBuilder(uri, sdkInstance)

            requestBuilder.body = RequestUtils.deviceAddBody(request)

            // For this request, details carries the request id string that becomes the header.
            val requestId = request.details as String
            requestBuilder.headers["MOE-REQUEST-ID"] = requestId

            result = RestClient(requestBuilder.build(), sdkInstance).execute()

        } catch (e: Exception) {
            sdkInstance.logger.log(1, e, ApiErrorMessage(client, 1))
            result = ResultFailure()
        }

        val success: Boolean

        when (result)
        {
            is ResultSuccess -> {
                success = true
            }
            is ResultFailure -> {
                success = false
            }
            else -> throw NoWhenBranchMatchedException()
        }

        return success
    }

    // Builds a probe entry carrying only the name and relies on CountEntry equality to match it.
    // Returns the matching entry's count, or 0 when the name is absent.
    fun getCount(name: String): Int
    {
        val entries = this.secondary as ArrayList<CountEntry>
        synchronized(entries)
        {
            val entry = CountEntry()
            entry.name = name
            if (entries.contains(entry))
            {
                for (existing in entries)
                {
                    if (existing == entry)
                    {
                        return existing.count
                    }
                }
            }
            return 0
        }
    }

    // The query parameters come from the JSON inside the RestClient held in request.details. A
    // meta object with integrations is added only when the list is not empty.
    override fun fetchConfig(request: BaseRequest): ConfigResult
    {
        val client = this.primary as ApiClient
        val sdkInstance = client.sdkInstance
        var result: NetworkResult
        try {
            val builder = RequestUtils.baseUriBuilder(sdkInstance)
                .appendEncodedPath("v3/sdkconfig/android/")
                .appendEncodedPath(request.appId as String)

            val body = JSONObject()
            val queryParams = ((request.details as RestClient).content as JsonBuilder).json as JSONObject
            body.put("query_params", queryParams)

            val integrations = request.integrations as List<*>

            if (!(integrations as Collection<*>).isEmpty())
            {
                val meta = JSONObject()
                meta.put("integrations", RequestUtils.integrationsToJson(integrations as ArrayList<*>))
                body.put("meta", meta)
            }

            val uri = builder.build()
            val requestBuilder = RequestUtils.requestBuilder(uri, sdkInstance)
            requestBuilder.body = body

            result = RestClient(requestBuilder.build(), sdkInstance).execute()
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e, ApiErrorMessage(client, 0))
            result = ResultFailure()
        }

        val parser = this.secondary as ResponseParser
        var response: ConfigResult

        // Building ConfigPayload from the response data happens inside this try. If it throws, the
        // error is logged with the parser and the caller receives ConfigFailure instead of an
        // exception.
        try {
            when (result)
            {
                is ResultSuccess ->
                {
                    response = ConfigSuccess(ConfigPayload(result.data))
                }
                is ResultFailure ->
                {
                    response = ConfigFailure()
                }
                else -> throw NoWhenBranchMatchedException()
            }

        } catch (e: Exception) {
            LogHandler.print(1, e, LogMessageProvider(7, parser))
            response = ConfigFailure()
        }

        return response
    }

    // Reads from a private (mode 0) preference file, with the key derived from the index. A
    // missing key returns the empty string. @Synchronized pairs this method with putExtra on the
    // same instance.
    @Synchronized
    fun getExtra(index: Int): String?
    {
        val sharedPreferences = (this.primary as Context).getSharedPreferences("mipush_extra", 0)
        return sharedPreferences.getString(PreferenceKeys.keyFor(index), "")
    }

    // On success the availability is stored in the primary reference. On failure the reference is
    // left unchanged. The latch counts down in both cases, so a thread awaiting it is never left
    // blocked by a failed task.
    override fun onComplete(task: Task) {
        if (task.isSuccessful()) {
            val availability = task.getResult() as LocationAvailability
            (this.primary as AtomicReference<Any?>).set(availability)
        }
        (this.secondary as CountDownLatch).countDown()
    }

    // Sends the log body uncompressed. The network result is discarded, and exceptions are only
    // logged, so the caller never learns whether the upload worked.
    override fun sendLog(request: LogRequest)
    {
        val client = this.primary as ApiClient
        val sdkInstance = client.sdkInstance
        try {
            val uri = RequestUtils.baseUriBuilder(sdkInstance)
                .appendEncodedPath("v1/sdk_logging/android")
                .appendEncodedPath(request.appId as String)
                .build()

            val requestBuilder = RequestUtils.requestBuilder(uri, sdkInstance)
            requestBuilder.compressionEnabled = false

            requestBuilder.body = client.buildLogBody(request)

            RestClient(requestBuilder.build(), sdkInstance).execute()

        } catch (e: Exception) {
            sdkInstance.logger.log(1, e, ApiErrorMessage(client, 4))
        }
    }

    // Traces of 1024 frames or fewer are returned as the same array. Otherwise the strategies run
    // in order until a result has at most 1024 frames. If none gets there, the MiddleTrimmer from
    // the constructor trims the last result.
    override fun stackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
    {
        if (elements.size <= 1024) {
            return elements
        }

        val strategies = this.primary as Array<TrimmingStrategy>
        var trimmed: Array<StackTraceElement> = elements

        for (strategy in strategies)
        {
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.stackTrace(elements)
        }

        return if (trimmed.size > 1024) {
            (this.secondary as MiddleTrimmer).stackTrace(trimmed)
        } else trimmed
    }

    // Each call asks both providers again and builds a new ContextBoundService, so no instance is
    // shared between calls.
    override fun get(): Any {
        val context = (this.primary as Provider).get() as Context
        val config = (this.secondary as Provider).get()
        return ContextBoundService(context, config as ServiceConfig)
    }

    // commit writes synchronously and its boolean result is ignored. A null value is passed to
    // putString as is.
    @Synchronized
    fun putExtra(index: Int, value: String?) {
        val sharedPreferences = (this.primary as Context).getSharedPreferences("mipush_extra", 0)
        val key = PreferenceKeys.keyFor(index)
        sharedPreferences.edit().putString(key, value).commit()
    }

    // Any existing entry for the name is removed and a fresh one with count 0 is appended, so a
    // reset entry always moves to the end of the list.
    fun resetCount(name: String)
    {
        val entries = this.secondary as ArrayList<CountEntry>
        synchronized(entries)
        {
            val entry = CountEntry()
            entry.count = 0
            entry.name = name

            if (entries.contains(entry))
            {
                entries.remove(entry)
            }

            entries.add(entry)
        }
    }

    // Matches by CountEntry equality against a probe that carries only the name, while holding the
    // list's lock.
    fun hasEntry(name: String): Boolean
    {
        val entries = this.secondary as ArrayList<CountEntry>
        synchronized(entries)
        {
            val entry = CountEntry()
            entry.name = name
            if (!entries.contains(entry))
            {
                return false
            }
        }
        return true
    }

    // Takes a pooled record when the holder has none, then stores the post-layout info and sets
    // bit 8. popRecord with flag 8 later reads and clears that bit.
    fun addToPostLayout(holder: ViewHolder, info: ItemInfo?)
    {
        val records = this.primary as IndexedMap
        val record = (records.getOrDefault(holder, null) as InfoRecord?)
            ?: InfoRecord.obtain().also {
                records.put(holder, it)
            }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    // Uses the existing entry when the name is found. Otherwise the new probe is incremented from
    // its initial count. Either way the entry is removed and appended again, so the most recently
    // incremented name sits at the end.
    fun incrementCount(name: String)
    {
        val entries = this.secondary as ArrayList<CountEntry>
        synchronized(entries)
        {
            var entry = CountEntry()
            entry.name = name
            if (entries.contains(entry))
            {
                for (existing in entries)
                {
                    if (entry == existing)
                    {
                        entry = existing
                        break
                    }
                }
            }
            entry.count++
            entries.remove(entry)
            entries.add(entry)
        }
    }

    // Removes the entry whose CountEntry equality matches the name. Does nothing when the name is
    // absent.
    fun removeEntry(name: String)
    {
        val entries = this.secondary as ArrayList<CountEntry>
        synchronized(entries)
        {
            val entry = CountEntry()
            entry.name = name
            if (entries.contains(entry))
            {
                entries.remove(entry)
            }
        }
    }

    // Borrows a digest from the pool and returns it in finally, even if updating or digesting
    // throws. Each byte becomes two characters, high nibble then low: a byte 0xA7 writes
    // DIGITS[10] and then DIGITS[7].
    fun computeHash(key: CacheKey): String
    {
        val pool = this.secondary as Holder
        val digest = pool.acquire() as PoolableDigest

        val hash: String
        try {
            key.updateDigest(digest.messageDigest)
            val bytes = digest.messageDigest.digest()

            val hexChars = Hex.CHAR_BUFFER
            // Hex.CHAR_BUFFER is one shared array, so filling it and copying it into a String must
            // happen under its lock. Otherwise concurrent calls could mix characters from two
            // digests.
            hash = synchronized(hexChars)
            {
                for (index in bytes.indices)
                {
                    val value = bytes[index]
                    val position = index * 2
                    val digits = Hex.DIGITS
                    hexChars[position] = digits[(value.toInt() and 0xff) ushr 4]
                    hexChars[position + 1] = digits[value.toInt() and 0xf]
                }
                String(hexChars)
            }
        } finally {
            pool.release(digest)
        }
        return hash
    }

    // Converts every pending data point into stored report batches. Device preferences and the
    // device-add status are read once, before the loop, and shared by every batch in the run.
    fun batchData(context: Context, session: UserSession)
    {
        synchronized(this.secondary!!)
        {
            try
            {
                val repository = InstanceProvider.getRepository(context, this.primary as SdkInstance)

                val preferences = repository.localRepository.getDevicePreferences()
                val deviceAddFailed = !repository.localRepository.isDeviceAddComplete()

                // Repeats until the repository returns no pending points. Each pass gets a new
                // batch id and a request time formatted from the current clock.
                while (true)
                {
                    val dataPoints = repository.localRepository.getPendingDataPoints()
                    if (dataPoints.isEmpty()) break

                    val batchId = OperationState.newBatchId()
                    val currentTimeMillis = System.currentTimeMillis()
                    val date = Date()
                    date.time = currentTimeMillis
                    val creationTime = DateUtils.format(date)

                    val integrations = InstanceProvider.getCache(this.primary as SdkInstance).integrations

                    val meta = BatchMeta(preferences, batchId, creationTime, session, deviceAddFailed, integrations)

                    val identifiers = repository.localRepository.getIdentifiers()
                    val json = buildReportJson(Holder(dataPoints, meta, identifiers))

                    // The batch is written before its points are deleted. A failure between the
                    // two steps leaves the points in place for a later run.
                    repository.localRepository.writeBatch(ReportBatch(-1L, json))

                    repository.localRepository.deleteDataPoints(dataPoints)
                }

            } catch (e: Exception) {
                (this.primary as SdkInstance).logger.log(1, e, LogMessageProvider(4, this))
                // Any exception is logged and stops the loop. Batches already written stay stored.
                return
            }
        }
    }

    // Appends at the tail. A head without a tail breaks the queue's rule and throws
    // IllegalStateException. notifyAll wakes threads blocked in waitForHead.
    @Synchronized
    fun enqueue(node: QueueNode)
    {
        val tail = this.secondary as QueueNode?
        if (tail != null) {
            tail.next = node
            this.secondary = node
        } else {
            if (this.primary as QueueNode? != null) {
                throw IllegalStateException("Head present, but no tail")
            }
            this.secondary = node
            this.primary = node
        }
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        (this as java.lang.Object).notifyAll()
    }

    // Must not run on the main thread; the database asserts this. Returns null both when no row
    // matches the key and when the stored long is null. The cursor is closed and the query
    // released in finally, even if reading throws.
    fun getLongValue(key: String): Long?
    {
        val query = PreparedQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        val database = this.primary as AppDatabase
        database.assertNotMainThread()
        val cursor = database.query(query)

        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) {
                cursor.getLong(0)
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
    }

    // The cache is locked only around get and put. The hash is computed outside the lock, so two
    // threads missing on the same key may both compute it. The cache is written on every call,
    // hits included.
    fun getHash(key: CacheKey): String
    {
        var hexDigest: String?

        synchronized(this.primary as BoundedCache)
        {
            hexDigest = (this.primary as BoundedCache).get(key) as String?
        }

        if (hexDigest == null)
        {
            hexDigest = computeHash(key)
        }

        synchronized(this.primary as BoundedCache)
        {
            (this.primary as BoundedCache).put(key, hexDigest)
            return hexDigest!!
        }
    }

    // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
    // transaction back instead of committing it.
    fun insertPreference(entry: PreferenceEntry)
    {
        val database = this.primary as AppDatabase
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (this.secondary as PreferenceInsertAdapter).insert(entry)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun clearCounts()
    {
        (this.primary as SparseIntArray).clear()
    }

    // Null settings produce a warning and a completed task. Otherwise the controller is prepared,
    // cached reports are sent on the Executor held in primary, and the controller's completion
    // source is set. That source is set with trySetResult, so a second completion does not throw.
    override fun onSettingsLoaded(settings: Any?): TaskImpl
    {
        val result: TaskImpl
        if (settings == null)
        {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            result = TaskResults.forResult(null)
        }
        else
        {
            val continuation = this.secondary as StartupContinuation

            ReportController.prepare((continuation.owner as q0_2).g as ReportController)

            val owner = continuation.owner as q0_2

            (owner.g as ReportController).reportManager.sendReports(null, this.primary as Executor)
            (owner.g as ReportController).completionSource.trySetResult(null)
            result = TaskResults.forResult(null)
        }

        return result
    }

    fun onMessageReceived(id: Int, extras: Bundle)
    {
        val locale = Locale.US
        val message = "Analytics listener received message. ID: $id, Extras: $extras"
        // Log level 2 is Log.VERBOSE, so the message is printed only when verbose logging is
        // enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2))
        {
            Log.v("FirebaseCrashlytics", message, null)
        }

        val name = extras.getString("name")
        // Messages without a name are ignored. A missing params bundle is replaced by an empty
        // one, whose _o value is null, so such events go to the secondary receiver.
        if (name != null)
        {
            var params = extras.getBundle("params")
            if (params == null)
            {
                params = Bundle()
            }

            val receiver: EventReceiver?
            if ("clx" == params.getString("_o"))
            {
                receiver = this.primary as EventReceiver?
            }
            else
            {
                receiver = this.secondary as EventReceiver?
            }
            receiver?.onEvent(name, params)
        }
    }

    // completion must be a TaskCompletionSource. Kind 9 registers activity transitions through a
    // raw binder transaction. Kind 11 requests location updates. Every other kind requests
    // orientation updates with the primary ListenerKey.
    override fun accept(target: Any?, completion: Any?)
    {
        val source = completion as TaskCompletionSource
        when (kind) {
            (9) -> {
                val client: BaseClient = target as ActivityClient
                val holder = ResultHolder(source)
                val request = this.primary as ActivityTransitionRequest
                // Both checks run before anything is written to the parcel, so a missing request
                // or PendingIntent fails before the service is called.
                Preconditions.checkNotNull(request, "activityTransitionRequest must be specified.")
                val pendingIntent = this.secondary as PendingIntent
                Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.")
                val callback = StatusCallback(holder)
                val service: BaseProxy = client.getService() as ActivityService
                val parcel = service.obtainParcel()
                ParcelWriter.writeParcelable(parcel, request)
                ParcelWriter.writeParcelable(parcel, pendingIntent)
                parcel.writeStrongBinder(callback)
                // The parcel holds the request, then the PendingIntent, then the callback binder.
                // The callback completes the holder, and through it the task source, when the
                // service answers.
                service.transact(72, parcel)
            }
            (11) -> {
                val client = target as LocationClient
                val feature = LocationFeatures.UPDATES
                client.requestLocationUpdates(this.primary as PendingIntent, this.secondary as LocationRequest, source)
            }
            else -> {
                (target as LocationClient).requestOrientationUpdates(this.primary as ListenerKey, this.secondary as DeviceOrientationRequest, source)
            }
        }
    }
}
