/*
 * Reacts to broadcasts for the listing WebView in one of two modes fixed by kind. In call-end mode
 * it reads the stored company name and glid. Only when both are non-empty and the WebView is on a
 * CompanyOverviewNSD page does it post a callendCallback script to the WebView. In location mode
 * it checks the GPS provider after a provider change and then either opens location settings or
 * starts location updates through locationHelper.
 */
package app.webcontrol

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.text.TextUtils
import com.brimevia.mycompany.webview.CompanyListingWebView
import com.brimevia.util.PrefsManager
import org.json.JSONObject

/** Component broadcast bridge: kind 0 -> CallEndBroadcast, 1 -> LocationChangeBroadcast. */
internal class ListingBroadcastReceiver(
    private val listingWebView: CompanyListingWebView,
    private val kind: Int
) : BroadcastReceiver() {
    override fun onReceive(pContext: Context, pIntent: Intent) {
        when (kind) {
            0 /* CALL END BROADCAST    */ -> {
                // Any other action is ignored, so in this mode only call_end broadcasts have an
                // effect.
                if (pIntent.action != null && pIntent.action == "call_end") {
                    try {
                        val mPreference = PrefsManager.getInstance()
                        val callerName = PrefsManager.getDecryptedPref("call_company_name")
                        val glid = PrefsManager.getDecryptedPref("call_glid")
                        if (!TextUtils.isEmpty(glid) && !TextUtils.isEmpty(callerName) && listingWebView.currentUrl.contains("CompanyOverviewNSD")) {
                            // Values are quoted as JS string literals so quotes in them cannot break the script.
                            val jsCode = "window.callendCallback(${JSONObject.quote(glid)}, ${JSONObject.quote(callerName)});"
                            listingWebView.companyListingWebView.post(JsEvaluatorTask(listingWebView, jsCode, 1))
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                }
            }
            else /* LOCATION PROVIDER CHANGE   */ -> {
                // Either of the two action strings is accepted, and any other action is ignored.
                if (pIntent.action == LocationManager.PROVIDERS_CHANGED_ACTION || pIntent.action == "android.intent.action.PROVIDER_CHANGED") {
                    val locationManager = pContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // Only the GPS provider is checked, so a device with network location on but
                    // GPS off is still sent to settings.
                    val isLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    if (!isLocationEnabled) {
                        listingWebView.locationHelper.openLocationSettings()
                    } else {
                        listingWebView.locationHelper.startLocationUpdates()
                    }
                }
            }
        }
    }
}
