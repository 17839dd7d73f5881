/*
 * Message provider used when the geofence handler class fails to load.
 */
package app.geofence

internal object GeofenceHandlerFallback : () -> String {
    override fun invoke() = "Core_GeoManager loadHandler() :  Geofence module not found."
}
