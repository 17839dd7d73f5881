/*
 * Runs one UI action, chosen by type, on a context object passed in as Any?. Types 0, 1 and any
 * value other than 0 to 3 call window.onPullToRefresh() in a listing, overview or FCP WebView; 2
 * shows a CustomDialog, and 3 re-enables the dashboard title icon. The caller must pair each type
 * with the matching object, because each branch casts mContext and throws if it is null or of
 * another class.
 */
package app.webcontrol

import app.dialog.CustomDialog
import com.brimevia.activity.DashBoardActivity
import com.brimevia.fcp.view.CreateFCPWebview
import com.brimevia.mycompany.webview.CompanyListingWebView
import com.brimevia.overview_revamp.view.OverviewWebview

class ListingRefreshTask(private val type: Int, private val mContext: Any?) : Runnable {

    override fun run() {

        when (type) {
            0 -> {
                val companyContainerFragment = mContext as CompanyListingWebView
                companyContainerFragment.companyListingWebView.evaluateJavascript(
                    "window.onPullToRefresh();",
                    null)
            }
            1 -> {
                val overviewFragment = mContext as OverviewWebview
                overviewFragment.overviewWebview.evaluateJavascript(
                    "window.onPullToRefresh();",
                    null)
            }
            2 -> {
                val customClass = mContext as CustomDialog
                customClass.show()
            }
            3 -> {
                val dashBoardActivity = mContext as DashBoardActivity
                dashBoardActivity.titleIcon.isEnabled = true
            }
            else -> {
                val createFCPWebview = mContext as CreateFCPWebview
                createFCPWebview.createFCPWebview.evaluateJavascript(
                    "window.onPullToRefresh();",
                    null)
            }
        }

    }
}
