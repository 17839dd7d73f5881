/*
 * Loads a server page into a WebView, with a URL built from the stored emp_id and oauth_token
 * values. setupViews binds the views and puts the query string into Base64 as the D parameter. It
 * then turns on JavaScript and DOM storage, attaches NotificationJsBridge and a
 * ScreenWebViewClient, and loads the page. canWebViewGoBack and goBackInWebView expose the
 * WebView's history for back navigation. onResume sets the footer and subtitle through listener.
 */
package com.brimevia.notification

import android.util.Base64
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brimevia.R
import com.brimevia.base.BaseFragment
import com.brimevia.util.LocationHelper
import com.brimevia.util.PrefsManager
import app.notification.NotificationJsBridge
import webviewclient.ScreenWebViewClient

class NotificationWebViewFragment: BaseFragment() {
    lateinit var notificationWebView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var pullToRefresh: SwipeRefreshLayout
    lateinit var statusText: TextView
    var pageLoaded = false
    lateinit var loader: LocationHelper
    /**
     * Read-only alias for loader, so reading it before setupViews assigns loader throws
     * UninitializedPropertyAccessException.
     */
    val locationHelper: LocationHelper get() = loader

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_notification_webview

    override fun setupViews(view: View) {
        notificationWebView = view.findViewById(R.id.notificationWebView)
        progressBar = view.findViewById(R.id.progressBar)
        pullToRefresh = view.findViewById(R.id.pullToRefresh)
        statusText = view.findViewById(R.id.statusText)

        progressBar.visibility = View.VISIBLE;

        val pref = PrefsManager.getInstance()
        // Both reads default to an empty string, so a missing or expired entry leaves empid= or
        // AK= blank in the query instead of failing.
        val empId = pref.getStringWithExpiry("emp_id","")
        val akToken = pref.getStringWithExpiry("oauth_token", "")

        val rawString = "empid=$empId&AK=$akToken&Platform=NSD&version_code=278"

        val encoded = Base64.encodeToString(rawString.toByteArray(), Base64.DEFAULT)

        // Only the query above is encoded. The appended &Empid= starts a separate plain URL
        // parameter after D, so the employee id travels twice.
        val finalEncodedString = encoded+"&Empid="+empId
        var register_url = "https://portal.example/m/notificationAndroid?D=$finalEncodedString"
        // loader is assigned before the try block, so locationHelper is usable even if the WebView
        // setup below throws.
        loader = LocationHelper(requireContext())
        // If any setup call throws, the catch discards the exception and no page is loaded, but
        // the refresh listener below is still attached.
        try {
            val webSettings: WebSettings = notificationWebView.getSettings()
            val bridge = NotificationJsBridge(this)
            webSettings.setJavaScriptEnabled(true)
            webSettings.setAllowFileAccess(true);
            webSettings.allowContentAccess = true;
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW;
            webSettings.setDomStorageEnabled(true);
            notificationWebView.setWebViewClient(ScreenWebViewClient(3, this))
            // Page scripts reach NotificationJsBridge under the global name bridge, and it is
            // added before loadUrl so the first page already sees it.
            notificationWebView.addJavascriptInterface(bridge, "bridge")
            notificationWebView.loadUrl(register_url)
        } catch (e: Exception) {
        }
        // The refresh listener reloads the page and stops the spinner.
        pullToRefresh.setOnRefreshListener {
            notificationWebView.reload()
            pullToRefresh.isRefreshing = false
        }
    }
    fun canWebViewGoBack(): Boolean {
        try {
            // Catching here makes the method return false when it is called before setupViews has
            // assigned notificationWebView.
            return notificationWebView.canGoBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
    fun goBackInWebView() {
        try {
            notificationWebView.goBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onResume() {
        super.onResume()
        try {
            listener.showFooter(0)
            listener.showSubTitle(1)
            listener.hideAlertBoxOnBackPress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
   }
}
