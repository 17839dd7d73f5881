package com.brimevia.MyVC

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brimevia.listener.ComminacationWithActivityLisiner

/**
 * The views of the visiting-card screen that ScreenWebViewClient (type 8) and the share action
 * read. No screen id opens it in this tree, so it holds only those views, the load flag and the
 * host listener the share action reads.
 */
class MyVCFragment : Fragment() {
    lateinit var myVcWebView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var floatingShareButton: View
    lateinit var errorTxv: TextView
    var isLoaded = false
    lateinit var activityListener: ComminacationWithActivityLisiner
}
