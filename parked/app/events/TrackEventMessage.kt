/*
 * Lazily builds a trackEvent log line: kind 0 prints the whole event, and any other kind says the
 * event, by name, cannot be tracked.
 */
package app.events

import f4.AnalyticsEvent

class TrackEventMessage(
    private val handler: Core_EventHandler,
    private val event: AnalyticsEvent,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String =
        when (kind) {
            0 -> "Core_EventHandler trackEvent() : $event"
            else -> "Core_EventHandler trackEvent() : Cannot track event ${event.name}"
        }
}
