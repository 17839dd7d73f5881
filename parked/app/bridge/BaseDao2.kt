/*
 * Adapts one untyped `target` object to many callback and helper interfaces, each method casting
 * `target` to the one type it needs. The constructors choose what `target` holds: any given
 * object, the app-id SharedPreferences (after a restore check), or a container or latch picked by
 * an integer code. A method only works when `target` holds the type that method casts to. The
 * listener methods release a waiting thread through a latch. The remaining groups cover stream
 * reads and skips, list item animation and bounds, connection state updates under the connection's
 * lock, a settings fetch and cache, and pending-URI bookkeeping for analytics.
 */
package app.bridge

import app.dispatch.CachedSettingsStore
import app.dispatch.ClientCall
import app.dispatch.CompositeConnection
import app.dispatch.ConnectionListener
import app.dispatch.ListenerNotifier
import app.dispatch.RegistrationHolder

import app.loader.AssetFetcherFactory
import app.loader.AssetLoader
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.MultiLoaderFactory

import app.crash.PendingEvent

import app.location.LocationClient
import app.location.LocationFeatures

import app.analytics.config.AppMeasurementCore
import app.analytics.config.MeasurementFlags

import app.list.BoundsCallback
import app.list.ListAnimator
import app.list.ListLayoutParams
import app.list.ViewHolder

import app.anim.ItemInfo
import app.appbar.ToolbarActionHost
import app.bind.TaskRelay
import app.cache.PooledKey
import app.concurrent.BaseFuture
import app.concurrent.Failure
import app.connection.ConnectionStatus
import app.content.ContextHelper
import app.encode.EncodeOptions
import app.encode.FileEncoder
import app.encode.OutputEncoder
import app.fetch.AssetFetcher
import app.fetch.BufferRewinder
import app.fetch.Fetcher
import app.http.SettingsClient
import app.imaging.HeaderReader
import app.inject.ValueProvider
import app.io.IoUtils
import app.menu.MenuCallback
import app.menu.MenuModel
import app.messages.MessageStore
import app.pool.BufferPool
import app.registry.EncoderEntry
import app.request.HttpGet
import app.settings.SettingsRequest
import app.shared.MultiHandler
import app.taskutil.TaskFactory
import app.tasks.CancelListener
import app.tasks.FailureListener
import app.tasks.PendingTask
import app.tasks.ResultSource
import app.tasks.SuccessListener
import app.tasks.SuccessStep
import app.tasks.TaskContinuation
import app.tasks.TaskResult
import app.util.Utils
import app.widget.MenuItemListener
import app.work.ResultFuture

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback

import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements every interface on one class so that one instance, built around the right `target`,
 * can be passed wherever any one of these callbacks is expected.
 */
class BaseDao2 : ConnectionListener, SuccessListener, FailureListener, CancelListener, MessageStore, LoaderFactory, AssetFetcherFactory, FileEncoder, TaskContinuation, HeaderReader, BufferRewinder, ClientCall, ListenerNotifier, SuccessStep, BoundsCallback, MenuItemListener, MenuCallback, ValueProvider {
    // The object every callback below works on; its type depends on the constructor used.
    var target: Any? = null
    /**
     * Leaves `target` null, so every method that casts it fails until `target` is assigned.
     */
    constructor() { }
    constructor(x: Any?) {
        target = x
    }

    /**
     * Uses a marker file in the no-backup directory to detect restored data. Android does not back
     * up that directory, but it can restore preferences. If the marker is missing while the
     * preferences hold entries, the entries came from a restore and are cleared.
     */
    constructor(context: Context) {
        val modFirebase = context.getSharedPreferences("com.google.android.gms.appid", 0)
        target = modFirebase
        val modMessaging = ContextHelper.noBackupDir(context)
        val noBackup = File(modMessaging, "com.google.android.gms.appid-no-backup")
        // The marker exists, so an earlier run already did this check and the preferences are
        // kept.
        if (noBackup.exists()) {
            return
        }
        try {
            // createNewFile returns false if the file appeared in the meantime, and then nothing
            // is cleared.
            if (noBackup.createNewFile()) {
                // Locks the same monitor as the @Synchronized `clear`, so the emptiness check does
                // not interleave with a clear.
                val empty = synchronized(this) {
                    modFirebase.all.isEmpty()
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state")
                    clear()
                }
            }
        } catch (e2: IOException) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e2.message)
            }
        }
    }

    /**
     * Picks `target` by code: 8 gives a HashMap, 15 an empty ArrayDeque for `recycle`, 19 an
     * ArrayList for `findEncoder`, and any other value a one-count latch for the listener methods.
     * For example, BaseDao2(3) yields a latch.
     */
    constructor(x: Int) {
        when (x) {
            8 -> {
                target = HashMap<Any?, Any?>()
            }
            15 -> {
                val chars = Utils.charTable
                target = ArrayDeque<Any?>(0)
            }
            19 -> {
                target = ArrayList<Any>()
            }
            else -> {
                val latch = CountDownLatch(1)
                target = latch
            }
        }
    }

    /**
     * `onFailure`, `onSuccess` and `onCanceled` all count the same latch down, so a waiter is
     * released on any outcome. With a count of 1, only the first call changes anything.
     */
    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * commit() writes synchronously, so the preferences are empty on disk before this returns.
     */
    @Synchronized
    fun clear() {
        (target as SharedPreferences).edit().clear().commit()
    }

    /**
     * Scans the entries in list order and returns the first encoder whose dataClass equals the
     * requested class or is a supertype of it. An earlier general entry therefore shadows a later
     * specific one: with [Object, String] and a String request, the Object encoder is returned.
     * Returns null when nothing matches.
     */
    @Synchronized
    fun findEncoder(dataClass: Class<*>): OutputEncoder? {
        val entries = target as ArrayList<*>
        val size = entries.size
        for (index in 0 until size) {
            val entry = entries[index] as EncoderEntry
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.encoder
            }
        }
        return null
    }

    /**
     * Animates a move when the item's left or top changed. With no pre-layout info, or an
     * unchanged position, it instead fades the item in from alpha 0 through the pending-additions
     * queue. S() runs only when an animation was scheduled.
     */
    fun onAppeared(holder: ViewHolder, preInfo: ItemInfo?, postInfo: ItemInfo) {
        val recyclerView = target as RecyclerView
        holder.setRecyclable(false)
        val animator = recyclerView.N as ListAnimator
        val animate: Boolean
        // Example: pre (0,0) and post (0,100) differ in top, so a move from 0 to 100 is requested.
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            animate = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
        } else {
            animator.resetAnimation(holder)
            holder.itemView.alpha = 0.0f
            animator.pendingAdditions.add(holder)
            animate = true
        }
        if (animate) {
            recyclerView.S()
        }
    }

    /**
     * When no post-layout info exists, the view's current left and top serve as the destination. A
     * valid holder whose position changed is moved. Otherwise, for an invalid holder or an
     * unchanged position, the holder goes to the pending-removals queue.
     */
    fun onDisappeared(holder: ViewHolder, preInfo: ItemInfo, postInfo: ItemInfo?) {
        val recyclerView = target as RecyclerView
        recyclerView.f.j(holder)
        recyclerView.f(holder)
        holder.setRecyclable(false)
        val animator = recyclerView.N as ListAnimator
        val oldLeft = preInfo.left
        val oldTop = preInfo.top
        val itemView = holder.itemView
        val newLeft = if (postInfo == null) itemView.left else postInfo.left
        val newTop = if (postInfo == null) itemView.top else postInfo.top
        val animate: Boolean
        if (!holder.isInvalid() && (oldLeft != newLeft || oldTop != newTop)) {
            // Moves the view's bounds to the new origin before the move animation while keeping
            // its size. Example: newLeft 10 and width 50 give right 60.
            itemView.layout(newLeft, newTop, itemView.width + newLeft, itemView.height + newTop)
            animate = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop)
        } else {
            animator.resetAnimation(holder)
            animator.pendingRemovals.add(holder)
            animate = true
        }
        if (animate) {
            recyclerView.S()
        }
    }

    /**
     * Fills buffer[0, count) by looping, because a single InputStream.read may return fewer bytes
     * than asked. Stops early only at end of stream and returns the bytes actually read. Example:
     * count 10, a first read of 6, then -1 returns 6. The buffer must hold at least count bytes,
     * and a count of 0 returns 0 without reading.
     */
    @Throws(IOException::class)
    fun read(buffer: ByteArray, count: Int): Int {
        var remaining = count
        while (remaining > 0) {
            val read = (target as InputStream).read(buffer, count - remaining, remaining)
            if (read == -1) {
                break
            }
            remaining -= read
        }
        return count - remaining
    }

    /**
     * Drops the key's references before pooling it, so a pooled key holds no stale objects.
     * `target` must be the deque from code 15.
     */
    @Synchronized
    fun recycle(key: PooledKey) {
        key.source = null
        key.extra = null
        (target as ArrayDeque<PooledKey>).offer(key)
    }

    /**
     * Wraps the exception in a Failure and calls complete only when casValue returns true for the
     * expected value null.
     */
    fun fail(e: Exception) {
        val future = target as ResultFuture
        val failure = Failure(e)
        if (BaseFuture.helper.casValue(future, null, failure)) {
            BaseFuture.complete(future)
        }
    }

    override fun release() { }

    /**
     * Delegates to the wrapped MessageStore, as does `findAll` below.
     */
    override fun findByTag(msgTag: String): List<*> {
        return (target as MessageStore).findByTag(msgTag)
    }

    override fun findAll(): List<*> {
        return (target as MessageStore).findAll()
    }

    /**
     * Follows the action menu through to the toolbar's action host and forwards the item with
     * feature id 0. Returns false when E or K is null.
     */
    override fun onItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val menuPresenter = (target as ActionMenuView).E
        if (menuPresenter != null) {
            val toolbar = (menuPresenter as MultiHandler).owner as Toolbar
            toolbar.K?.let {
                val smth = (it as BaseDao2).target as ToolbarActionHost
                val callback = smth.callbackWrapper.wrapped
                return callback.onMenuItemSelected(0, item)
            }
        }
        return false
    }

    /**
     * Stores the first bundle as is and merges later ones into it; a null bundle leaves the stored
     * hint unchanged. The result is marked SUCCESS, and update runs while the lock is still held.
     */
    override fun onConnected(state: Bundle?) {
        val api = target as CompositeConnection
        api.lock.lock()
        try {
            if (api.hint == null) {
                api.hint = state
            } else if (state != null) {
                api.hint?.putAll(state)
            }
            api.localResult = ConnectionStatus.SUCCESS
            CompositeConnection.update(api)
        } finally {
            api.lock.unlock()
        }
    }

    /**
     * Together with `getParentStart` (paddingTop), this gives the vertical span that the child
     * bounds below are measured against.
     */
    override fun getParentEnd(): Int {
        val obj = target as androidx.recyclerview.widget.a_2
        return obj.s - obj.paddingBottom
    }

    /**
     * Reads the Context from the wrapped provider and returns its package name, throwing
     * NullPointerException with the given message if that name is null.
     */
    override fun get(): Any {
        val contextProvider = target as ValueProvider
        val context = contextProvider.get() as Context
        val packageName = context.packageName
        return packageName ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Passes this instance as the fetcher factory, so AssetLoader creates its fetchers through
     * `buildFetcher`.
     */
    override fun build(factories: MultiLoaderFactory): Loader {
        return AssetLoader(0, target as AssetManager, this)
    }

    /**
     * Start edge includes the top margin: N(view) minus topMargin.
     */
    override fun getChildStart(view: View): Int {
        val params = view.layoutParams as ListLayoutParams
        return androidx.recyclerview.widget.a_2.N(view) - params.topMargin
    }

    /**
     * Resets the position to 0 on every call, so each consumer reads the same buffer from its
     * beginning. The limit is not changed.
     */
    override fun rewindAndGet(): Any {
        val byteBuffer = target as ByteBuffer
        byteBuffer.position(0)
        return byteBuffer
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(o: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun buildFetcher(manager: AssetManager, types: String): Fetcher {
        return AssetFetcher(manager, types, 0)
    }

    /**
     * Passes the wrapped LocationAvailability to the callback given as the argument.
     */
    override fun notifyListener(locationResult: Any?) {
        val locationCallback = (locationResult as LocationCallback)
        locationCallback.onLocationAvailability(target as LocationAvailability)
    }

    /**
     * Forwards the mode change only when z is non-null.
     */
    override fun onModeChange(menu: MenuModel) {
        val callback = (target as ActionMenuView).z
        if (callback != null) {
            callback.onModeChange(menu)
        }
    }

    /**
     * Copies the outcome into the relay's completion source: the result on success, the exception
     * otherwise. Always returns null.
     */
    override fun then(result: TaskResult): Any? {
        val source = target as TaskRelay
        if (result.isSuccessful()) {
            val k = source.completion as ResultSource
            k.setResult(result.getResult())
        } else {
            val k = source.completion as ResultSource
            k.setException(result.getException())
        }
        return null
    }

    /**
     * Reads two bytes big-endian. Example: 0x01 then 0x02 gives 256 + 2 = 258.
     */
    @Throws(IOException::class)
    override fun readUInt16(): Int {
        val inputStream = target as InputStream
        val ch1 = inputStream.read() shl 8 and 65280
        val ch2 = inputStream.read() and 255
        return ch1 or ch2
    }

    /**
     * Records the failed status and recomputes the combined state under the same lock as
     * `onConnected`.
     */
    override fun onConnectionFailed(result: ConnectionStatus) {
        val api = target as CompositeConnection
        api.lock.lock()
        try {
            api.localResult = result
            CompositeConnection.update(api)
        } finally {
            api.lock.unlock()
        }
    }

    /**
     * When no suspension is pending and the remote result succeeded, the first suspension is only
     * flagged and reported to the callbacks. Any other case clears the flag and hands off to
     * handleSuspension. Two suspensions in a row therefore notify first and hand off second.
     */
    override fun onConnectionSuspended(cause: Int, isUserDisconnecting: Boolean) {
        val this2 = (target as CompositeConnection).lock
        (target as CompositeConnection).lock.lock()
        try {
            val savedConnection = (target as CompositeConnection).suspendPending
            if (!savedConnection) {
                if ((target as CompositeConnection).remoteResult?.isSuccess() == true) {
                    (target as CompositeConnection).suspendPending = true
                    (target as CompositeConnection).callbacks.onSuspended(cause)
                    return
                }
            }
            (target as CompositeConnection).suspendPending = false
            CompositeConnection.handleSuspension(target as CompositeConnection, cause, isUserDisconnecting)
        } finally {
            // Unlocks through the lock reference captured before locking.
            this2.unlock()
        }
    }

    /**
     * Returns 0 for a negative request; otherwise returns how many bytes were actually skipped.
     */
    @Throws(IOException::class)
    override fun skip(toSkip: Long): Long {
        if (toSkip < 0L) {
            return 0L
        } else {
            var toSkip2 = toSkip
            while (toSkip2 > 0L) {
                val input = target as InputStream
                val skipped = input.skip(toSkip2)
                if (skipped > 0L) {
                    toSkip2 -= skipped
                } else if (input.read() == -1) {
                    return toSkip - toSkip2
                } else {
                    --toSkip2
                }
            }
            return toSkip - toSkip2
        }
    }

    override fun getChildAt(i: Int): View? {
        val layoutManager = target as androidx.recyclerview.widget.a_2
        return layoutManager.F(i)
    }

    override fun getParentStart(): Int {
        val layoutManager = target as androidx.recyclerview.widget.a_2
        return layoutManager.paddingTop
    }

    /**
     * End edge includes the bottom margin: J(view) plus bottomMargin.
     */
    override fun getChildEnd(view: View): Int {
        val params = view.layoutParams as ListLayoutParams
        return androidx.recyclerview.widget.a_2.J(view) + params.bottomMargin
    }

    /**
     * Requests settings over HTTP with the request's query parameters and fixed headers, then
     * parses the response. If the request or parse succeeds, the raw JSON is cached to a file, the
     * instance id is saved, and the parsed settings are published. The method always returns a
     * task completed with null, so an IOException only leaves the settings unchanged.
     */
    @Throws(JSONException::class)
    override fun thenOnSuccess(settingsBuilder: Any?): PendingTask {
        val pendingEvent = target as PendingEvent
        val params = pendingEvent.client as SettingsClient
        val executor = pendingEvent.request as SettingsRequest
        val googleAppId = params.url as String
        var unSamplesReplacedSettings: JSONObject?
        try {
            val query_params = SettingsClient.queryParams(executor)
            val builder = HttpGet()
            builder.url = googleAppId
            builder.queryParams = query_params
            builder.headers = HashMap<Any?, Any?>()
            val map = builder.headers as HashMap<Any?, Any?>
            map.put("User-Agent", "Crashlytics Android SDK/18.3.1")
            map.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "DEVELOPER_TOKEN_PLACEHOLDER")
            SettingsClient.applyHeaders(builder, executor)
            val tag = "Requesting settings from $googleAppId"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", tag, null)
            }
            val serializedData = "Settings query params were: $query_params"
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", serializedData, null)
            }
            val request = builder.execute()
            unSamplesReplacedSettings = params.parseResponse(request)
        } catch (e2: IOException) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e2)
            unSamplesReplacedSettings = null
        }
        if (unSamplesReplacedSettings != null) {
            val jsonCaster = pendingEvent.parser
            jsonCaster as MultiHandler
            val parsedSettings = jsonCaster.parseSettings(unSamplesReplacedSettings)
            val dataCollectionArbiter = parsedSettings.expiresAt
            val cachedSettingsManager = pendingEvent.cacheStore as CachedSettingsStore
            val context1 = "Loaded settings: "
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            var unParsedSettings: FileWriter? = null
            try {
                // Adds the parsed expiry to the raw JSON, so the cached copy carries its own
                // expiry.
                unSamplesReplacedSettings.put("expires_at", dataCollectionArbiter)
                unParsedSettings = FileWriter(cachedSettingsManager.file as File)
                unParsedSettings.write(unSamplesReplacedSettings.toString())
                unParsedSettings.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                IoUtils.closeQuietly(unParsedSettings, "Failed to close settings writer.")
            }
            PendingEvent.logSettings(context1, unSamplesReplacedSettings)
            val string = executor.instanceId
            val context = pendingEvent.context
            context as Context
            val sharedPreferences = context.getSharedPreferences("com.google.firebase.crashlytics", 0)
            val sharedPrefsEditor = sharedPreferences.edit()
            // Saves the request's instanceId under this key; apply() writes asynchronously.
            sharedPrefsEditor.putString("existing_instance_identifier", string)
            sharedPrefsEditor.apply()
            val atomicSettings = pendingEvent.settingsRef as AtomicReference<Any?>
            atomicSettings.set(parsedSettings)
            val sucessTaskSource = pendingEvent.taskSourceRef as AtomicReference<*>
            val bridge = sucessTaskSource.get() as ResultSource
            bridge.trySetResult(parsedSettings)
        }
        return TaskFactory.forResult(null)
    }

    /**
     * Returns the byte as 0..255, or -1 at end of stream.
     */
    @Throws(IOException::class)
    override fun readUInt8(): Int {
        val inputStream = target as InputStream
        return inputStream.read()
    }

    /**
     * Unregisters from the location client only when the holder has a key; otherwise nothing
     * happens.
     */
    override fun accept(o: Any?, v: Any?) {
        val taskSource = v as ResultSource
        val task = o as LocationClient
        val mock = LocationFeatures.FEATURE
        val lock = (this.target as RegistrationHolder).key
        lock?.let {
            task.unregister(it, taskSource)
        }
    }

    /**
     * Must run on the scheduler thread and does nothing while suppressed. It builds a relative URI
     * from the name (empty becomes "auto") with each bundle entry as a query parameter, then
     * stores it with the current time. Example: name "open" and bundle {a="1"} store "open?a=1".
     * An empty bundle stores nothing.
     */
    fun logEvent(name: String, bundle: Bundle) {
        val analytics = target as AppMeasurementCore
        val logger = analytics.scheduler
        AppMeasurementCore.checkScheduler(logger)
        logger.verifyThread()
        if (analytics.isSuppressed()) {
            return
        }
        val root: String?
        if (bundle.isEmpty == false) {
            val path = if (name.isEmpty()) "auto" else name
            val uriBuilder = Uri.Builder().path(path)
            val keySet = bundle.keySet()
            keySet.forEach { key ->
                uriBuilder.appendQueryParameter(key, bundle.getString(key))
            }
            root = uriBuilder.build().toString()
        } else {
            root = null
        }
        if (TextUtils.isEmpty(root)) {
            return
        }
        val prefs = analytics.prefs
        AppMeasurementCore.checkPrefs(prefs)
        prefs.pendingUri.set(root)
        AppMeasurementCore.checkPrefs(prefs)
        val now = System.currentTimeMillis()
        prefs.pendingUriTime.set(now)
    }

    /**
     * Returns false when no time is stored. Otherwise returns true once more time than the
     * configured minimum interval has passed since the stored time. Example: stored 1000, now
     * 5000, minimum 3000 gives 4000 > 3000, so true.
     */
    fun isThrottled(): Boolean {
        if (!this.hasStoredTime()) return false
        val analytics = target as AppMeasurementCore
        val now = System.currentTimeMillis()
        val prefs = analytics.prefs
        AppMeasurementCore.checkPrefs(prefs)
        val diff = now - prefs.pendingUriTime.get()
        return diff > analytics.config.getLong(null, MeasurementFlags.minInterval)
    }

    /**
     * A stored time of 0 or less counts as never stored.
     */
    fun hasStoredTime(): Boolean {
        val prefs = (target as AppMeasurementCore).prefs
        AppMeasurementCore.checkPrefs(prefs)
        return prefs.pendingUriTime.get() > 0L
    }

    /**
     * Copies the input stream into the file through a 64 KiB pooled buffer and returns false on
     * IOException. Any other throwable closes the file and returns the buffer to the pool before
     * rethrowing, so the buffer is released on every path. The input stream itself is not closed
     * here.
     */
    override fun encode(data: Any?, file: File, options: EncodeOptions): Boolean {
        val inputStream = data as InputStream
        val transform = target as BufferPool
        val buffer: ByteArray = transform.acquire(65536, ByteArray::class.java) as ByteArray
        var os: OutputStream? = null
        var encoded = true
        try {
            try {
                val file3 = FileOutputStream(file)
                os = file3
                do {
                    val count: Int = inputStream.read(buffer)
                    if (count == -1) break
                    file3.write(buffer, 0, count)
                } while (true)
                // Closing inside the try means a failed flush on close also returns false. The
                // later close on an already closed stream has no further effect.
                file3.close()
            }
            catch (e: IOException) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
                }
                encoded = false
            }
        } catch (e4: Throwable) {
            try {
                os?.close()
            } catch (e3: IOException) { }

            transform.release(buffer)
            throw e4
        }
        try {
            os?.close()
        } catch (e1: IOException) { }
        transform.release(buffer)
        return encoded
    }
}
