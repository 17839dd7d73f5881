/*
 * Asks the WebView screen's locationHelper for the current location, passing ResultDispatcher(3,
 * webview). Exceptions from that request are printed, but a failed Result argument is rethrown
 * before the try block.
 */
package app.overview

import app.listeners.ResultDispatcher
import com.brimevia.overview_revamp.view.OverviewWebview

class LocationRequestCoroutine(
    private val webview: OverviewWebview
)  {

    fun run(result: Any?) {
        (result as? kotlin.Result<*>)?.getOrThrow()
        try {

            val loader = webview.locationHelper
            loader.fetchCurrentLocation(ResultDispatcher(3, webview))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }
}
