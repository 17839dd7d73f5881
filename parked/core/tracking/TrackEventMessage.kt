/*
 * Returns a lazy log-message supplier for trackEvent failures; both branches yield the same text,
 * so neither argument changes it.
 */
package core.tracking

import com.google.android.gms.internal.measurement.DataTrackingHandler

fun TrackEventMessage(handler: DataTrackingHandler, exceptionSource: Int): () -> String = {
    when(exceptionSource) {
        0 -> {
            " trackEvent() : " + "Core_DataTrackingHandler"
        }
        else -> {
            " trackEvent() : " + "Core_DataTrackingHandler"
        }
    }
}
