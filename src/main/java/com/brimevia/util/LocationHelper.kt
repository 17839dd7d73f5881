/*
 * Wraps the platform LocationManager for one context. getCurrentLocationState answers at once from
 * what is already known. requestLocation and fetchCurrentLocation answer through a callback,
 * asking the providers for a fresh location and giving up after a timeout. startLocationUpdates
 * keeps lastLocation current in the background until stopLocationUpdates is called. Both the
 * background listener and a successful fetch write lastLocation, and knownLocation reads it first,
 * so it is the state these paths share.
 */
package com.brimevia.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.brimevia.R

/**
 * The device location for the login request and the web screens, read from the platform
 * LocationManager. Results: LocationSuccess, EmptyResult.EMPTY (= PERMISSION_DENIED) without a
 * location permission, EmptyResult.LOADING while location is off or no fix is known yet, and
 * EmptyResult.ERROR when reading fails.
 */
class LocationHelper(private val context: Context) {

    /**
     * Looked up once, when the helper is built; every method uses this same manager.
     */
    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * This is never cleared. Once set, it is returned ahead of the providers' last-known locations
     * even when it is older than they are.
     */
    private var lastLocation: Location? = null
    /**
     * A single listener object, so stopLocationUpdates removes exactly what startLocationUpdates
     * registered.
     */
    private val updatesListener = LocationListener { location -> lastLocation = location }

    /**
     * Either precision is enough: coarse permission alone counts as granted.
     */
    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    private fun isLocationEnabled(): Boolean = LocationManagerCompat.isLocationEnabled(locationManager)

    /**
     * Only enabled providers are returned. The passive provider is excluded because it only relays
     * locations that other requests produce.
     */
    private fun activeProviders(): List<String> =
        locationManager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }

    /** The newest fix known: from running updates, else the newest last-known fix of any provider. */
    @SuppressLint("MissingPermission")
    private fun knownLocation(): Location? =
        lastLocation ?: locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }

    /**
     * Keeps latitude, longitude and accuracy; the reading's time, altitude and provider are
     * dropped.
     */
    private fun success(location: Location): Result =
        LocationSuccess(location.latitude, location.longitude, location.accuracy)

    /**
     * The order of the checks decides the result: permission first, then the location switch, then
     * a known location. For example, with permission granted and location on but nothing known
     * yet, the answer is LOADING, not ERROR.
     */
    fun getCurrentLocationState(): Result =
        try {
            when {
                !hasPermission() -> EmptyResult.EMPTY
                !isLocationEnabled() -> EmptyResult.LOADING
                else -> knownLocation()?.let { success(it) } ?: EmptyResult.LOADING
            }
        } catch (e: Exception) {
            // Any exception from the checks or the lookup becomes ERROR instead of reaching the
            // caller.
            e.printStackTrace()
            EmptyResult.ERROR
        }

    /**
     * Gives the same result as getCurrentLocationState and starts no request.
     */
    fun getLocation(): Result = getCurrentLocationState()

    /** Calls back once: with a known fix at once, else as fetchCurrentLocation does. */
    fun requestLocation(callback: (Result) -> Unit) {
        val state = getCurrentLocationState()
        // Only an actual location answers at once. EMPTY and LOADING go on to
        // fetchCurrentLocation, which repeats the checks and calls back with its own answer.
        if (state is LocationSuccess) {
            callback(state)
        } else {
            fetchCurrentLocation(callback)
        }
    }

    /**
     * Calls back once with a fresh fix. Without permission (EMPTY) or with location off (LOADING)
     * it calls back at once; when no fix comes within FIX_TIMEOUT_MS it gives the newest known
     * fix, or ERROR.
     */
    @SuppressLint("MissingPermission")
    fun fetchCurrentLocation(callback: (Result) -> Unit) {
        if (!hasPermission()) {
            callback(EmptyResult.EMPTY)
            return
        }
        // Computed before the enabled check, so a device with location on but no usable provider
        // also gets LOADING.
        val providers = activeProviders()
        if (!isLocationEnabled() || providers.isEmpty()) {
            callback(EmptyResult.LOADING)
            return
        }
        // The timeout and the listener both run on the main looper, so they never run at the same
        // time over done.
        val handler = Handler(Looper.getMainLooper())
        // Guards the single callback. Whichever comes first, a location, the timeout or a failure,
        // sets done, and the others then do nothing.
        var done = false
        // Declared before the timeout so that the timeout can remove it; it is assigned just
        // below.
        lateinit var listener: LocationListener
        val timeout = Runnable {
            if (!done) {
                done = true
                locationManager.removeUpdates(listener)
                // After the timeout, an old known location is still preferred to nothing. The
                // answer is ERROR only when no location is known at all.
                callback(knownLocation()?.let { success(it) } ?: EmptyResult.ERROR)
            }
        }
        listener = LocationListener { location ->
            if (!done) {
                done = true
                // Cancels the pending timeout so that the handler holds no further work for this
                // request.
                handler.removeCallbacks(timeout)
                // One listener serves all the providers, so removing it stops every provider's
                // updates at once.
                locationManager.removeUpdates(listener)
                // Stored so that later calls to getCurrentLocationState and knownLocation return
                // this location.
                lastLocation = location
                callback(success(location))
            }
        }
        try {
            for (provider in providers) {
                // An interval of 0 and a distance of 0 ask each provider to report as soon as it
                // can. The first report from any provider wins.
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            }
            // Posted only after every request succeeded. If a request throws, no timeout is
            // posted.
            handler.postDelayed(timeout, FIX_TIMEOUT_MS)
        } catch (e: Exception) {
            e.printStackTrace()
            // done is set before removing the listener, so a provider that was already registered
            // cannot call back after ERROR.
            done = true
            locationManager.removeUpdates(listener)
            callback(EmptyResult.ERROR)
        }
    }

    /** Keeps the newest fix for getCurrentLocationState until stopLocationUpdates. */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Without permission this does nothing and reports nothing.
        if (!hasPermission()) return
        try {
            for (provider in activeProviders()) {
                // Each provider reports at most once every UPDATE_INTERVAL_MS, with no minimum
                // distance.
                locationManager.requestLocationUpdates(
                    provider, UPDATE_INTERVAL_MS, 0f, updatesListener, Looper.getMainLooper()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopLocationUpdates() {
        // Removes only the background listener; listeners that fetchCurrentLocation registered are
        // unaffected.
        locationManager.removeUpdates(updatesListener)
    }

    fun requestPermission() {
        // Only an Activity can ask for permissions, so any other context does nothing. The answer
        // reaches the activity's result callback under LOCATION_PERMISSION_REQUEST.
        if (context is Activity) {
            ActivityCompat.requestPermissions(
                context,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_PERMISSION_REQUEST
            )
        }
    }

    fun openAppSettings() {
        // Opens this app's details page in the system settings, where its permissions can be
        // changed.
        start(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
        )
    }

    fun openLocationSettings() {
        start(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /** Asks the user to turn location on; the positive button opens the location settings. */
    fun showEnableLocationDialog() {
        // A dialog needs a live activity. Without one, this opens the location settings directly.
        if (context !is Activity || context.isFinishing) {
            openLocationSettings()
            return
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.location_off_title)
            .setMessage(R.string.location_off_message)
            .setPositiveButton(R.string.location_open_settings) { _, _ -> openLocationSettings() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun start(intent: Intent) {
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // If the settings screen is missing or the start fails in some other way, the error is
            // printed and ignored.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The request code that the activity matches in its permission result.
         */
        const val LOCATION_PERMISSION_REQUEST = 9002
        /**
         * How long fetchCurrentLocation waits for a first location: 15 000 ms.
         */
        private const val FIX_TIMEOUT_MS = 15_000L
        /**
         * The minimum time between background updates from each provider: 10 000 ms.
         */
        private const val UPDATE_INTERVAL_MS = 10_000L
    }
}
