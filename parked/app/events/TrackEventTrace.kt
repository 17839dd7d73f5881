/*
 * Lazily builds trackEvent trace lines chosen by kind (0 SDK disabled, 1 cache counter, 2 batch
 * flush, any other a bare prefix); the counter is read when the line is built, not at
 * construction.
 */
package app.events

class TrackEventTrace(
    private val handler: Core_EventHandler,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String =
        when (kind) {
            0 -> "Core_EventHandler trackEvent() : Sdk disabled"
            1 -> "Core_EventHandler trackEvent() : Cache counter ${handler.cacheCounter}"
            2 -> "Core_EventHandler trackEvent() : Batch count reached will flush events"
            else -> "Core_EventHandler trackEvent() : "
        }
}
