/*
 * Hosts a web feedback page in a WebView and returns files that the user picks or photographs back
 * to that page. setupViews binds the views, moves the WebView down, turns on JavaScript, storage
 * and file access, installs the JavaScript bridge and the two clients, then loads a URL built from
 * the module name. onActivityResult answers the pending filePathCallback exactly once for each
 * result and then clears it, so a later result cannot be delivered twice.
 */
package com.brimevia.feedback.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import app.webcontrol.FileChooserChromeClient
import bridge.JsBridge
import com.brimevia.R
import com.brimevia.base.BaseFragment
import com.brimevia.util.AppUtils
import java.io.ByteArrayOutputStream
import webviewclient.ScreenWebViewClient

class FeedbackFragment : BaseFragment() {

    lateinit var feedbackWebView: WebView
    var progressBar: ProgressBar? = null
    var statusText: TextView? = null
    var pageLoaded = false
    /**
     * Pending upload callback. onActivityResult acts only while this is non-null, and it must
     * receive one value (an array or null) before being reset.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * The request codes are compared against requestCode in onActivityResult to choose between the
     * picker branch and the camera branch.
     */
    val fileChooserRequestCode = 1  // Unique code for file picker
    val cameraRequestCode = 2

    override fun getLayoutId(): Int {
        return R.layout.feedback_fragment
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }

    override fun setupViews(view: View) {
        feedbackWebView = view.findViewById(R.id.webView)
        progressBar = view.findViewById(R.id.progressBar)
        statusText = view.findViewById(R.id.statusText)
        try {
            // The cast throws if the parent's layout params are not margin params. The catch then
            // leaves the layout unchanged.
            val param =  feedbackWebView.layoutParams as ViewGroup.MarginLayoutParams
            // The margin setter takes pixels, so the offset varies in physical size with screen
            // density.
            param.topMargin = 80
            feedbackWebView.layoutParams = param
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var moduleName = "Feedback"
        // The D query parameter holds whatever AppUtils.buildApiRequest returns for module
        // "Feedback" and an empty second argument.
        var redirectUrl = "https://erp.example/r/mFeedback/?D=" + AppUtils.buildApiRequest(moduleName,"")
        try {

            val webSettings = feedbackWebView.settings
            val webInterface = JsBridge(this)

            webSettings.javaScriptEnabled = true
            webSettings.allowFileAccess = true
            webSettings.allowContentAccess = true
            // Compatibility mode lets a secure page load some insecure subresources instead of
            // blocking all of them.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webSettings.domStorageEnabled = true

            // Page JavaScript can reach webInterface as the global object "bridge". It is
            // registered before loadUrl so the first page load can see it.
            feedbackWebView.addJavascriptInterface(webInterface,"bridge")
            feedbackWebView.webViewClient = ScreenWebViewClient(11, this)
            feedbackWebView.webChromeClient = FileChooserChromeClient(this, 3)

            feedbackWebView.loadUrl(redirectUrl)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (filePathCallback != null) {
                if (resultCode == Activity.RESULT_OK) {

                    if (requestCode === cameraRequestCode) {
                        // Start with the intent's data URI as a fallback, in case the photo cannot
                        // be saved.
                        var filePath = try {data?.dataString} catch (e: Exception) { null }
                        try {
                            // If the "data" extra is missing, the cast throws and the fallback
                            // path is kept.
                            val photo = data?.extras?.get("data") as Bitmap
                            val bytes = ByteArrayOutputStream()
                            photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                            // insertImage stores the bitmap in the MediaStore under the title
                            // "IMG_<millis>" and returns its content URI string, or null, which
                            // replaces the fallback.
                            filePath = MediaStore.Images.Media.insertImage(this.context?.contentResolver,photo,"IMG_"+System.currentTimeMillis(),null)
                        } catch (ex: Exception) {
                            Log.e("ignored", ex.toString())
                        }
                        // A null filePath passes null to the page, and the page treats that as no
                        // file chosen.
                        filePathCallback?.onReceiveValue(filePath?.let { arrayOf(Uri.parse(it)) })
                        filePathCallback = null
                    } else if (requestCode === fileChooserRequestCode) {
                        val dataString = data?.dataString
                        filePathCallback?.onReceiveValue(dataString?.let { arrayOf(Uri.parse(it)) })
                        filePathCallback = null
                    }
                } else {
                    // A cancelled or failed result must still answer with null, or the page's file
                    // input stays waiting.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }


}
