/*
 * Fragment that shows a web page. setupViews binds the web view, the progress bar and the header,
 * and shows the progress bar. It then configures the web view and loads the request URL through
 * ScreenWebViewClient type 7, which receives this fragment.
 */
package com.brimevia.treasurepoints.view

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.brimevia.R
import com.brimevia.base.BaseFragment
import com.brimevia.util.AppUtils
import webviewclient.ScreenWebViewClient

/** Drawer item 103: the employee's treasure-points page, loaded with ScreenWebViewClient type 7. */
class TreasurePointsWebview : BaseFragment() {
    lateinit var treasurePointsWebview: WebView
    lateinit var progressBar: ProgressBar
    lateinit var headerText: TextView
    var isLoaded = false

    override fun getLayoutId(): Int = R.layout.fragment_treasure_points

    override fun setupViews(view: View) {
        treasurePointsWebview = view.findViewById(R.id.webView)
        progressBar = view.findViewById(R.id.progressBar)
        headerText = view.findViewById(R.id.headerText)

        // This class never hides the bar again. The fragment is passed to the web view client
        // below.
        progressBar.visibility = View.VISIBLE

        val url = "https://portal.example/m/nsd/treasurepoints?D=" + AppUtils.buildApiRequest("TreasurePoints", "")
        // An exception thrown while configuring or starting the load is only printed. The progress
        // bar then stays visible and the page stays blank.
        try {
            val settings = treasurePointsWebview.settings
            settings.javaScriptEnabled = true
            // In compatibility mode the WebView loads some insecure subresources on a secure page,
            // as the WebView's mixed-content setting defines.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.domStorageEnabled = true
            treasurePointsWebview.webViewClient = ScreenWebViewClient(7, this)
            treasurePointsWebview.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
