/*
 * Exposes methods that page JavaScript calls on the company listing WebView, each forwarding to
 * the one fragment passed in at construction. Most calls hop onto the fragment's lifecycleScope,
 * whose main dispatcher runs the UI work off the WebView's bridge thread and cancels it once the
 * fragment's lifecycle is destroyed. A few calls act directly on the calling thread.
 * getCurrentLocation is the only method that returns a value, a comma-joined string the page has
 * to parse.
 */
package app.webcontrol

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.lifecycle.lifecycleScope

import app.executor.ToastHelper

import com.brimevia.mycompany.webview.CompanyListingWebView
import com.brimevia.util.EmptyResult
import com.brimevia.util.LocationSuccess

import kotlinx.coroutines.launch

import java.util.Locale

class WebJsBridge(private val companyListingWebViewFragment: CompanyListingWebView) {

    @JavascriptInterface
    fun shareMessageCallback(message: String, number: String) {
        companyListingWebViewFragment.lifecycleScope.launch {
            companyListingWebViewFragment.shareOnWhatsApp(message, number)
        }
    }

    @JavascriptInterface
    fun getCurrentLocationForNearbyFilter(){
        companyListingWebViewFragment.lifecycleScope.launch {
            companyListingWebViewFragment.fetchLocationForNearbyFilter()
        }
    }

    /**
     * Coordinates take priority over the address. When both lat and long are non-empty, a lat,long
     * query is built; otherwise the address is used; and if all three are empty, nothing opens.
     */
    @JavascriptInterface
    fun openCompanyLocationCallback(
        lat: String,
        long: String,
        address: String
    ) {
        companyListingWebViewFragment.lifecycleScope.launch {
            try {
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(long)) {
                    try {
                        // The strings pass through %s unchanged. For example, lat 19.07 and long
                        // 72.87 give q=19.07,72.87&zoom=10.
                        val uri = "http://maps.google.co.in/maps?q=" +
                                String.format(Locale.ENGLISH, "%s,%s", lat, long) + "&zoom=10"
                        // startActivity throws ActivityNotFoundException when no app handles the
                        // view intent. The inner catch only logs it, so the address branch is not
                        // tried as a fallback.
                        companyListingWebViewFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (!TextUtils.isEmpty(address)) {
                    // Replace every non-alphanumeric character with a space before building the query
                    val query = address.replace(Regex("[^A-Za-z0-9]"), " ").trim()
                    // For example, "12, MG Road" becomes "12  MG Road", and those spaces reach
                    // Uri.parse unencoded.
                    val uri = "http://maps.google.co.in/maps?q=$query"
                    companyListingWebViewFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun callButtonCallback(callingNumber: String, glid: String, companyName: String) {
        companyListingWebViewFragment.startCall(mobileList = callingNumber, glid = glid, companyName = companyName)
    }

    /**
     * The two names differ only in case. Script must call the exact spelling, and both end in the
     * same startCall.
     */
    @JavascriptInterface
    fun callbuttoncallback(mobileList: String, glid: String, companyName: String) {
        companyListingWebViewFragment.startCall(mobileList = mobileList, glid = glid, companyName = companyName)
    }

    /**
     * type is accepted but never read; the message is shared exactly as in shareMessageCallback.
     */
    @JavascriptInterface
    fun shareMeetingUpdateWhatsAppCallback(type: String, msg: String, number: String) {
        companyListingWebViewFragment.lifecycleScope.launch {
            companyListingWebViewFragment.shareOnWhatsApp(msg, number)
        }
    }

    @JavascriptInterface
    fun openCompanyCatalogCallback(url: String) {
        companyListingWebViewFragment.lifecycleScope.launch {
            companyListingWebViewFragment.openCompanyCatalog(url)
        }
    }

    @JavascriptInterface
    fun dropdownStstransferCallback(isPulldown: Boolean) {
        companyListingWebViewFragment.lifecycleScope.launch {
            companyListingWebViewFragment.updatePullDownState(isPulldown)
        }
    }

    /**
     * Requests free-form speech in the en-IN language tag, and the result returns to the fragment
     * under REQUEST_SPEECH. If no activity can handle the intent, the failure is only logged.
     */
    @JavascriptInterface
    fun micOnOffCallBack() {
        try {
            val sttIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            sttIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-IN")
            sttIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now...")
            companyListingWebViewFragment.startActivityForResult(sttIntent, companyListingWebViewFragment.REQUEST_SPEECH)
        } catch (e: ActivityNotFoundException) {
            Log.d("https", "Google Voice Typing not available")
        }
    }

    @JavascriptInterface
    fun bottomBarCallback(screenName: String, glid: String, companyName: String) {
        companyListingWebViewFragment.lifecycleScope.launch {
            companyListingWebViewFragment.openBottomBarScreen(screenName, companyName, glid)
        }
    }

    /**
     * A true value from the page disables pull-to-refresh, and false re-enables it.
     */
    @JavascriptInterface
    fun spinnercallback(value: Boolean) {
        companyListingWebViewFragment.lifecycleScope.launch {
            companyListingWebViewFragment.pullToRefresh.isEnabled = !value
        }
    }

    @JavascriptInterface
    fun backDisable(value: Boolean) {
        // speechActive is set immediately on the calling thread, before the launched coroutine
        // updates the pull-down state with the same value.
        companyListingWebViewFragment.speechActive = value
        companyListingWebViewFragment.lifecycleScope.launch {
            companyListingWebViewFragment.updatePullDownState(value)
        }
    }

    @JavascriptInterface
    fun locationcallback(companyGlusrLatitude: String, companyGlusrLongitude: String) {
        // Hands the two coordinate strings, unparsed, to the fragment's longClickListener
        // function.
        companyListingWebViewFragment.longClickListener.invoke(companyGlusrLatitude, companyGlusrLongitude)
    }

    @JavascriptInterface
    fun companycardcallback(companyName: String, glid: String) {
        // companyName goes first and glid second, in the order clickListener is invoked with.
        companyListingWebViewFragment.clickListener.invoke(companyName, glid)
    }

    /**
     * Runs synchronously on the bridge thread. On success it returns "lat,lng,accuracy,address",
     * and an address containing commas adds more fields. It returns "NotFound" after requesting
     * permission or starting updates, so the page has to ask again. It returns ",,," for an ERROR
     * result and ",," when an exception is thrown.
     */
    @JavascriptInterface
    fun getCurrentLocation(): String {
        return try {
            when (val result = companyListingWebViewFragment.locationHelper.getLocation()) {
                is LocationSuccess -> {
                    val lat = result.latitude
                    val lng = result.longitude
                    val accuracy = result.accuracy
                    val address = CompanyListingWebView.getAddressFromLocation(companyListingWebViewFragment, lat, lng)
                    Log.d("Location", "Lat: $lat, Lng: $lng, Address: $address")
                    "$lat,$lng,$accuracy,$address"
                }

                // Both NotFound cases start an asynchronous step whose outcome is not awaited
                // here, so this call cannot return its result.
                EmptyResult.PERMISSION_DENIED -> {
                    companyListingWebViewFragment.locationHelper.requestPermission()
                    "NotFound"
                }

                EmptyResult.LOADING -> {
                    companyListingWebViewFragment.locationHelper.startLocationUpdates()
                    "NotFound"
                }

                EmptyResult.ERROR -> {
                    ToastHelper.showToast("Unable to get location. Please try again.")
                    ",,,"
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showToast("Some error occurred while fetching location. Please try again.")
            ",,"
        }
    }

}
