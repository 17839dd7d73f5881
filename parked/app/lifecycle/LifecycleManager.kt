/*
 * Owns the process-wide lifecycle wiring. initialise builds one
 * GlobalApplicationLifecycleObserver, adds it to ProcessLifecycleOwner and registers one
 * GlobalActivityCallbacks with the Application. onAppBackground and onAppForeground turn
 * LogSettings.enabled off or on. They also shut down or replace the periodic scheduler kept in
 * PeriodicTaskManager.scheduler and pass work to the executors and push handlers. The observer,
 * the callbacks and the lock are shared by every caller in the process.
 */
package app.lifecycle

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import logger.ErrorReporter
import app.executor.AsyncExecutors
import app.push4.PushErrorMessage
import app.rtt.RttHandlerLoader
import cards.core.CardHandlerLoader
import com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver
import com.moengage.core.internal.push.PushManager
import sync.SyncIntervalUtils
import pushamp.PushAmpLoader
import sdk.util.SdkUtils
import periodic.PeriodicIntervalLog
import periodic.PeriodicLogMessage
import periodic.PeriodicTaskManager
import modules.ModuleStateLoader
import app.dialog.SdkInstanceRegistry
import settings.LogSettings
import tasks.ContextTask
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object LifecycleManager {

    /**
     * Null until setupObserver first runs, and never replaced after that.
     */
    var observer: GlobalApplicationLifecycleObserver? = null

    var activityCallbacks: GlobalActivityCallbacks? = null

    /**
     * Collections.synchronizedSet makes single calls thread-safe, but any iteration over it must
     * synchronize on the set by hand; LinkedHashSet keeps insertion order.
     */
    val mutexes: MutableSet<Any> = Collections.synchronizedSet(LinkedHashSet())

    /**
     * Guards creation of observer and activityCallbacks. JVM monitors are reentrant, so initialise
     * can hold this lock while setupObserver and registerActivityCallbacks take it again.
     */
    val lock = Any()

    fun initialise(application: Application) {
        synchronized(lock = lock) {
            val context = application.applicationContext
            setupObserver(context)
            registerActivityCallbacks(application)
        }
    }

    fun registerActivityCallbacks(application: Application) {
        // The outer check skips locking once the callbacks exist. The inner check stops a second
        // registration when two threads pass the outer check at the same time.
        if (activityCallbacks == null) {
            synchronized(lock) {
                if (activityCallbacks == null) {
                    activityCallbacks = GlobalActivityCallbacks()
                    // A second registration would make every activity event reach the callbacks
                    // twice.
                    activityCallbacks?.let(application::registerActivityLifecycleCallbacks)
                }
            }
        }
    }

    fun setupObserver(context: Context) {
        if (observer == null) {
            synchronized(lock) {
                if (observer == null) {
                    observer = GlobalApplicationLifecycleObserver(context)
                    // androidx Lifecycle only accepts addObserver on the main thread, so off the
                    // main thread the work is posted to the main looper instead.
                    when (SdkUtils.isMainThread()) {
                        true -> addObserver()
                        false -> Handler(Looper.getMainLooper()).post(AddLifecycleObserverMainThreadTask(0))
                    }
                }
            }
        }
    }

    /**
     * Adds the application lifecycle observer to the process lifecycle.
     */
    fun addObserver() {
        // A failure is logged with addObserverLog and not rethrown, so initialise still goes on to
        // register the activity callbacks. A null observer makes this a no-op.
        try {
            observer?.let {
                ProcessLifecycleOwner.get().lifecycle.addObserver(it)
            }
        } catch (e: Exception) {
            ErrorReporter.printError(1, e, LifecycleLogMessage.addObserverLog)
        }
    }

    /**
     * Handles the application moving to the background: stops the periodic
     * scheduler and hands the background work to the executor.
     *
     * @param context Application/current context
     */
    fun onAppBackground(context: Context) {
        ErrorReporter.print(0, LifecycleLogMessage.backgroundLog, 3)
        LogSettings.enabled = false
        PeriodicTaskManager.scheduler
        try {
            ErrorReporter.print(0, PeriodicLogMessage.stopLog, 3)
            ErrorReporter.print(0, PeriodicLogMessage.shutdownCheckLog, 3)
            val scheduler = PeriodicTaskManager.scheduler
            // shutdownNow runs only on a live scheduler. It interrupts a running task and drops
            // any queued runs, and the field still points at the stopped service afterwards.
            if (scheduler != null && !scheduler.isShutdown) {
                ErrorReporter.print(0, PeriodicLogMessage.shutdownLog, 3)
                PeriodicTaskManager.scheduler?.shutdownNow()
            }
            // This call is inside the try, so if it throws, the error is logged with stopErrorLog
            // and the executor hand-off below still runs.
            PeriodicTaskManager.backgroundHandler.onAppBackground(context)
        } catch (e: Exception) {
            ErrorReporter.printError(1, e, PeriodicLogMessage.stopErrorLog)
        }
        // Runs even when stopping the scheduler failed, because it sits outside the try.
        AsyncExecutors.getExecutor().execute(ContextTask(context, 3))
    }

    /**
     * Handles the application coming to the foreground: schedules the periodic
     * task and notifies the push handlers.
     *
     * @param context Application/current context
     */
    fun onAppForeground(context: Context) {
        ErrorReporter.print(0, LifecycleLogMessage.foregroundLog, 3)
        LogSettings.enabled = true
        PeriodicTaskManager.scheduler
        ErrorReporter.print(0, PeriodicLogMessage.startLog, 3)
        try {
            ErrorReporter.print(0, PeriodicLogMessage.scheduleLog, 3)
            val sdkInstances = SdkInstanceRegistry.sdkInstances
            // The periodic task is scheduled only when every instance allows it.
            val periodicSyncEnabled = sdkInstances.values.all { it.config.syncConfig.isPeriodicSyncEnabled }
            if (periodicSyncEnabled) {
                val task = ContextTask(context, 1)
                val interval = SyncIntervalUtils.periodicSyncInterval(SdkInstanceRegistry.sdkInstances)
                ErrorReporter.print(0, PeriodicIntervalLog(interval), 3)
                // Each foreground builds a new single-thread pool. With an interval of 900, the
                // first run starts 900 seconds from now, and each later run starts 900 seconds
                // after the previous one ends.
                val service = Executors.newScheduledThreadPool(1)
                PeriodicTaskManager.scheduler = service
                service.scheduleWithFixedDelay(task, interval, interval, TimeUnit.SECONDS)
            }
        } catch (e: Exception) {
            ErrorReporter.printError(1, e, PeriodicLogMessage.scheduleErrorLog)
        }
        // All four handler calls share one try, so if the first throws, the other three are
        // skipped for this foreground.
        try {
            PushManager.b?.onAppOpen(context)
            PushManager.c?.registerForPushToken(context)
            PushManager.e?.onAppOpen(context)
            PushManager.d?.onAppOpen(context)
        } catch (e: Exception) {
            ErrorReporter.printError(1, e, PushErrorMessage.appOpenErrorLog)
        }
        ModuleStateLoader.loadState
        // These calls sit outside any try, so an exception here goes straight to the caller of
        // onAppForeground.
        PushManager.c?.initialiseModule(context)
        PushManager.d?.initialiseModule(context)
        PushAmpLoader.handler?.initialise(context)
        CardHandlerLoader.state
        RttHandlerLoader.state
    }
}
