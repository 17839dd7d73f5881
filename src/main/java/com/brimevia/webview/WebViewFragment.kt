/*
 * Fragment that shows a web page named in its arguments. initViews reads an optional title,
 * configures the WebView and loads "web_url". With no arguments it pops the back stack instead.
 * Settings are applied before loadUrl, so JavaScript and the viewport options apply to the first
 * load.
 */
package com.brimevia.webview

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.webview.PageWebViewClient
import com.brimevia.base.BaseFragmentRevamped
import databinding.FragmentWebViewBinding

class WebViewFragment : BaseFragmentRevamped<FragmentWebViewBinding>() {

    var loaded = false
    private var pageTitle = "NSD WebView"

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentWebViewBinding {
        return FragmentWebViewBinding.inflate(inflater, container, false)
    }

    override fun initViews(view: View) {
        val args = arguments
        // The base class's bundle field holds the arguments, and the branch below tests that
        // field.
        bundle = args
        // The default title stays unless a non-empty "title" argument is given.
        if (args != null && !TextUtils.isEmpty(args.getString("title"))) {
            pageTitle = bundle!!.getString("title")!!
        }
        initWebSettings()
        val savedArgs = bundle
        if (savedArgs != null) {
            val webUrl = savedArgs.getString("web_url")
            // A missing web_url leaves the WebView blank, and the screen stays open.
            if (webUrl != null) {
                binding!!.webView.loadUrl(webUrl)
            }
        }
        else {
            // No arguments: leave this screen again
            try {
                // activity!! throws when the fragment is detached, and the catch drops that case.
                activity!!.supportFragmentManager.popBackStack()
            } catch (ex: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if(pageTitle == "Supplier Rating") {
            closeDrawerListener.showSubTitle(1)
        }
        else
            closeDrawerListener.showSubTitle(1)
    }

    private fun initWebSettings() {

        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.webViewClient = PageWebViewClient(this)
        // A 1 percent initial scale, together with overview mode and a wide viewport, lets a page
        // start zoomed out to its full width.
        binding!!.webView.setInitialScale(1)
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.useWideViewPort = true
    }
}
