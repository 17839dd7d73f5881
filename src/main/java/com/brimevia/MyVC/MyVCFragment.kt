/*
 * Shows a page rendered by the server in a WebView, set up entirely inside setupViews. setupViews
 * must run before anything reads the lateinit fields, because they are assigned only there and
 * reading one earlier throws. The page address carries the result of AppUtils.buildApiRequest as
 * its D query value. Loading goes through ScreenWebViewClient, which is handed this fragment.
 */
package com.brimevia.MyVC

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import app.login.ViewClickHandler
import com.brimevia.R
import com.brimevia.base.BaseFragment
import com.brimevia.listener.ComminacationWithActivityLisiner
import com.brimevia.util.AppUtils
import webviewclient.ScreenWebViewClient

/**
 * Drawer item 1113: the employee's visiting card page, loaded with ScreenWebViewClient type 8;
 * the share button sends the rendered card (ViewClickHandler kind 3).
 */
class MyVCFragment : BaseFragment() {
    lateinit var myVcWebView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var floatingShareButton: View
    lateinit var errorTxv: TextView
    var isLoaded = false
    lateinit var activityListener: ComminacationWithActivityLisiner

    override fun getLayoutId(): Int = R.layout.fragment_my_vc

    override fun setupViews(view: View) {
        activityListener = listener
        myVcWebView = view.findViewById(R.id.webView)
        progressBar = view.findViewById(R.id.progressBar)
        floatingShareButton = view.findViewById(R.id.floatingShareButton)
        errorTxv = view.findViewById(R.id.errorTxv)

        floatingShareButton.setOnClickListener(ViewClickHandler(this, 3))

        val url = "https://portal.example/m/nsd/myvc?D=" + AppUtils.buildApiRequest("MyVC", "")
        try {
            val settings = myVcWebView.settings
            // JavaScript and DOM storage are on for the page's scripts, and compatibility mode
            // lets the page load some plain-HTTP content alongside HTTPS.
            settings.javaScriptEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.domStorageEnabled = true
            // The client is attached before loadUrl so that it also handles the very first page
            // load.
            myVcWebView.webViewClient = ScreenWebViewClient(8, this)
            myVcWebView.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
