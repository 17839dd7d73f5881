package com.brimevia.treasurepoints.view

import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The views of the treasure-points screen that ScreenWebViewClient (type 7) reads. No screen id
 * opens it in this tree, so it holds only those views and the load flag.
 */
class TreasurePointsWebview : Fragment() {
    lateinit var treasurePointsWebview: WebView
    lateinit var progressBar: ProgressBar
    lateinit var headerText: TextView
    var isLoaded = false
}
