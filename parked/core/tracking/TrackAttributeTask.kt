/*
 * Runs one attribute-tracking job on whatever thread executes it, handing the attribute to a new
 * AttributeTracker built from the handler's SDK instance. exceptionSource picks the path: 0 tracks
 * the attribute as given, and any other value first requires an Int, String, Long or Double value,
 * logging and dropping anything else.
 */
package core.tracking

import android.content.Context
import app.logging.SdkLogger
import attribute.AttributeTracker
import com.google.android.gms.internal.measurement.DataTrackingHandler
import messages.NonPrimitiveLog
import model.Attribute
import model.SdkInstance

class TrackAttributeTask (val tracker: DataTrackingHandler, val contextReference: Context, val property: Attribute, val exceptionSource: Int): Runnable {

    override fun run() {
        when (exceptionSource) {
            0 -> {
                // The cast throws ClassCastException if the handler's sdkInstance is not an
                // SdkInstance, and run does not catch it.
                val sdkInstance: SdkInstance = tracker.sdkInstance as SdkInstance
                AttributeTracker(sdkInstance, 1).track(contextReference, property)
            }
            else -> {
                val sdkInstance: SdkInstance = tracker.sdkInstance as SdkInstance
                val dataTracker = AttributeTracker(sdkInstance, 1)

                val value = property.value
                // Only primitive values are tracked; anything else is logged and skipped
                if (value !is Int && value !is String && value !is Long && value !is Double) {

                    SdkLogger.log(
                        sdkInstance.logger,
                        2, NonPrimitiveLog(dataTracker, 1),
                        2
                    )
                    return
                }
                dataTracker.track(contextReference, property)
            }
        }
    }
}
