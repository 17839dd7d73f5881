/*
 * Forwards every activity lifecycle event to ErrorReporter.print as an ActivityEventTask. Each
 * task holds this callbacks object, the activity and an event code, and every call passes 0 first
 * and 3 last. LifecycleManager.registerActivityCallbacks creates one instance and registers it
 * with the Application, so these methods run for every activity in the process.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import logger.ErrorReporter
import modules.ModuleStateLoader

/**
 * Each event has its own code from 0 to 6 (created 0, destroyed 1, paused 2, resumed 3, save 4,
 * started 5, stopped 6), so the code alone tells which callback built the task.
 */
class GlobalActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The saved Bundle is not passed on, so the task carries the same data for a fresh and a
        // restored activity.
        ErrorReporter.print(0, ActivityEventTask(this, activity, 0), 3)
    }

    override fun onActivityStarted(activity: Activity) {
        ErrorReporter.print(0, ActivityEventTask(this, activity, 5), 3)
        LifecycleManager.mutexes
        ModuleStateLoader.loadState
    }

    override fun onActivityResumed(activity: Activity) {
        ErrorReporter.print(0, ActivityEventTask(this, activity, 3), 3)
        LifecycleManager.mutexes
        ModuleStateLoader.loadState
    }

    override fun onActivityPaused(activity: Activity) {
        ErrorReporter.print(0, ActivityEventTask(this, activity, 2), 3)
        LifecycleManager.mutexes
        ModuleStateLoader.loadState
    }

    override fun onActivityStopped(activity: Activity) {
        ErrorReporter.print(0, ActivityEventTask(this, activity, 6), 3)
        LifecycleManager.mutexes
        ModuleStateLoader.loadState
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Nothing is written to outState, so this callback adds nothing to the saved state.
        ErrorReporter.print(0, ActivityEventTask(this, activity, 4), 3)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ErrorReporter.print(0, ActivityEventTask(this, activity, 1), 3)
    }
}
