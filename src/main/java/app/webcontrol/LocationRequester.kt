/*
 * Requests the current location and routes the result to a location-mode ListingResultHandler.
 */
package app.webcontrol

import com.brimevia.mycompany.webview.CompanyListingWebView

internal fun CompanyListingWebView.fetchLocationForNearbyFilter() {
    try {
        locationHelper.fetchCurrentLocation(ListingResultHandler(this@fetchLocationForNearbyFilter, 1))
    } catch (e: Exception) { e.printStackTrace() }
}
