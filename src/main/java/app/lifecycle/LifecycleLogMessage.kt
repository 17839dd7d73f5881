/*
 * Holds the fixed log texts of LifecycleManager as lambdas. Callers pass them to ErrorReporter as
 * text suppliers instead of ready-built strings.
 */
package app.lifecycle

object LifecycleLogMessage {

    val addObserverLog = { "Core_LifecycleManager addObserver() : " }

    val notifyListenersLog = { "Core_LifecycleManager notifyListeners() : " }

    val notifyListenersRetryLog = { "Core_LifecycleManager notifyListeners() : " }

    val foregroundLog = { "Core_LifecycleManager onAppForeground() : Application in foreground." }

    val backgroundLog = { "Core_LifecycleManager onAppBackground() : Application goes to background." }
}
