/*
 * Takes two strings from a caller and, depending on kind, launches a coroutine on the listing
 * WebView's lifecycleScope. That coroutine builds a CloseDrawerHandler or an OpenMapsHandler with
 * the two strings in their given order and calls invokeSuspend(Unit) on it directly.
 */
package app.webcontrol

import androidx.lifecycle.lifecycleScope
import com.brimevia.mycompany.webview.CompanyListingWebView
import kotlinx.coroutines.launch

/** Callback bridge: kind 0 -> company name and glid, otherwise latitude and longitude. */
internal class CompanyDetailsCallback(
    private val listingWebView: CompanyListingWebView,
    private val kind: Int
) : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        // Any kind other than 0 takes the location branch, so an unknown kind still updates the
        // location.
        when (kind) {
            0 /* FETCH_COMPANY_DETAILS */ -> try {
                listingWebView.lifecycleScope.launch { fetchCompanyDetails(listingWebView, p1, p2) }
            } catch (e: Exception) { e.printStackTrace() }
            else /* UPDATE_LOCATION   */ -> try {
                listingWebView.lifecycleScope.launch { updateLocation(listingWebView, p1, p2) }
            } catch (e: Exception) { e.printStackTrace() }
        }
    }
}

private fun fetchCompanyDetails(listingWebView: CompanyListingWebView, companyName: String, glid: String) {
    CloseDrawerHandler(listingWebView, null, companyName, glid).invokeSuspend(Unit)
}

private fun updateLocation(listingWebView: CompanyListingWebView, latitude: String, longitude: String) {
    OpenMapsHandler(listingWebView, null, latitude, longitude).invokeSuspend(Unit)
}
