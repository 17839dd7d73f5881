/*
 * Builds a log line for an activity lifecycle callback on demand: kind picks the callback name and
 * the activity's simple class name is appended, so the text is only built when the lambda is
 * called.
 */
package app.lifecycle

import android.app.Activity

class ActivityObserverMessage(
    @JvmField val observer: ActivityLifeCycleObserver,
    @JvmField val activity: Activity,
    @JvmField val kind: Int,
) : () -> String {

    override fun invoke(): String {
        // Kinds 0 to 5 map to created, destroyed, paused, resumed, save-state and started; any
        // other value, negative ones included, reports stopped.
        return when (kind) {
            0 -> {
                "Core_ActivityLifeCycleObserver onActivityCreated() : " + activity.javaClass.simpleName
            }
            1 -> {
                "Core_ActivityLifeCycleObserver onActivityDestroyed() : " + activity.javaClass.simpleName
            }
            2 -> {
                "Core_ActivityLifeCycleObserver onActivityPaused() : " + activity.javaClass.simpleName
            }

            3 -> {
                "Core_ActivityLifeCycleObserver onActivityResumed() : " + activity.javaClass.simpleName
            }

            4 -> {
                "Core_ActivityLifeCycleObserver onActivitySaveInstanceState() : " + activity.javaClass.simpleName
            }

            5 -> {
                "Core_ActivityLifeCycleObserver onActivityStarted() : " + activity.javaClass.simpleName
            }

            else -> {
                "Core_ActivityLifeCycleObserver onActivityStopped() : " + activity.javaClass.simpleName
            }
        }
    }
}
