/*
 * JavaScript interface for the overview WebView screen. Most methods only build a task object from
 * their arguments and launch its run method in the screen's lifecycleScope, so the work runs on
 * the main dispatcher and is cancelled along with that scope. getCurrentLocation and
 * micOnOffCallBack instead work directly on the calling bridge thread, and getCurrentLocation
 * returns a string straight to JavaScript.
 */
package app.overview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.util.Log
import android.webkit.JavascriptInterface
import app.executor.ToastHelper
import androidx.lifecycle.lifecycleScope
import com.brimevia.overview_revamp.view.OverviewWebview
import com.brimevia.util.EmptyResult
import com.brimevia.util.LocationSuccess
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class OverviewJsBridge(
    private val webview: OverviewWebview
)  {
    @JavascriptInterface
    fun backDisable(enabled: Boolean) {
        // This flag is set immediately on the bridge thread, while the pull-to-refresh change
        // waits for the main dispatcher.
        webview.hasPendingRequest =  enabled
        webview.lifecycleScope
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                PullToRefreshCoroutine(webview, enabled)::run
            )

    }

    @JavascriptInterface
    fun bottomBarCallback(screenName: String, glid: String, companyName: String) {
        // BottomBarCoroutine takes companyName before glid, which is the reverse of this method's
        // parameter order.
        webview.lifecycleScope
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                BottomBarCoroutine(
                    webview,
                    null,
                    screenName,
                    companyName,
                    glid
                )::run
            )

    }

    @JavascriptInterface
    fun callButtonCallback(callingNumber: String, glid: String, companyName: String) {
        // CallButtonCoroutine and CallingNumbersCoroutine receive identical arguments; only the
        // task class differs.
        webview.lifecycleScope
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                CallButtonCoroutine(
                    webview,
                    null,
                    callingNumber,
                    glid,
                    companyName
                )::run
            )
    }

    @JavascriptInterface
    fun callingNumbersCallback(callingNumber: String, glid: String, companyName: String) {
        webview.lifecycleScope
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                CallingNumbersCoroutine(
                    webview,
                    null,
                    callingNumber,
                    glid,
                    companyName
                )::run
            )
    }

    /**
     * Shares PullToRefreshCoroutine with backDisable but leaves hasPendingRequest untouched; true
     * disables pull-to-refresh and false re-enables it.
     */
    @JavascriptInterface
    fun dropdownStstransferCallback(enabled: Boolean) {
        webview.lifecycleScope
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                PullToRefreshCoroutine(webview, enabled)::run
            )
    }

    /**
     * Returns synchronously to JavaScript. On success it returns "lat,lng,accuracy,address", so
     * 28.6, 77.2, 12.0 and "Delhi" give "28.6,77.2,12.0,Delhi". An EMPTY or LOADING state returns
     * "NotFound", an ERROR state returns ",,,", and any thrown exception returns ",,".
     */
    @JavascriptInterface
    fun getCurrentLocation(): String {
        return try {
            val loader = webview.locationHelper
            val state = loader.getCurrentLocationState()
            when (state) {
                is LocationSuccess -> {
                    val lat = state.latitude
                    val lng = state.longitude
                    val acc = state.accuracy
                    val address = OverviewWebview.resolveAddress(webview, lat, lng)
                    Log.d("Location", "Lat: $lat, Lng: $lng, Address: $address")
                    "$lat,$lng,$acc,$address"
                }
                // EMPTY opens the app settings and LOADING shows the enable-location dialog, but
                // both return "NotFound" at once rather than waiting for the user.
                EmptyResult.EMPTY -> {
                    loader.openAppSettings()
                    "NotFound"
                }
                EmptyResult.LOADING -> {
                    loader.showEnableLocationDialog()
                    "NotFound"
                }
                EmptyResult.ERROR -> {
                    ToastHelper.showToastMessage("Unable to get location. Please try again.")
                    ",,,"
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            // This catch also covers failures in resolveAddress, and its ",," reply has one comma
            // fewer than the ERROR reply.
            e.printStackTrace()
            ToastHelper.showToastMessage("Some error occurred while fetching location. Please try again.")
            ",,"
        }
    }

    /**
     * Unlike getCurrentLocation, this returns nothing; the outcome is delivered through the
     * ResultDispatcher that LocationRequestCoroutine creates.
     */
    @JavascriptInterface
    fun getCurrentLocationForNearbyFilter() {

        webview.lifecycleScope
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                LocationRequestCoroutine(
                    webview
                )::run
            )
    }

    @JavascriptInterface
    fun micOnOffCallBack() {
        try {
            // Asks for free-form recognition in en-IN. Any result is delivered to the screen under
            // webview.SPEECH_REQUEST_CODE.
            val speechIntent =
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            speechIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-IN")
            speechIntent.putExtra(
                RecognizerIntent.EXTRA_PROMPT,
                "Speak now..."
            )
            webview.startActivityForResult(
                speechIntent,
                webview.SPEECH_REQUEST_CODE
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed activity handles ACTION_RECOGNIZE_SPEECH; the failure is
            // only logged and JavaScript receives no signal.
            Log.d("https", "Google Voice Typing not available")

        }
    }

    @JavascriptInterface
    fun openCompanyCatalogCallback(url: String) {
        webview.lifecycleScope
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                CompanyCatalogCoroutine(url, webview)::run
            )

    }

    /**
     * OpenMapsCoroutine prefers lat and long and falls back to address only when either coordinate
     * is empty.
     */
    @JavascriptInterface
    fun openCompanyLocationCallback(lat: String, long: String, address: String) {
        webview.lifecycleScope
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                OpenMapsCoroutine(
                    webview,
                    lat,
                    long,
                    address
                )::run
            )
    }

    @JavascriptInterface
    fun shareMeetingUpdateWhatsAppCallback(
        type: String,
        msg: String,
        number: String
    ) {
        // Uses the same ShareMessageCoroutine as shareMessageCallback, with msg and number.
        webview.lifecycleScope
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                ShareMessageCoroutine(msg, number, webview)::run
            )

    }

    @JavascriptInterface
    fun shareMessageCallback(message: String, number: String) {
        webview.lifecycleScope
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                ShareMessageCoroutine(message, number, webview)::run
            )

    }
}
