/*
 * Routes a WebView's page callbacks to one of twelve screens, chosen by the integer type, and
 * switches that screen's views while a page loads, finishes or fails. Each screen keeps a boolean
 * failure flag. onPageStarted clears it, onReceivedError sets it on a main-frame host-lookup or
 * timeout error, and onPageFinished reads it to decide whether to reveal the WebView or leave the
 * message view showing, so for one load the three callbacks must run in that order. For types 2, 4
 * and 10, doUpdateVisitedHistory also stores the new URL and gates pull-to-refresh, and for types
 * 2 and 4 it starts or stops location updates and a broadcast receiver. Only type 5 overrides URL
 * loading, opening WhatsApp links in another app through handleUrl.
 */
package webviewclient

import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.overview.JsEvaluationTask

import com.brimevia.MyVC.MyVCFragment
import com.brimevia.emptracker.view.ActivityTimelineWebview
import com.brimevia.fcp.view.CreateFCPWebview
import com.brimevia.feedback.view.FeedbackFragment
import com.brimevia.myPerformance.view.MyPerformanceTab
import com.brimevia.my_nach.view.MyNachWebview
import com.brimevia.mycompany.webview.CompanyListingWebView
import com.brimevia.notification.NotificationWebViewFragment
import com.brimevia.overview_revamp.view.OverviewWebview
import com.brimevia.payLink.PayLinkActivity
import com.brimevia.search.view.SearchActivity
import com.brimevia.treasurepoints.view.TreasurePointsWebview

/**
 * type picks the branch in every callback, and host must be an instance of the class that branch
 * casts it to. For example, type 7 expects a TreasurePointsWebview. Any type outside 0 to 10,
 * negative values included, falls to the FeedbackFragment branch.
 */
class ScreenWebViewClient(
    val type: Int,
    val host: Any
) : WebViewClient() {

    /**
     * Hides the host's WebView as soon as a navigation starts and clears the host's failure flag,
     * so a page that failed on an earlier load can be shown again once this new load finishes
     * without a main-frame error.
     */
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        when (type) {

            0 -> { // MyPerformanceTab
                // The superclass call comes first in every branch. The cast and the view changes
                // sit inside the try, so in this callback a host of the wrong class only prints a
                // ClassCastException.
                super.onPageStarted(view, url, favicon)
                try {
                    val f = host as MyPerformanceTab
                    f.pageLoaded = false
                    f.myPerformanceTabWv.visibility = View.GONE
                } catch (e: Exception) { e.printStackTrace() }
            }

            1 -> { // MyNachWebview
                super.onPageStarted(view, url, favicon)
                try {
                    val f = host as MyNachWebview
                    f.pageLoaded = false
                    f.myNachWebview.visibility = View.GONE
                } catch (e: Exception) { e.printStackTrace() }
            }

            2 -> { // CompanyListingWebView
                super.onPageStarted(view, url, favicon)
                try {
                    val f = host as CompanyListingWebView
                    // CompanyListingWebView uses pendingCapture as its failure flag.
                    // onReceivedError sets it to true, and onPageFinished shows the WebView only
                    // while it is false.
                    f.pendingCapture = false
                    f.companyListingWebView.visibility = View.GONE
                } catch (e: Exception) { e.printStackTrace() }
            }

            3 -> { // NotificationWebViewFragment
                super.onPageStarted(view, url, favicon)
                try {
                    val f = host as NotificationWebViewFragment
                    f.pageLoaded = false
                    f.notificationWebView.visibility = View.GONE
                } catch (e: Exception) { e.printStackTrace() }
            }

            4 -> { // OverviewWebview
                super.onPageStarted(view, url, favicon)
                try {
                    val f = host as OverviewWebview
                    // For OverviewWebview the flag is isListening, and onReceivedError and
                    // onPageFinished pair with it the same way.
                    f.isListening = false
                    f.overviewWebview.visibility = View.GONE
                } catch (e: Exception) { e.printStackTrace() }
            }

            5 -> { // PayLinkActivity
                super.onPageStarted(view, url, favicon)
                try {
                    val f = host as PayLinkActivity
                    f.pageLoaded = false
                    f.payLinkWv.visibility = View.GONE
                } catch (e: Exception) { e.printStackTrace() }
            }

            6 -> { // SearchActivity
                super.onPageStarted(view, url, favicon)
                try {
                    val f = host as SearchActivity
                    // For SearchActivity the flag is isLoading: false here lets onPageFinished
                    // reveal searchWebview unless an error sets it again.
                    f.isLoading = false
                    f.searchWebview.visibility = View.GONE
                } catch (e: Exception) { e.printStackTrace() }
            }

            7 -> { // TreasurePointsWebview
                super.onPageStarted(view, url, favicon)
                try {
                    val f = host as TreasurePointsWebview
                    f.isLoaded = false
                    f.treasurePointsWebview.visibility = View.GONE
                } catch (e: Exception) { e.printStackTrace() }
            }

            8 -> { // MyVCFragment
                super.onPageStarted(view, url, favicon)
                try {
                    val f = host as MyVCFragment
                    // MyVCFragment shows its progress bar here and hides the share button together
                    // with the WebView, so the button returns only with a page that finished
                    // without a main-frame error.
                    f.progressBar.visibility = View.VISIBLE
                    f.isLoaded = false
                    f.myVcWebView.visibility = View.GONE
                    f.floatingShareButton.visibility = View.GONE
                } catch (e: Exception) { e.printStackTrace() }
            }

            9 -> { // ActivityTimelineWebview
                super.onPageStarted(view, url, favicon)
                try {
                    val f = host as ActivityTimelineWebview
                    f.isLoaded = false
                    f.activityTimelineWebview.visibility = View.GONE
                } catch (e: Exception) { e.printStackTrace() }
            }

            10 -> { // CreateFCPWebview
                super.onPageStarted(view, url, favicon)
                try {
                    val f = host as CreateFCPWebview
                    f.isLoaded = false
                    f.createFCPWebview.visibility = View.GONE
                } catch (e: Exception) { e.printStackTrace() }
            }

            else -> { // FeedbackFragment
                super.onPageStarted(view, url, favicon)
                try {
                    val f = host as FeedbackFragment
                    // progressBar here, and statusText in the later callbacks, are read with ?. so
                    // a FeedbackFragment whose view is null skips that change instead of throwing.
                    f.progressBar?.visibility = View.VISIBLE
                    f.pageLoaded = false
                    f.feedbackWebView.visibility = View.GONE
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }

    /**
     * Reveals the host's WebView and hides its message view only while the failure flag is still
     * false. When onReceivedError has set the flag for this load, the WebView stays hidden and the
     * message view stays visible. Where a branch hides the progress bar, it does so before
     * checking the flag.
     */
    override fun onPageFinished(view: WebView, url: String?) {
        when (type) {

            0 -> { // MyPerformanceTab
                super.onPageFinished(view, url)
                // In this branch the cast and the progress bar change sit outside the try, so a
                // host of another class throws out of the callback instead of being printed.
                val f = host as MyPerformanceTab
                f.progressBar.visibility = View.GONE
                try {
                    // Worked case: onPageStarted set pageLoaded to false and no error arrived, so
                    // the WebView becomes visible and titleView is hidden. Had a host-lookup error
                    // set pageLoaded to true, neither line would run.
                    if (!f.pageLoaded) {
                        f.myPerformanceTabWv.visibility = View.VISIBLE
                        f.titleView.visibility = View.GONE
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            1 -> { // MyNachWebview
                super.onPageFinished(view, url)
                val f = host as MyNachWebview
                try {
                    // Unlike type 0, the progress bar change here is inside the try, so only the
                    // cast above can throw out of this branch.
                    f.progressBar.visibility = View.GONE
                    if (!f.pageLoaded) {
                        f.myNachWebview.visibility = View.VISIBLE
                        f.titleView.visibility = View.GONE
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            2 -> { // CompanyListingWebView
                super.onPageFinished(view, url)
                val f = host as CompanyListingWebView
                try {
                    // This type changes no progress bar in this callback. Only the flag decides
                    // between the WebView and titleView.
                    if (!f.pendingCapture) {
                        f.companyListingWebView.visibility = View.VISIBLE
                        f.titleView.visibility = View.GONE
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            3 -> { // NotificationWebViewFragment
                super.onPageFinished(view, url)
                val f = host as NotificationWebViewFragment
                f.progressBar.visibility = View.GONE
                try {
                    if (!f.pageLoaded) {
                        f.notificationWebView.visibility = View.VISIBLE
                        f.statusText.visibility = View.GONE
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            4 -> { // OverviewWebview
                super.onPageFinished(view, url)
                val f = host as OverviewWebview
                f.progressBar.visibility = View.GONE
                try {
                    // The callback script is sent only when the fragment was opened with the
                    // boolean argument ComingForCallUpdate set to true. A missing key reads as
                    // false.
                    if (f.arguments != null &&
                        f.arguments?.getBoolean("ComingForCallUpdate") != null &&
                        f.arguments!!.getBoolean("ComingForCallUpdate")
                    ) {
                        // If Company_name is absent, safeCompanyName is null, and string
                        // templating writes the word null into the script.
                        val companyName = f.arguments!!.getString("Company_name")
                        val groupId = f.groupId

                        // Escape the name so it stays inside the JS string literal
                        val safeCompanyName = companyName?.replace("\\", "\\\\")?.replace("'", "\\'")
                        // Backslashes are doubled before quotes are escaped. In the other order,
                        // the backslash added for each quote would itself be doubled. Worked case:
                        // O'Brien becomes O\'Brien, and a name ending in a backslash, such as A\,
                        // becomes A\\, so it cannot escape the closing quote of the literal.
                        val jsFunction = "window.callendCallback('$groupId', '$safeCompanyName');"
                        // post queues the JsEvaluationTask on the WebView's UI message queue, so
                        // the script runs after this callback returns instead of inside it.
                        f.overviewWebview.post(JsEvaluationTask(f,jsFunction,3))
                    }
                } catch (e: Exception) { e.printStackTrace() }
                // A separate try means a failure in the script step above does not stop the
                // WebView from being revealed.
                try {
                    if (!f.isListening) {
                        f.overviewWebview.visibility = View.VISIBLE
                        f.statusText.visibility = View.GONE
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            5 -> { // PayLinkActivity
                super.onPageFinished(view, url)
                val f = host as PayLinkActivity
                try {
                    if (!f.pageLoaded) {
                        f.payLinkWv.visibility = View.VISIBLE
                        // messageView is nullable on PayLinkActivity and is skipped when null.
                        // Like types 2 and 6, this branch changes no progress bar.
                        f.messageView?.visibility = View.GONE
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            6 -> { // SearchActivity
                super.onPageFinished(view, url)
                val f = host as SearchActivity
                try {
                    if (!f.isLoading) {
                        f.searchWebview.visibility = View.VISIBLE
                        f.titleText.visibility = View.GONE
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            7 -> { // TreasurePointsWebview
                super.onPageFinished(view, url)
                val f = host as TreasurePointsWebview
                try {
                    f.progressBar.visibility = View.GONE
                    if (!f.isLoaded) {
                        f.treasurePointsWebview.visibility = View.VISIBLE
                        f.headerText.visibility = View.GONE
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            8 -> { // MyVCFragment
                super.onPageFinished(view, url)
                val f = host as MyVCFragment
                try {
                    f.progressBar.visibility = View.GONE
                    if (!f.isLoaded) {
                        f.myVcWebView.visibility = View.VISIBLE
                        // The share button is revealed with the WebView, the reverse of how
                        // onPageStarted and onReceivedError hide the two together.
                        f.floatingShareButton.visibility = View.VISIBLE
                        f.errorTxv.visibility = View.GONE
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            9 -> { // ActivityTimelineWebview
                super.onPageFinished(view, url)
                val f = host as ActivityTimelineWebview
                try {
                    f.progressBar.visibility = View.GONE
                    if (!f.isLoaded) {
                        f.activityTimelineWebview.visibility = View.VISIBLE
                        f.messageView.visibility = View.GONE
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            10 -> { // CreateFCPWebview
                super.onPageFinished(view, url)
                val f = host as CreateFCPWebview
                try {
                    f.progressBar.visibility = View.GONE
                    if (!f.isLoaded) {
                        f.createFCPWebview.visibility = View.VISIBLE
                        f.messageView.visibility = View.GONE
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            else -> { // FeedbackFragment
                super.onPageFinished(view, url)
                val f = host as FeedbackFragment
                try {
                    f.progressBar?.visibility = View.GONE
                    if (!f.pageLoaded) {
                        f.feedbackWebView.visibility = View.VISIBLE
                        f.statusText?.visibility = View.GONE
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }

    /**
     * Acts only on main-frame ERROR_HOST_LOOKUP and ERROR_TIMEOUT errors: it hides the WebView,
     * shows the host's message view and sets the failure flag to true, which stops onPageFinished
     * from showing the page again. Other error codes, and failures of subresources such as an
     * image, leave the views as they are.
     */
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        when (type) {

            0 -> { // MyPerformanceTab
                super.onReceivedError(view, request, error)
                val f = host as MyPerformanceTab
                f.progressBar.visibility = View.GONE
                try {
                    // getErrorCode on WebResourceError needs API 23 (M), so on older devices
                    // nothing below runs and the failure flag stays false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                        when (error.errorCode) {
                            WebViewClient.ERROR_HOST_LOOKUP,
                            WebViewClient.ERROR_TIMEOUT -> {
                                // isForMainFrame keeps a failed iframe or resource from replacing
                                // a page whose main document loaded.
                                if (request != null && request.isForMainFrame) {
                                    f.myPerformanceTabWv.visibility = View.GONE
                                    f.titleView.visibility = View.VISIBLE
                                    f.pageLoaded = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            1 -> { // MyNachWebview
                super.onReceivedError(view, request, error)
                val f = host as MyNachWebview
                f.progressBar.visibility = View.GONE
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                        when (error.errorCode) {
                            WebViewClient.ERROR_HOST_LOOKUP,
                            WebViewClient.ERROR_TIMEOUT -> {
                                if (request != null && request.isForMainFrame) {
                                    f.myNachWebview.visibility = View.GONE
                                    f.titleView.visibility = View.VISIBLE
                                    f.pageLoaded = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            2 -> { // CompanyListingWebView
                super.onReceivedError(view, request, error)
                try {
                    // For this type the cast happens only after a matching main-frame error is
                    // found, and no progress bar is changed.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && error != null) {
                        when (error.errorCode) {
                            ERROR_HOST_LOOKUP,
                            ERROR_TIMEOUT -> {
                                if (request != null && request.isForMainFrame) {
                                    val f = host as CompanyListingWebView
                                    f.pendingCapture = true
                                    f.companyListingWebView.visibility = View.GONE
                                    f.titleView.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            3 -> { // NotificationWebViewFragment
                super.onReceivedError(view, request, error)
                val f = host as NotificationWebViewFragment
                f.progressBar.visibility = View.GONE
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                        when (error.errorCode) {
                            WebViewClient.ERROR_HOST_LOOKUP,
                            WebViewClient.ERROR_TIMEOUT -> {
                                if (request != null && request.isForMainFrame) {
                                    f.notificationWebView.visibility = View.GONE
                                    f.statusText.visibility = View.VISIBLE
                                    f.pageLoaded = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            4 -> { // OverviewWebview
                super.onReceivedError(view, request, error)
                val f = host as OverviewWebview
                f.progressBar.visibility = View.GONE
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                        when (error.errorCode) {
                            WebViewClient.ERROR_HOST_LOOKUP,
                            WebViewClient.ERROR_TIMEOUT -> {
                                if (request != null && request.isForMainFrame) {
                                    f.overviewWebview.visibility = View.GONE
                                    f.statusText.visibility = View.VISIBLE
                                    // Setting isListening to true is what makes onPageFinished
                                    // leave statusText visible for this type.
                                    f.isListening = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            5 -> { // PayLinkActivity
                super.onReceivedError(view, request, error)
                val f = host as PayLinkActivity
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                        when (error.errorCode) {
                            WebViewClient.ERROR_HOST_LOOKUP,
                            WebViewClient.ERROR_TIMEOUT -> {
                                if (request != null && request.isForMainFrame) {
                                    f.payLinkWv.visibility = View.GONE
                                    f.messageView?.visibility = View.VISIBLE
                                    f.pageLoaded = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            6 -> { // SearchActivity
                super.onReceivedError(view, request, error)
                val f = host as SearchActivity
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                        when (error.errorCode) {
                            WebViewClient.ERROR_HOST_LOOKUP,
                            WebViewClient.ERROR_TIMEOUT -> {
                                if (request != null && request.isForMainFrame) {
                                    f.searchWebview.visibility = View.GONE
                                    f.titleText.visibility = View.VISIBLE
                                    // Setting isLoading to true keeps onPageFinished from
                                    // revealing searchWebview for this load.
                                    f.isLoading = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            7 -> { // TreasurePointsWebview
                super.onReceivedError(view, request, error)
                val f = host as TreasurePointsWebview
                f.progressBar.visibility = View.GONE
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                        when (error.errorCode) {
                            WebViewClient.ERROR_HOST_LOOKUP,
                            WebViewClient.ERROR_TIMEOUT -> {
                                if (request != null && request.isForMainFrame) {
                                    f.treasurePointsWebview.visibility = View.GONE
                                    f.headerText.visibility = View.VISIBLE
                                    f.isLoaded = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            8 -> { // MyVCFragment
                super.onReceivedError(view, request, error)
                val f = host as MyVCFragment
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                        when (error.errorCode) {
                            WebViewClient.ERROR_HOST_LOOKUP,
                            WebViewClient.ERROR_TIMEOUT -> {
                                if (request != null && request.isForMainFrame) {
                                    f.myVcWebView.visibility = View.GONE
                                    // The share button is hidden along with the WebView whenever
                                    // the main frame fails with one of these two codes.
                                    f.floatingShareButton.visibility = View.GONE
                                    f.errorTxv.visibility = View.VISIBLE
                                    f.isLoaded = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            9 -> { // ActivityTimelineWebview
                super.onReceivedError(view, request, error)
                val f = host as ActivityTimelineWebview
                f.progressBar.visibility = View.GONE
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                        when (error.errorCode) {
                            WebViewClient.ERROR_HOST_LOOKUP,
                            WebViewClient.ERROR_TIMEOUT -> {
                                if (request != null && request.isForMainFrame) {
                                    f.activityTimelineWebview.visibility = View.GONE
                                    f.messageView.visibility = View.VISIBLE
                                    f.isLoaded = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            10 -> { // CreateFCPWebview
                super.onReceivedError(view, request, error)
                val f = host as CreateFCPWebview
                f.progressBar.visibility = View.GONE
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                        when (error.errorCode) {
                            WebViewClient.ERROR_HOST_LOOKUP,
                            WebViewClient.ERROR_TIMEOUT -> {
                                if (request != null && request.isForMainFrame) {
                                    f.createFCPWebview.visibility = View.GONE
                                    f.messageView.visibility = View.VISIBLE
                                    f.isLoaded = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            else -> { // FeedbackFragment
                super.onReceivedError(view, request, error)
                val f = host as FeedbackFragment
                try {
                    // statusText may be null on FeedbackFragment, in which case only the WebView
                    // is hidden and the flag is set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                        when (error.errorCode) {
                            WebViewClient.ERROR_HOST_LOOKUP,
                            WebViewClient.ERROR_TIMEOUT -> {
                                if (request != null && request.isForMainFrame) {
                                    f.feedbackWebView.visibility = View.GONE
                                    f.statusText?.visibility = View.VISIBLE
                                    f.pageLoaded = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }

    /**
     * Acts on each history entry the WebView records, but only for types 2, 4 and 10. Every other
     * type just calls the superclass.
     */
    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        when (type) {

            2 -> { // CompanyListingWebView
                super.doUpdateVisitedHistory(view, url, isReload)
                val f = host as CompanyListingWebView
                // url.toString() turns a null url into the text null, so currentUrl always gets a
                // string and the substring checks below simply fail.
                val newUrl = url.toString()
                f.currentUrl = newUrl
                // A URL containing companylistingscreen passes 0 to showSubTitle and every other
                // URL passes 1. The listener is optional and skipped when null.
                if (url.toString().contains("companylistingscreen")) {
                    f.listener2?.showSubTitle(0)
                } else {
                    f.listener2?.showSubTitle(1)
                }
                // Worked case: a URL with callupdatensd or maturity in it registers
                // connectivityReceiver and starts location updates. A later URL with neither
                // substring unregisters the receiver and stops the updates.
                val condition = f.currentUrl.contains("callupdatensd") || f.currentUrl.contains("maturity")

                if (condition) {
                    try {
                        // The filter matches two actions: LocationManager.PROVIDERS_CHANGED_ACTION
                        // and the android.intent.action.PROVIDER_CHANGED string added here.
                        val intentFilter = android.content.IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION).apply {
                            addAction("android.intent.action.PROVIDER_CHANGED")
                        }
                        // If registration throws, the exception is printed and location updates
                        // still start on the next line.
                        f.requireContext().registerReceiver(f.connectivityReceiver, intentFilter)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    f.locationHelper.startLocationUpdates()
                } else {
                    try {
                        // unregisterReceiver throws IllegalArgumentException for a receiver that
                        // is not registered, as happens on the first URL that does not match. The
                        // catch absorbs that, so stopLocationUpdates still runs.
                        f.requireContext().unregisterReceiver(f.connectivityReceiver)
                    } catch (e: Exception) { e.printStackTrace() }
                    f.locationHelper.stopLocationUpdates()
                }
                // Pull-to-refresh stays on unless the URL contains saleschecklist,
                // sellerLocationNSD or locationCluster. Any one of them in the path turns it off.
                f.pullToRefresh.isEnabled = !f.currentUrl.contains("saleschecklist") &&
                        !f.currentUrl.contains("sellerLocationNSD") &&
                        !f.currentUrl.contains("locationCluster")
            }

            4 -> { // OverviewWebview
                super.doUpdateVisitedHistory(view, url, isReload)
                val f = host as OverviewWebview
                val newUrl = url.toString()
                // OverviewWebview keeps the URL in pendingText and follows the same location rules
                // as type 2, but with secondaryReceiver and loader. Pull-to-refresh here depends
                // only on saleschecklist and locationCluster.
                f.pendingText = newUrl
                f.pullToRefresh.isEnabled = !newUrl.contains("saleschecklist") &&
                        !f.pendingText.contains("locationCluster")
                val condition = f.pendingText.contains("callupdatensd") || f.pendingText.contains("maturity")

                if (condition) {
                    try {
                        val intentFilter = android.content.IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION).apply {
                            addAction("android.intent.action.PROVIDER_CHANGED")
                        }
                        f.requireContext().registerReceiver(f.secondaryReceiver, intentFilter)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    f.loader.startLocationUpdates()
                } else {
                    try {
                        // As in type 2, unregistering a receiver that was never registered throws,
                        // and the exception is printed before updates stop.
                        f.requireContext().unregisterReceiver(f.secondaryReceiver)
                    } catch (e: Exception) { e.printStackTrace() }
                    f.loader.stopLocationUpdates()
                }
            }

            10 -> { // CreateFCPWebview
                super.doUpdateVisitedHistory(view, url, isReload)
                val f = host as CreateFCPWebview
                val newUrl = url.toString()
                f.pendingText = newUrl
                // Every URL containing nsd/fcpotp also contains nsd/fcp, so pull-to-refresh is off
                // for any URL holding nsd/fcp and on for all others.
                f.pullToRefresh.isEnabled = !newUrl.contains("nsd/fcpotp") &&
                        !f.pendingText.contains("nsd/fcp")
            }

            else -> {
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
    }

    /**
     * WebView calls this String overload below API 24 (N). For type 5 every navigation then goes
     * to handleUrl. Worked case on API 23: a main-frame link to an ordinary https page is loaded
     * by view.loadUrl inside handleUrl, and true is returned, so the WebView does not also load it
     * itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        return when (type) {
            5 -> { // PayLinkActivity
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    handleUrl(view, Uri.parse(url))
                } else false
            }
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * From API 24, a subframe request that is not a WhatsApp link returns false and loads normally
     * inside the WebView. Main-frame requests, and WhatsApp links in any frame, go to handleUrl.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return when (type) {
            5 -> { // PayLinkActivity
                val uri = request.url
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (!request.isForMainFrame &&
                        !uri.toString().startsWith("whatsapp://") &&
                        !uri.toString().startsWith("https://api.whatsapp.com/")
                    ) false else handleUrl(view, uri)
                } else false
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Returns true when the navigation is handled here. Links with the whatsapp scheme or the
     * api.whatsapp.com prefix open through an ACTION_VIEW intent, and every other URL is loaded
     * into the same WebView with loadUrl. Only the type 5 branches call it, and host must then be
     * a PayLinkActivity.
     */
    fun handleUrl(view: WebView, uri: Uri): Boolean {
        return if (uri.toString().startsWith("whatsapp://") ||
            uri.toString().startsWith("https://api.whatsapp.com/")
        ) {
            try {
                // If no installed app can handle the intent, startActivity throws
                // ActivityNotFoundException. A host that is not a PayLinkActivity throws here too.
                // Returning false then lets the WebView try the link itself.
                val intent = Intent(Intent.ACTION_VIEW).apply { data = uri }
                (host as PayLinkActivity).startActivity(intent)
                true
            } catch (e: Exception) {
                false
            }
        } else {
            // Returning true stops the WebView's own navigation, and loadUrl starts a fresh load
            // of the same address, which runs onPageStarted again for this client.
            view.loadUrl(uri.toString())
            true
        }
    }
}
