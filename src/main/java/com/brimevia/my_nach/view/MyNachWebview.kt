/*
 * Hosts a portal page that talks to native code through a JavaScript bridge. setupViews binds the
 * views, enables JavaScript and DOM storage, installs the web client, exposes a
 * NachJavascriptBridge to the page as mynachWebviewNSD and then loads the URL built by
 * AppUtils.buildApiRequest. onViewCreated attaches the refresh handler, so it relies on setupViews
 * having already assigned pullToRefresh.
 */
package com.brimevia.my_nach.view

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
import jsbridge.NachJavascriptBridge
import tasks.push.ComponentBinder
import webviewclient.ScreenWebViewClient

class MyNachWebview : BaseFragment() {

    lateinit var myNachWebview: WebView

    /**
     * This class never writes pageLoaded.
     */
    var pageLoaded: Boolean = false

    lateinit var pullToRefresh: SwipeRefreshLayout

    lateinit var progressBar: ProgressBar

    lateinit var titleView: TextView

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview_brimevia
    }

    override fun setupViews(view: View) {

        myNachWebview = view.findViewById(R.id.webView)
        progressBar = view.findViewById(R.id.progressBar)
        pullToRefresh = view.findViewById(R.id.pullToRefresh)
        titleView = view.findViewById(R.id.titleView)

        progressBar.visibility = View.VISIBLE

        // The URL is built outside the try block, so an exception from buildApiRequest leaves
        // setupViews instead of being printed.
        val webViewUrl =
            "https://portal.example/m/nsd/mynach?D=" + AppUtils.buildApiRequest("MyNach", "")

        try {
            val webSettings = myNachWebview.settings
            val jsBridge = NachJavascriptBridge(this)
            webSettings.apply {

                javaScriptEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                domStorageEnabled = true
            }
            myNachWebview.webViewClient =
                ScreenWebViewClient(1, this)
            // A JavaScript interface only becomes visible to pages loaded after it is added, so it
            // is registered before loadUrl to be present on the first load.
            myNachWebview.addJavascriptInterface(
                jsBridge,
                "mynachWebviewNSD"
            )
            myNachWebview.loadUrl(webViewUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pullToRefresh is lateinit, so this line throws if setupViews has not run before
        // onViewCreated.
        pullToRefresh.setOnRefreshListener(ComponentBinder(4, this))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
