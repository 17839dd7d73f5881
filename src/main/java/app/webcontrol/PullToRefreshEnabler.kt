package app.webcontrol

import com.brimevia.mycompany.webview.CompanyListingWebView

/** Disables pull-to-refresh while [isRefreshing] is true and enables it otherwise. */
internal fun CompanyListingWebView.updatePullDownState(isRefreshing: Boolean) {
    // A refresh that is still running blocks another pull gesture until it finishes.
    pullToRefresh.isEnabled = !isRefreshing
}
