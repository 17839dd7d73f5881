/*
 * A fragment that shows the activity timeline page in a WebView. setupViews binds the views and
 * shows the progress bar. It then builds the page URL with an encrypted parameter from AppUtils
 * for the ActivityTimeline module. The page loads with JavaScript and DOM storage on, mixed
 * content blocked, a ScreenWebViewClient, and a TimelineJsBridge exposed to the page.
 */
package com.brimevia.emptracker.view

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brimevia.R
import com.brimevia.base.BaseFragment
import com.brimevia.util.AppUtils
import app.timeline.TimelineJsBridge
import webviewclient.ScreenWebViewClient

class ActivityTimelineWebview : BaseFragment() {

    lateinit var activityTimelineWebview: WebView
    lateinit var progressBar: ProgressBar
    lateinit var pullToRefresh: SwipeRefreshLayout
    lateinit var messageView: TextView
    var isLoaded = false

    companion object {
        private const val REQUEST_CODE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_web_view

    override fun setupViews(view: View) {

        activityTimelineWebview = view.findViewById(R.id.webView)
        progressBar = view.findViewById(R.id.progressBar)
        pullToRefresh = view.findViewById(R.id.pullToRefresh)
        messageView = view.findViewById(R.id.tvMessage)



        progressBar.visibility = View.VISIBLE

        val apiDecryptParam = AppUtils.getRequestEncryParamIDGModule("ActivityTimeline", "")
        val url = "https://erp.example/m/nsd/activitytimeline?D=" + apiDecryptParam
        try {
            val settings = activityTimelineWebview.settings
            settings.javaScriptEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            settings.domStorageEnabled = true
            activityTimelineWebview.webViewClient = ScreenWebViewClient(9, this)
            // Page scripts reach TimelineJsBridge under the JavaScript name
            // ACTIVITYTIMELINENSDBRIDGE, so this name must match the one the page uses.
            activityTimelineWebview.addJavascriptInterface(TimelineJsBridge(this), "ACTIVITYTIMELINENSDBRIDGE")
            activityTimelineWebview.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pullToRefresh is lateinit and set only in setupViews, so that method must have run by
        // now. The refresh gesture only clears the spinner and does not reload the page.
        pullToRefresh.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { pullToRefresh.setRefreshing(false) })
    }
}
