/*
 * Shows a portal page in a WebView inside a fragment. setupViews binds the views from the shared
 * WebView layout, turns on JavaScript and DOM storage, installs the web client and loads a URL
 * whose D parameter comes from AppUtils.buildUserInfoParams. onAttach stores the host activity as
 * the inherited listener, and onResume then uses it to set the host's footer and back-press alert,
 * so the host must implement ComminacationWithActivityLisiner before the fragment resumes.
 */
package com.brimevia.myPerformance.view

import android.content.Context
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brimevia.R
import com.brimevia.base.BaseFragment
import com.brimevia.listener.ComminacationWithActivityLisiner
import com.brimevia.util.AppUtils
import webviewclient.ScreenWebViewClient

class MyPerformanceTab : BaseFragment() {


    lateinit var progressBar: ProgressBar
    private lateinit var pullToRefresh: SwipeRefreshLayout
    lateinit var titleView: TextView
    /**
     * This class never writes pageLoaded.
     */
    var pageLoaded : Boolean = false
    lateinit var myPerformanceTabWv: WebView

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview_brimevia
    }

    override fun setupViews(view: View) {
        try {
            myPerformanceTabWv = view.findViewById(R.id.webView)
            progressBar = view.findViewById(R.id.progressBar)
            pullToRefresh = view.findViewById(R.id.pullToRefresh)
            titleView = view.findViewById(R.id.titleView)
            // The spinner is shown before loading starts, and this class never hides it again.
            progressBar.visibility = View.VISIBLE
            // Swipe-to-refresh is turned off here, so the swipe gesture does nothing on this
            // screen.
            pullToRefresh.isEnabled = false
            // The D parameter is built once per setupViews call, so the page sees the user
            // parameters as they were when the view was built.
            val url = "https://portal.example/r/ParentMyPerfandActivity?D=" + AppUtils.buildUserInfoParams()
            println(url)
            val settings = myPerformanceTabWv.settings
            // Enable JavaScript
            settings.javaScriptEnabled = true
            //Allow file access (optional, if you need file:// URLs)
            settings.allowFileAccess = true
            // Set content access (optional, if you need content:// URLs)
            settings.allowContentAccess = true
            // Set mixed content mode to never allow HTTP resources in HTTPS pages
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Enable DOM storage (optional, if your page uses localStorage or IndexedDB)
            settings.domStorageEnabled = true
            // The web client gets a reference to this fragment along with the integer argument,
            // which is passed as it stands.
            myPerformanceTabWv.webViewClient = (ScreenWebViewClient(
                0,
                this@MyPerformanceTab
            ))
            myPerformanceTabWv.loadUrl(url)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as ComminacationWithActivityLisiner
        }catch (e: ClassCastException){
            // Rethrowing makes attaching to a host that lacks the interface fail at once instead
            // of later in onResume.
            throw ClassCastException("$context must implement OnHeadlineSelectedListener")
        }
    }

    override fun onResume() {
        super.onResume()
        // onAttach runs before onResume, so listener is already assigned when these calls run.
        listener.showFooter(0)
        listener.hideAlertBoxOnBackPress()
    }



}
