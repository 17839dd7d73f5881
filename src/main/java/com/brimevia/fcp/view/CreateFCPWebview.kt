/*
 * Hosts the FCP creation page in a WebView and feeds it input from the device. setupViews starts
 * location updates and loads the page with file access, geolocation, a file-chooser chrome client
 * and an FcpJsBridge; onDestroy stops the location updates. Speech, camera and file-chooser
 * results come back through onActivityResult. It either pushes recognised text into the page as
 * JavaScript or answers the page's pending file request through filePathCallback. canGoBack and
 * goBack let the host send back presses into the WebView history.
 */
package com.brimevia.fcp.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.webcontrol.FileChooserChromeClient
import com.brimevia.R
import com.brimevia.base.BaseFragment
import com.brimevia.util.AppUtils
import com.brimevia.util.LocationHelper
import fcpbridge.FcpJsBridge
import webviewclient.ScreenWebViewClient

class CreateFCPWebview : BaseFragment() {

    lateinit var createFCPWebview: WebView
    lateinit var progressBar: ProgressBar
    lateinit var pullToRefresh: SwipeRefreshLayout
    lateinit var messageView: TextView
    var isLoaded = false
    @JvmField var isProcessing = false

    /**
     * The page's pending file request. Nothing in this class gives it a value; onActivityResult
     * answers it once and then sets it back to null.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var cameraImageUri: Uri? = null
    private var cameraPending = false

    private lateinit var locationHelper: LocationHelper

    /**
     * The request codes 1, 2 and 3 must stay distinct, because onActivityResult picks its branch
     * by comparing against them.
     */
    val REQUEST_FILE_CHOOSER = 0x01
    val REQUEST_CAMERA = 0x02
    var pendingText = ""

    val REQUEST_SPEECH = 3

    companion object {
        const val NOT_SET = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_web_view



    override fun setupViews(view: View) {

        createFCPWebview = view.findViewById(R.id.webView)
        progressBar = view.findViewById(R.id.progressBar)
        pullToRefresh = view.findViewById(R.id.pullToRefresh)
        messageView = view.findViewById(R.id.tvMessage)




        progressBar.visibility = View.VISIBLE

        locationHelper = LocationHelper(requireContext())
        locationHelper.startLocationUpdates()

        val apiDecryptParam = AppUtils.getRequestEncryParamIDGModule("CreateFCP", "")
        val url = "https://erp.example/m/nsd/fcp?D=" + apiDecryptParam
        try {
            val settings = createFCPWebview.settings
            settings.allowFileAccess = true
            settings.javaScriptEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            settings.domStorageEnabled = true
            settings.setGeolocationEnabled(true)
            createFCPWebview.webViewClient = ScreenWebViewClient(10, this)
            createFCPWebview.webChromeClient = FileChooserChromeClient(this, 2)
            // Page scripts reach FcpJsBridge under the name FCPNSDBRIDGE, so this name must match
            // the page.
            createFCPWebview.addJavascriptInterface(FcpJsBridge(this), "FCPNSDBRIDGE")
            createFCPWebview.loadUrl(url)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    fun canGoBack(): Boolean {
        try {
            // Returns false instead of throwing when the lateinit WebView is not yet set, because
            // that failure is caught here.
            return createFCPWebview.canGoBack()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun goBack() {
        try {
            createFCPWebview.goBack()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /* ===============================================================
       Speech → JS
       =============================================================== */
    fun sendSpeechText(text: String?) {
        try {
            // Escape backslashes and quotes so the text stays inside the JS string literal
            val safe = text?.replace("\\", "\\\\")?.replace("'", "\\'")
            // A null text becomes the word null inside the quotes. For it's, the script becomes
            // window.micTextCallback('it\'s').
            val js = "window.micTextCallback('$safe');"

            // post runs the script on the WebView's UI thread after any queued work;
            // evaluateJavascript must be called on that thread.
            createFCPWebview.post { createFCPWebview.evaluateJavascript(js, null) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* ===============================================================
       ActivityResult
       =============================================================== */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (resultCode == Activity.RESULT_OK) {
                // Only the first recognition result is used. A missing or empty result list leaves
                // the page untouched.
                if (requestCode == REQUEST_SPEECH) {
                    val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    val text = results?.firstOrNull()
                    Log.d("https", text.toString())
                    if (text != null) {
                        Log.d("https", text)
                        sendSpeechText(text)
                    } else return
                } else if (requestCode == REQUEST_CAMERA) {
                    // The camera branch ignores the returned Intent and answers with
                    // cameraImageUri instead.
                    if (filePathCallback == null) return
                    // When cameraImageUri was not set the page is answered with null, so its file
                    // input does not stay pending.
                    val uris = cameraImageUri?.let { arrayOf(it) }
                    filePathCallback?.onReceiveValue(uris)
                    filePathCallback = null
                } else if (requestCode == REQUEST_FILE_CHOOSER) {
                    if (filePathCallback == null) return
                    val fileUri = data?.data
                    // When the chooser returns no URI the callback is answered with null, so
                    // the page's file input does not stay pending.
                    if (fileUri != null) {
                        val uris = arrayOf(fileUri)
                        filePathCallback?.onReceiveValue(uris)
                        filePathCallback = null
                    } else {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                }
            } else {
                // Any result other than RESULT_OK, even one for a speech request, answers a
                // pending file request with null so the page stops waiting.
                val callback = filePathCallback ?: return
                callback.onReceiveValue(null)
                filePathCallback = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }





    override fun onDestroy() {
        super.onDestroy()
        try {
            // locationHelper is lateinit, so if setupViews never ran this throws, and the error is
            // only printed.
            locationHelper.stopLocationUpdates()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            try {
                // Each time the fragment is shown again, footer 2 is requested through the
                // listener inherited from BaseFragment; subtitle 1 is requested on every resume.
                listener.showFooter(2)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            listener.showSubTitle(1)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pullToRefresh is set only in setupViews. The gesture only clears the spinner and does
        // not reload the page.
        pullToRefresh.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { pullToRefresh.setRefreshing(false) })
    }
}
