/*
 * BroadcastReceiver for an overview WebView screen whose behaviour is fixed by the type passed at
 * construction. Type 0 handles the "call_end" action: it reads the stored company name and glid
 * and, when the glid equals the WebView's groupId, posts a JsEvaluationTask that calls
 * window.callendCallback with both. Any other type handles location provider changes: it opens
 * location settings while GPS is off and starts location updates once GPS is on.
 */
package app.overview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.text.TextUtils
import com.brimevia.overview_revamp.view.OverviewWebview
import com.brimevia.util.PrefsManager
import org.json.JSONObject

class OverviewBroadcastReceiver(
    private val webview: OverviewWebview,
    private val type: Int
) : BroadcastReceiver (){
    override fun onReceive(context: Context, intent: Intent) {
        when(type) {
            0 -> {
                if (intent.action != null && intent.action == "call_end") {
                    try {
                        val name =
                            PrefsManager.getDecryptedPref("call_company_name")
                        val glid =
                            PrefsManager.getDecryptedPref("call_glid")
                        // The callback is sent only when both stored values are non-empty and the
                        // glid equals the screen's groupId; otherwise nothing happens.
                        if (!TextUtils.isEmpty(glid) && !TextUtils.isEmpty(name)) {
                            if (webview.groupId == glid) {
                                // values are quoted so they stay plain JS string literals
                                val evaluationString =
                                    "window.callendCallback(" + JSONObject.quote(glid) + ", " + JSONObject.quote(name) + ");"
                                // Posting queues the evaluation on the WebView's UI thread, which
                                // evaluateJavascript requires.
                                webview.overviewWebview.post(
                                    JsEvaluationTask(
                                        webview,
                                        evaluationString,
                                        1
                                    )
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION
                || intent.action == "android.intent.action.PROVIDER_CHANGED"
            ) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Only GPS_PROVIDER is checked, so a change to some other provider while GPS stays
                // off still opens the location settings.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    webview.locationHelper.openLocationSettings()
                } else {
                    webview.locationHelper.startLocationUpdates()
                }
            }


        }
    }
}
