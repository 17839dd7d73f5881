package com.brimevia.MyVC

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The views of the visiting-card screen that ScreenWebViewClient (type 8) and the share action
 * read. No screen id opens it in this tree, so it holds only those views and the load flag.
 */
class MyVCFragment : Fragment() {
    lateinit var myVcWebView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var floatingShareButton: View
    lateinit var errorTxv: TextView
    var isLoaded = false
}
