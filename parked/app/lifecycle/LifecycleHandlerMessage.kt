/*
 * Builds a log line for the handler on demand, chosen by kind; most branches pass fixed text to
 * kotlin.jvm.internal.h_2.k.
 */
package app.lifecycle

import app.events.CoreEventHandler

class LifecycleHandlerMessage(
    @JvmField val handler: CoreEventHandler,
    @JvmField val kind: Int,
) : () -> String {

    override fun invoke(): String {
        return when (kind) {
            // Kinds 0 and 1 give the same text, as do 5 and any kind outside 0 to 5.
            0, 1 -> {
                kotlin.jvm.internal.h_2.k(" onResume() : ", "Core_ActivityLifecycleHandler")
            }
            2 -> {
                kotlin.jvm.internal.h_2.k(" onStart() : ", "Core_ActivityLifecycleHandler")
            }
            3 -> {
                // The counter is read when the lambda runs, not when the message is made.
                val h = handler
                "Core_ActivityLifecycleHandler onStop() : Activity Counter: " + h.activityCount
            }
            4 -> {
                kotlin.jvm.internal.h_2.k(" onStop() : ", "Core_ActivityLifecycleHandler")
            }
            5 -> {
                kotlin.jvm.internal.h_2.k(" processActivityStart() : ", "Core_ActivityLifecycleHandler")
            }
            else -> {
                kotlin.jvm.internal.h_2.k(" processActivityStart() : ", "Core_ActivityLifecycleHandler")
            }
        }
    }
}
