/*
 * Builds a start or stop log line on demand, naming the activity by its fully qualified class
 * name.
 */
package app.lifecycle

import android.app.Activity
import app.events.CoreEventHandler

class ActivityStartStopMessage(
    @JvmField val handler: CoreEventHandler,
    @JvmField val activity: Activity,
    @JvmField val kind: Int,
) : () -> String {

    override fun invoke(): String {
        // Only 0 means start; every other kind reports stop.
        return when (kind) {
            0 -> {
                "Core_ActivityLifecycleHandler onStart() :  Activity Start: " + activity.javaClass.name
            }
            else -> {
                "Core_ActivityLifecycleHandler onStop() : Activity Stopped: " + activity.javaClass.name
            }
        }
    }
}
