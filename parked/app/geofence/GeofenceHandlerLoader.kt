/*
 * Looks up and instantiates the geofence handler class by name via reflection during object
 * initialization. Any exception is caught and reported through ErrorReporter with the geofence
 * fallback message.
 */
package app.geofence

import app.logging.SdkLogger
import com.google.android.gms.internal.measurement.B1_2
import reporting.ErrorReporter

internal object GeofenceHandlerLoader {
    @JvmField
    val geo: Int = 0

    init {
        try {
            val handlerClassPath = "com.moengage.geofence.internal.GeofenceHandlerImpl"
            // Class.forName throws ClassNotFoundException when the geofence module is absent from
            // the classpath.
            val clazz = Class.forName(handlerClassPath)
            val obj = clazz.newInstance()
            if (obj != null) {
                B1_2.m(obj)
                throw NullPointerException()
            }
            throw NullPointerException("null cannot be cast to non-null type com.moengage.core.internal.location.GeofenceHandler")
        } catch (e: Exception) {
            // makes sure the default log adapter is registered
            SdkLogger.logger
            ErrorReporter.print(3, GeofenceHandlerFallback, 2)
        }
    }
}
