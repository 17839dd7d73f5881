/*
 * Hosts a web search page. onCreate finds the two views, hides the title and turns on JavaScript
 * and DOM storage. It then installs the shared ScreenWebViewClient and loads the page with an
 * encoded request. The fields stay public, and the activity itself is handed to the client.
 */
package com.brimevia.search.view

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brimevia.R
import com.brimevia.util.AppUtils
import webviewclient.ScreenWebViewClient

/**
 * The search screen opened from the dashboard's search bar: the search web page in searchWebview;
 * titleText shows instead while the page cannot load (isLoading set by the web view client).
 */
class SearchActivity : AppCompatActivity() {

    lateinit var searchWebview: WebView
    lateinit var titleText: TextView
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        searchWebview = findViewById(R.id.searchWebview)
        titleText = findViewById(R.id.titleText)
        titleText.visibility = View.GONE
        // A WebView keeps JavaScript and DOM storage off unless they are enabled here.
        searchWebview.settings.javaScriptEnabled = true
        searchWebview.settings.domStorageEnabled = true
        searchWebview.webViewClient = ScreenWebViewClient(6, this)
        // The client is set before this call, so it also receives the callbacks of the first load.
        // The D parameter carries AppUtils.buildApiRequest for "Search" with empty data.
        searchWebview.loadUrl("https://portal.example/m/nsd/search?D=" + AppUtils.buildApiRequest("Search", ""))
    }

}
