/*
 * Serves as a single adapter class that many unrelated interfaces are routed through, with the
 * behaviour picked by the `kind` given at construction and by the object held in `target`. Each
 * override casts `target` to the type it needs, so an instance works only for the methods that
 * match its kind. The areas covered are a small object pool, settings-version dispatch, analytics
 * session starts, forwarding analytics events as crash breadcrumbs, image-loader factories, a
 * cache-key digest, action-mode window insets, composite connection callbacks, cascading-menu
 * hover timing, and current-location or geofence-removal calls. `target` is shared mutable state
 * that registerBreadcrumbHandler and replace reassign after construction.
 */
package app.analytics

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.F_2
import androidx.recyclerview.widget.RecyclerView
import app.analytics.config.AppMeasurementCore
import app.analytics.config.AppPrefs
import app.analytics.config.MeasurementComponent
import app.analytics.config.MeasurementDiagnostics
import app.analytics.config.MeasurementFlags
import app.analytics.config.ServiceTask
import app.checks.Checks
import app.compat.CompatDelegate
import app.compat.ToolbarBar
import app.connection.ConnectionOutcome
import app.content.ContextColors
import app.crash.analytics.AnalyticsEventReceiver
import app.crash.breadcrumbs.BreadcrumbSource
import app.crash.core.BreadcrumbHandler
import app.crash.core.CrashController
import app.crash.core.CrashCore
import app.crash.core.LogTask
import app.crash.defaults.DefaultSettingsTransform
import app.crash.settings.Settings
import app.crash.settings.SettingsJsonTransform
import app.crash.transform.SettingsV3Transform
import app.di.AppModule
import app.di.provider.InstanceProvider
import app.dispatch.CompletionForwarder
import app.dispatch.CompositeApiClient
import app.dispatch.ConnectionCallbacks
import app.dispatch.ListenerHolder
import app.dispatch.ListenerKey
import app.dispatch.ListenerNotifier
import app.dispatch.RemoteCall
import app.executors.ExecutorProvider
import app.graphics.InsetValues
import app.imageload.CacheKeyUpdater
import app.imageload.fetch.AssetPathFetcher
import app.imageload.fetch.ContentUriFetcher
import app.imageload.fetch.DataFetcher
import app.imageload.model.AssetFetcherFactory
import app.imageload.model.ContentLoader
import app.imageload.model.LoaderAdapter
import app.imageload.model.LoaderFactory
import app.imageload.model.LoaderRegistry
import app.imageload.model.ModelLoader
import app.imageload.model.UriFetcherFactory
import app.imageload.pool.PoolEntry
import app.json.InstanceFactory
import app.location.BaseBinderProxy
import app.location.CurrentLocationListener
import app.location.DirectExecutor
import app.location.GeofenceRemovalRequest
import app.location.ListenerHolderSlot
import app.location.LocationClient
import app.location.LocationNotifier
import app.location.LocationReceiverParams
import app.location.LocationServiceProxy
import app.location.ParcelHelper
import app.location.TaskResultCallback
import app.location.registration.RegistrationCall
import app.menu.CascadingPopup
import app.menu.MenuCallback
import app.menu.MenuEntry
import app.menu.MenuModel
import app.menu.MenuModelItem
import app.optout.OptOutSettings
import app.optout.defaults.DefaultActivityNames
import app.support.AppHelper
import app.support.AppInfoSource
import app.tasks.PendingTask
import app.tasks.TaskCompletionHolder
import app.tasks.TaskContinuation
import app.tasks.util.TaskUtils
import app.view.InsetsBuilder
import app.view.InsetsBuilderApi29
import app.view.InsetsBuilderApi30
import app.view.InsetsBuilderLegacy
import app.view.InsetsListener
import app.view.InsetsWrapper
import app.view.ViewInsetsApi23
import app.view.ViewInsetsLegacy
import app.widget.MenuHoverListener
import app.widget.PopupCallback
import app.widget.ViewUtilsCompat
import com.google.android.gms.internal.measurement.G2_2
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.zzo
import com.moengage.inbox.ui.view.InboxFragment
import org.json.JSONException
import org.json.JSONObject
import sdk.util.SdkUtils
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.Executor

/**
 * `kind` chooses the branch in initialTarget, build, toString and accept. `target` holds the
 * collaborator object. If a method runs on an instance whose target has another type, its cast
 * throws ClassCastException, so each instance must only be used through the interfaces its kind
 * was built for.
 */
class AnalyticsAdapter(@JvmField val kind: Int, @JvmField var target: Any?) : AppInfoSource, ConnectionCallbacks,
    InstanceFactory, BreadcrumbSource, AnalyticsEventReceiver, LoaderFactory, AssetFetcherFactory, UriFetcherFactory,
    CacheKeyUpdater, ListenerHolderSlot, ListenerNotifier, RemoteCall, F_2, TaskContinuation, InsetsListener,
    MenuCallback, MenuHoverListener, PopupCallback, InstanceProvider {

    /**
     * Fills `target` from initialTarget. For example, kind 5 starts with an empty deque, which
     * obtainFromPool and returnToPool use as the pool.
     */
    constructor(kind: Int) : this(kind, initialTarget(kind))
    /**
     * `target` starts as null here. Methods that need it depend on a later assignment, such as
     * registerBreadcrumbHandler storing a handler.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)
    /**
     * A null settings object becomes an empty JSONObject, so this constructor never leaves
     * `target` null.
     */
    constructor(settings: JSONObject?) : this(3, settings ?: JSONObject())

    companion object {
        // Kind 5 gets the pool deque and kind 10 gets an insertion-ordered copy of the default
        // activity names, which toString prints. Kind 11 gets the 8-byte scratch buffer used by
        // update. Any other kind gets a set backed by a WeakHashMap, so its entries disappear once
        // their objects are no longer strongly reachable elsewhere.
        private fun initialTarget(kind: Int): Any? = when (kind) {
            5 -> ArrayDeque<Any>()
            10 -> LinkedHashSet<Any>().also { it.addAll(DefaultActivityNames.names) }
            11 -> ByteBuffer.allocate(8)
            else -> Collections.newSetFromMap<Any>(WeakHashMap<Any, Boolean>())
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(eventName: String?, params: Bundle): String {
            val json = JSONObject()
            val paramsJson = JSONObject()
            for (key in params.keySet()) {
                paramsJson.put(key, params[key])
            }
            json.put("name", eventName)
            json.put("parameters", paramsJson)
            return json.toString()
        }

        @JvmStatic
        fun createLooperListenerHolder(looper: Looper?, listener: Any?, type: String?): ListenerHolder {
            Checks.checkNotNull(listener, "Listener must not be null")
            Checks.checkNotNull(looper, "Looper must not be null")
            return ListenerHolder(looper, listener, type)
        }

        @JvmStatic
        fun createExecutorListenerHolder(listener: Any?, type: String?, executor: Executor?): ListenerHolder {
            Checks.checkNotNull(listener, "Listener must not be null")
            Checks.checkNotNull(executor, "Executor must not be null")
            return ListenerHolder(listener, type, executor)
        }

        @JvmStatic
        fun createTypedListenerHolder(listener: Any?, type: String?): ListenerKey {
            Checks.checkNotNull(listener, "Listener must not be null")
            Checks.checkNotEmpty(type, "Listener type must not be empty")
            return ListenerKey(listener, type)
        }
    }

    @Synchronized
    override fun zza(): ListenerHolder? {
        return target as ListenerHolder?
    }

    /**
     * Caps the pool at 10 entries. When 10 are already queued, the 11th entry returned is dropped
     * and left for garbage collection. The lock is the queue itself, which obtainFromPool shares.
     */
    fun returnToPool(task: PoolEntry?) {
        val queue = target as ArrayDeque<PoolEntry?>
        synchronized(queue) {
            if (queue.size < 10) {
                queue.offer(task)
            }
        }
    }

    @Throws(JSONException::class)
    fun parseSettingsTransform(settings: JSONObject): Settings {
        val version: Int = settings.getInt("settings_version")
        val transform: SettingsJsonTransform = when (version) {
            3 -> SettingsV3Transform(9)
            else -> {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings " +
                        "version ${version}. Using default settings values.",
                    null
                )
                DefaultSettingsTransform(9)
            }
        }
        return transform.buildFromJson(target as AppHelper?, settings)
    }

    /**
     * The child at `index` has its animation cleared before it is detached. removeViewAt still
     * runs when getChildAt returned null.
     */
    fun removeViewAtAnimated(index: Int) {
        val rv = target as RecyclerView
        val holder = rv.getChildAt(index)
        if (holder != null) {
            RecyclerView.I(holder)
            holder.clearAnimation()
        }
        rv.removeViewAt(index)
    }

    /**
     * Does nothing unless the stored session has expired at the current time. Once expired, it
     * raises startNewSession, so the next resumeSessionTracking starts a session. It starts one at
     * once only when this process reports foreground importance, and passes isFirstStart false.
     */
    fun checkForegroundSession() {
        val core = target as MeasurementComponent
        core.checkOnWorkerThread()
        val prefs: AppPrefs = core.prefs()
        if (!prefs.isSessionExpired(System.currentTimeMillis())) {
            return
        }
        core.prefs().startNewSession.set(true)
        val stateInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(stateInfo)
        if (stateInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return
        }
        val diagnostics: MeasurementDiagnostics = core.diagnostics()
        diagnostics.verbose.log("Detected application was in foreground")
        startSession(System.currentTimeMillis(), false)
    }

    /**
     * Expiry is checked before lastActivityTime is overwritten with timestampMs. lastActivityTime
     * is always updated. A session starts whenever startNewSession is set, whether it was set just
     * now or left set by an earlier checkForegroundSession.
     */
    fun resumeSessionTracking(timestampMs: Long, firstLaunch: Boolean) {
        val core = target as MeasurementComponent
        core.checkOnWorkerThread()
        core.checkInitialized()
        if (core.prefs().isSessionExpired(timestampMs)) {
            core.prefs().startNewSession.set(true)
        }
        core.prefs().lastActivityTime.set(timestampMs)
        if (core.prefs().startNewSession.get()) {
            startSession(timestampMs, firstLaunch)
        }
    }

    /**
     * Returns without any effect while the host is disabled. The session id is the timestamp in
     * whole seconds: 5999 ms gives 5. That id goes both to the "_sid" user property and to the
     * "_s" event. "_aib"=1 is added only when its flag is on and this is a first start.
     */
    fun startSession(timestampMs: Long, isFirstStart: Boolean) {
        val core = target as MeasurementComponent
        core.checkOnWorkerThread()
        val host = core.host as AppMeasurementCore
        if (!host.isEnabled()) {
            return
        }
        core.prefs().lastActivityTime.set(timestampMs)
        // The elapsed-realtime reading is used only for the verbose log line.
        val startRealtime = SystemClock.elapsedRealtime()
        val diagnostics = core.diagnostics()
        diagnostics.verbose.logValue(startRealtime, "Session started, time")
        val sessionStartSeconds = timestampMs / 1000L
        core.eventLogger().setUserProperty(timestampMs, sessionStartSeconds, "auto", "_sid")
        // Clearing the flag here stops later resumeSessionTracking calls from starting another
        // session until expiry raises it again.
        core.prefs().startNewSession.set(false)
        val params = Bundle()
        params.putLong("_sid", sessionStartSeconds)
        if (host.config.isFeatureEnabled(null, MeasurementFlags.sessionAib) && isFirstStart) {
            params.putLong("_aib", 1L)
        }
        core.eventLogger().logEvent(timestampMs, params, "auto", "_s")
        // The returned value is not used.
        G2_2.f.zza()
        // The referrer event "_ssr" is logged only when its feature flag is on and a stored
        // referrer exists.
        if (!host.config.isFeatureEnabled(null, MeasurementFlags.sessionReferrer)) {
            return
        }
        val installReferrer = core.prefs().sessionReferrer.get()
        // TextUtils.isEmpty treats both null and "" as absent, so no "_ffr" value is ever sent
        // empty.
        if (TextUtils.isEmpty(installReferrer)) {
            return
        }
        val refParams = Bundle()
        refParams.putString("_ffr", installReferrer)
        core.eventLogger().logEvent(timestampMs, refParams, "auto", "_ssr")
    }

    /**
     * This override performs no work.
     */
    override fun clear() {
    }

    /**
     * Replaces whatever `target` held with the handler, and onEvent then forwards to it. The debug
     * line is written only when the tag is loggable at DEBUG.
     */
    override fun registerBreadcrumbHandler(listener: BreadcrumbHandler?) {
        target = listener
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }

    /**
     * Delegates to `target` as an AppInfoSource.
     */
    override fun getMessagesByTag(msgTag: String): List<*> {
        return (target as AppInfoSource).getMessagesByTag(msgTag)
    }

    override fun getAllMessages(): List<*> {
        return (target as AppInfoSource).getAllMessages()
    }

    /**
     * Returning false leaves menu selection to other handlers.
     */
    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        return false
    }

    /**
     * Records SUCCESS and completes the connection while holding the client's lock. The finally
     * block releases the lock even if completeConnection throws.
     */
    override fun onConnected(bundle: Bundle?) {
        val barrier = target as CompositeApiClient
        barrier.lock.lock()
        try {
            barrier.result = ConnectionOutcome.SUCCESS
            CompositeApiClient.completeConnection(barrier)
        } finally {
            barrier.lock.unlock()
        }
    }

    @Synchronized
    override fun replace(newListenerHolder: ListenerHolder?) {
        val current = target as ListenerHolder
        if (current !== newListenerHolder) {
            current.clear()
            target = newListenerHolder
        }
    }

    /**
     * Returns the executor provider from the module, after passing it through checkNotNullReturn.
     */
    override fun get(): Any {
        val newTask = (target as AppModule).executorProvider as ExecutorProvider
        SdkUtils.checkNotNullReturn(newTask)
        return newTask
    }

    /**
     * Kind 7 loads from the AssetManager in `target`. Kind 8 wraps a Uri-to-AssetFileDescriptor
     * loader from the registry with the Resources in `target`. Every other kind uses
     * ContentLoader, which calls back into this instance's buildUriFetcher.
     */
    override fun build(registry: LoaderRegistry): ModelLoader {
        when (kind) {
            7 -> return LoaderAdapter(0, target as AssetManager?, this)
            8 -> {
                val loader = registry.build(Uri::class.java, AssetFileDescriptor::class.java)
                return LoaderAdapter(target as Resources?, loader)
            }
        }
        return ContentLoader(this)
    }

    /**
     * Feeds the key bytes and then the 8 big-endian bytes of the long into the digest. For
     * example, value 1 adds 00 00 00 00 00 00 00 01. `value` must be a Long and `md` must be
     * non-null.
     */
    override fun update(messageDigest: ByteArray?, value: Any?, md: MessageDigest?) {
        val longValue = value as Long
        md!!.update(messageDigest)
        // The buffer is shared, so it is locked. Its position is reset because putLong advances it
        // to 8, and without the reset a second call would throw BufferOverflowException.
        synchronized(target as ByteBuffer) {
            (target as ByteBuffer).position(0)
            val buf = (target as ByteBuffer).putLong(longValue)
            md.update(buf.array())
        }
    }

    /**
     * The fetcher reads the Uri through the ContentResolver in `target`.
     */
    override fun buildUriFetcher(uri: Uri?): DataFetcher {
        return ContentUriFetcher(target as ContentResolver, uri, 0)
    }

    /**
     * While the action-mode view is shown, its margins follow the fitted system insets, and a
     * status-guard view sized to the top margin is created or resized. When no overlay is active,
     * the top inset is consumed. The resulting insets are passed to the view, and the view's
     * answer is returned.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: InsetsWrapper): InsetsWrapper {
        var insets = windowInsets
        val top = windowInsets.topInset()
        val delegate = target as CompatDelegate
        var tentativeInset = windowInsets.topInset()
        val innerView = delegate.actionModeView
        val showStatusGuard: Boolean
        if (innerView != null && innerView.layoutParams is ViewGroup.MarginLayoutParams) {
            val lp = delegate.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
            val marginChanged: Boolean
            if (delegate.actionModeView.isShown) {
                // Both rects are allocated once, on first use, and reused by every later call.
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = Rect()
                    delegate.localInsetsRect = Rect()
                }
                val compute = delegate.insetsRect
                val computeWithInset = delegate.localInsetsRect
                compute.set(
                    windowInsets.leftInset(),
                    windowInsets.topInset(),
                    windowInsets.rightInset(),
                    windowInsets.bottomInset()
                )
                val root = delegate.subDecor
                val method = ViewUtilsCompat.computeFitSystemWindowsMethod
                // If the reflective method is unavailable or fails, `compute` keeps the raw window
                // insets. The margins then use those values, and the failure is only logged.
                if (method != null) {
                    try {
                        method.invoke(root, compute, computeWithInset)
                    } catch (e: Exception) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                    }
                }
                val expectedTop = compute.top
                val expectedLeft = compute.left
                val expectedRight = compute.right
                val host = delegate.subDecor
                // Root insets come from the API 23 path or the legacy path. A null result counts
                // as 0 on both sides.
                val compat: InsetsWrapper? = if (Build.VERSION.SDK_INT >= 23) {
                    ViewInsetsApi23.getRootInsets(host)
                } else {
                    ViewInsetsLegacy.getRootInsets(host)
                }
                val horizontalLeftInset = compat?.leftInset() ?: 0
                val horizontalRightInset = compat?.rightInset() ?: 0
                // Margins are written only when they differ. marginChanged then decides whether
                // the layout params are reassigned at the end of this branch.
                marginChanged = if (lp.topMargin == expectedTop && lp.leftMargin == expectedLeft &&
                    lp.rightMargin == expectedRight
                ) {
                    false
                } else {
                    lp.topMargin = expectedTop
                    lp.leftMargin = expectedLeft
                    lp.rightMargin = expectedRight
                    true
                }
                val localContext = delegate.context
                // A guard is created only for a positive top inset. It starts GONE and is appended
                // to subDecor at index -1, which is the end. An existing guard is resized only
                // when its height or horizontal margins differ.
                if (expectedTop > 0 && delegate.statusGuard == null) {
                    delegate.statusGuard = View(localContext)
                    delegate.statusGuard.visibility = View.GONE
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, lp.topMargin, Gravity.TOP or Gravity.LEFT
                    )
                    params.leftMargin = horizontalLeftInset
                    params.rightMargin = horizontalRightInset
                    delegate.subDecor.addView(delegate.statusGuard, -1, params)
                } else {
                    val existingGuard = delegate.statusGuard
                    if (existingGuard != null) {
                        val flp = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                        if (flp.height != lp.topMargin ||
                            flp.leftMargin != horizontalLeftInset ||
                            flp.rightMargin != horizontalRightInset
                        ) {
                            flp.height = lp.topMargin
                            flp.leftMargin = horizontalLeftInset
                            flp.rightMargin = horizontalRightInset
                            delegate.statusGuard.layoutParams = flp
                        }
                    }
                }
                val guard = delegate.statusGuard
                showStatusGuard = guard != null
                // The background is chosen only when the guard is not yet visible. The
                // light-status-bar flag selects which of the two resource colors is used.
                if (showStatusGuard && guard.visibility != View.VISIBLE) {
                    val v = delegate.statusGuard
                    v.setBackgroundColor(
                        if ((v.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0)
                            ContextColors.getColor(localContext, 2131099654)
                        else
                            ContextColors.getColor(localContext, 2131099653)
                    )
                }
                // With a guard present and no overlay, the top inset passed on becomes 0.
                if (!delegate.overlayActionMode && showStatusGuard) {
                    tentativeInset = 0
                }
            } else if (lp.topMargin != 0) {
                lp.topMargin = 0
                showStatusGuard = false
                marginChanged = true
            } else {
                showStatusGuard = false
                marginChanged = false
            }
            if (marginChanged) {
                delegate.actionModeView.layoutParams = lp
            }
        } else {
            showStatusGuard = false
        }
        // Visibility is set once every branch has finished. The guard becomes GONE when the
        // action-mode view is hidden or its params are not margin params.
        val statusGuard = delegate.statusGuard
        if (statusGuard != null) {
            statusGuard.visibility = if (showStatusGuard) View.VISIBLE else View.GONE
        }
        // Insets are rebuilt only when the top value changed. For example, a top of 63 consumed by
        // the guard gives (left, 0, right, bottom), and the other sides are kept unchanged.
        if (top != tentativeInset) {
            val left = windowInsets.leftInset()
            val right = windowInsets.rightInset()
            val bottom = windowInsets.bottomInset()

            // The builder matches the platform level: 30 and above, then 29, then older.
            val builder: InsetsBuilder =
                if (Build.VERSION.SDK_INT >= 30) {
                    InsetsBuilderApi30(windowInsets)
                } else if (Build.VERSION.SDK_INT >= 29) {
                    InsetsBuilderApi29(windowInsets)
                } else {
                    InsetsBuilderLegacy(windowInsets)
                }
            builder.setSystemWindowInsets(InsetValues.of(left, tentativeInset, right, bottom))
            insets = builder.build()
        }

        // When there is no platform form of the insets, dispatch to the view is skipped and the
        // adjusted insets are returned as they are.
        val platform = insets.toWindowInsets()
        if (platform != null) {
            val platformResult = view.onApplyWindowInsets(platform)
            // The two values are compared with equals, so the result is rewrapped only when the
            // view returned insets that differ.
            if (platformResult != platform) {
                insets = InsetsWrapper.wrap(platformResult, view)
            }
        }
        return insets
    }

    /**
     * Builds a fetcher that reads `path` from the given AssetManager.
     */
    override fun buildAssetFetcher(assetManager: AssetManager?, path: String?): DataFetcher {
        return AssetPathFetcher(assetManager, path, 1)
    }

    override fun notifyListener(listenerObj: Any?) {
        // The argument must be a LocationCallback or null. The release on the notifier's pending
        // field happens regardless of which listener is passed.
        val listener = listenerObj as LocationCallback?
        (target as LocationNotifier).pending.release()
    }

    /**
     * Does nothing without a window callback. A showing overflow menu reports the panel closed.
     * Otherwise the panel is reported opened only if onPreparePanel accepts the menu.
     */
    override fun onMenuModeChange(menu: MenuModel?) {
        val popup = target as ToolbarBar
        if (popup.windowCallback != null) {
            if (popup.decorToolbar.toolbar.isOverflowMenuShowing()) {
                popup.windowCallback.onPanelClosed(108, menu)
            } else if (popup.windowCallback.onPreparePanel(0, null, menu)) {
                popup.windowCallback.onMenuOpened(108, menu)
            }
        }
    }

    /**
     * Events are dropped when no handler has been registered. For example, "login" with an empty
     * bundle becomes "$A$:{"name":"login","parameters":{}}". It is stamped with milliseconds since
     * the core's start time and written on the controller's background worker.
     */
    override fun onEvent(name: String?, bundle: Bundle) {
        val h = target as BreadcrumbHandler?
        if (h != null) {
            try {
                val message = "\$A\$:" + toEventJson(name, bundle)
                val core: CrashCore = h.core
                val elapsed = System.currentTimeMillis() - core.startTime
                val controller: CrashController = core.controller
                val task = LogTask(controller, elapsed, message)
                controller.backgroundWorker.submit(task)
            } catch (_: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Copies the collection into a new list and returns it as an already completed task, so later
     * changes to `target` do not reach the result.
     */
    override fun then(request: PendingTask?): Any {
        val copy = ArrayList<Any?>().also { it.addAll(target as Collection<*>) }
        return TaskUtils.fromResult(copy)
    }

    /**
     * Passing null as the token cancels every pending hover callback. The hovered menu is found by
     * identity among the shown menus, and nothing is scheduled when it is not shown. For example,
     * with 3 menus shown, index 1 pairs with the entry at index 2, while the last index pairs with
     * null.
     */
    override fun onItemHoverEnter(menu: MenuModel?, item: MenuModelItem?) {
        val g = target as CascadingPopup
        g.handler.removeCallbacksAndMessages(null)
        val items = g.shownMenus
        val size = items.size
        var nextIndex = -1
        for (i in 0 until size) {
            if (menu === (items[i] as MenuEntry).menu) {
                nextIndex = i
                break
            }
        }
        if (nextIndex == -1) return
        val nextItem = if (nextIndex + 1 < g.shownMenus.size) g.shownMenus[nextIndex + 1] as MenuEntry else null
        val task = ServiceTask(this, nextItem, item, menu, 4)
        // The task runs 200 ms after now in uptime, tagged with `menu` as its token, so
        // onItemHoverExit can cancel it by that same token.
        val time = SystemClock.uptimeMillis() + 200L
        g.handler.postAtTime(task, menu, time)
    }

    /**
     * Mirrors onConnected, but stores the given result, which may be null, before completing under
     * the lock.
     */
    override fun onConnectionFailed(result: ConnectionOutcome?) {
        val b = target as CompositeApiClient
        b.lock.lock()
        try {
            b.result = result
            CompositeApiClient.completeConnection(b)
        } finally {
            b.lock.unlock()
        }
    }

    /**
     * Alternates on suspendPending. A first call sets the flag and forwards the reason to
     * callbacks. The next call clears the flag and runs notifySuspended. So two calls in a row
     * produce one of each.
     */
    override fun onConnectionSuspended(cancelReason: Int, byUser: Boolean) {
        val b = target as CompositeApiClient
        b.lock.lock()
        try {
            if (b.suspendPending) {
                b.suspendPending = false
                CompositeApiClient.notifySuspended(b, cancelReason, byUser)
            } else {
                b.suspendPending = true
                b.callbacks.onConnectionSuspended(cancelReason)
            }
        } finally {
            b.lock.unlock()
        }
    }

    /**
     * Cancels only the callbacks posted with this menu as their token. Callbacks for other menus
     * stay scheduled.
     */
    override fun onItemHoverExit(menu: MenuModel?, item: MenuModelItem?) {
        val g = target as CascadingPopup
        g.handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Only kind 10 has a custom form, showing the opt-out list and the activity-name set. All
     * other kinds use Object.toString.
     */
    override fun toString(): String {
        when (kind) {
            10 -> return "(optOutActivities=${OptOutSettings.optOutActivities}, activityNames=${target as LinkedHashSet<*>})"
        }
        return super.toString()
    }

    /**
     * Calls the no-argument constructor held in `target`. A failure to instantiate is wrapped, and
     * an exception thrown by the constructor is unwrapped to its cause before wrapping.
     * IllegalAccessException becomes an AssertionError.
     */
    override fun construct(): Any {
        return try {
            (target as Constructor<*>).newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke " + target + " with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke " + target + " with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    override fun v(list: Any?) {
        // The argument must be a List or null, or the cast throws.
        val popup = target as InboxFragment
        popup.e(list as List<*>?)
    }

    /**
     * Takes an entry under the queue lock. An empty pool returns a fresh PoolEntry, so callers
     * always receive an instance.
     */
    fun obtainFromPool(): PoolEntry {
        val queue = target as ArrayDeque<PoolEntry?>
        val obj = synchronized(queue) {
            queue.poll()
        }
        return obj ?: PoolEntry()
    }

    /**
     * Kind 14 fetches the current location, and every other kind removes geofences by their ids.
     * In both cases the outcome is reported through the TaskCompletionHolder.
     */
    override fun accept(client: Any?, lis: Any?) {
        val callback = lis as TaskCompletionHolder
        val client2 = client as LocationClient
        when (kind) {
            14 -> {
                val request = target as CurrentLocationRequest
                // The client's features pick the route. The newest sends the request together with
                // receiver params, an older one sends the request with a callback binder, and the
                // oldest falls back to registering location updates.
                if (client2.hasFeature(zzo.zzj)) {
                    val proxy: BaseBinderProxy = client2.getService() as LocationServiceProxy
                    val resultCallback = TaskResultCallback(1, callback)
                    val receiver = LocationReceiverParams(4, null, resultCallback, null, null)
                    val parcel: Parcel = proxy.zza()
                    // Binder data is read in the order it was written, so the request must come
                    // before the receiver.
                    ParcelHelper.writeParcelable(parcel, request)
                    ParcelHelper.writeParcelable(parcel, receiver)
                    val reply = proxy.zzb(92, parcel)
                    // The reply's binder is only queried, and the reply is recycled afterwards.
                    val binder = reply.readStrongBinder()
                    if (binder != null) {
                        // The returned cancel token is not used.
                        binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                    }
                    reply.recycle()
                } else if (client2.hasFeature(zzo.zze)) {
                    val proxy: BaseBinderProxy = client2.getService() as LocationServiceProxy
                    val resultCallback: IInterface = TaskResultCallback(1, callback)
                    val parcel: Parcel = proxy.zza()
                    ParcelHelper.writeParcelable(parcel, request)
                    parcel.writeStrongBinder(resultCallback.asBinder())
                    val reply = proxy.zzb(87, parcel)
                    val binder = reply.readStrongBinder()
                    if (binder != null) {
                        // The returned cancel token is not used.
                        binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                    }
                    reply.recycle()
                } else {
                    val holder = createExecutorListenerHolder(
                        CurrentLocationListener(client2, callback), "GetCurrentLocation",
                        DirectExecutor.INSTANCE
                    )
                    // requireNonNull throws NullPointerException when the holder has no key.
                    Objects.requireNonNull(holder.key)
                    val registration = RegistrationCall(12, holder, callback)
                    val completion = TaskCompletionHolder()
                    // Builds an update request that copies priority, duration, granularity and
                    // maximum age from the current-location request. Its intervals are 0 and it
                    // waits for an accurate location.
                    val builder = LocationRequest.Builder(request.getPriority(), 0L)
                    builder.setMinUpdateIntervalMillis(0L)
                    builder.setDurationMillis(request.getDurationMillis())
                    builder.setGranularity(request.getGranularity())
                    builder.setMaxUpdateAgeMillis(request.getMaxUpdateAgeMillis())
                    builder.zzb(request.zza())
                    builder.zza(request.zzb())
                    builder.setWaitForAccurateLocation(true)
                    builder.zzc(request.zzc())
                    client2.registerLocationUpdates(registration, builder.build(), completion)
                    // The registration's completion is forwarded to the caller's callback.
                    completion.task.addOnCompleteListener(CompletionForwarder(13, callback))
                }
            }
            else -> {
                val geofences = target as List<*>?
                Checks.checkNotNull(geofences, "geofence can't be null.")
                // Both checks run through Checks before removal: the id list must be non-null and
                // hold at least one id.
                Checks.checkArgument("Geofences must contains at least one id.", geofences!!.isNotEmpty())
                client2.removeGeofences(GeofenceRemovalRequest(geofences, null, ""), callback)
            }
        }
    }
}
