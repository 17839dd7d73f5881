/*
 * Loads a portal page into a WebView and feeds results back to it: chosen files and camera images
 * through filePathCallback, and recognised speech through window.micTextCallback. setupViews reads
 * the isCalling argument and stored contact values, builds the URL and hands it to loadPage, which
 * applies settings, clients and the NSDOVERVIEWBRIDGE interface before loading. onActivityResult
 * dispatches on three request codes, and camera images are resized and rotated in place first. A
 * call_end receiver is registered on resume or show and removed on hide or destroy, guarded by
 * receiverRegistered.
 */
package com.brimevia.overview_revamp.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.location.Geocoder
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
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brimevia.R
import com.brimevia.base.BaseFragment
import com.brimevia.clicktocall.util.CallActionMgr
import com.brimevia.util.AppUtils
import com.brimevia.util.LocationHelper
import com.brimevia.util.PrefsManager
import holder.ActivityHolder
import org.json.JSONObject
import app.overview.JsEvaluationTask
import app.overview.OverviewBroadcastReceiver
import app.overview.OverviewJsBridge
import app.webcontrol.FileChooserChromeClient
import webviewclient.ScreenWebViewClient
import java.io.InputStream

class OverviewWebview : BaseFragment() {
    lateinit var overviewWebview: WebView
    lateinit var progressBar: ProgressBar
    lateinit var pullToRefresh: SwipeRefreshLayout
    lateinit var statusText: TextView
    /**
     * Created on first use by showClickToCallDialog and reused for every later call.
     */
    var clickToCallHelper: CallActionMgr? = null
    var dashboardHelper: ActivityHolder? = null
    /**
     * Set from the isCalling argument, and picks the source label that showClickToCallDialog
     * passes to makeCall.
     */
    var isCallingFlow = false
    var hasPendingRequest = false
    lateinit var loader: LocationHelper
    val locationHelper: LocationHelper get() = loader
    /**
     * Pending answer for the page's file chooser. onActivityResult delivers a result or null and
     * then clears it, so each callback is answered once.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The three request codes differ so that onActivityResult can tell single-file, camera and
     * speech results apart.
     */
    val SINGLE_FILE_REQUEST_CODE = 1
    val CAMERA_REQUEST_CODE = 2
    /**
     * Target of a camera capture, which downscaleImage rewrites in place before the URI is passed
     * to the page.
     */
    var cameraImageUri: Uri? = null
    val SPEECH_REQUEST_CODE = 3
    /**
     * Tracks whether callEndReceiver is registered, so repeated register or unregister calls
     * become no-ops.
     */
    private var receiverRegistered = false

    var isListening = false
    var pendingText = ""

    override fun getLayoutId(): Int = R.layout.activity_overview_webview

    override fun setupViews(view: View) {
        try {
            overviewWebview = view.findViewById(R.id.overviewWebview)
            progressBar = view.findViewById(R.id.progressBar)
            pullToRefresh = view.findViewById(R.id.pullToRefresh)
            statusText = view.findViewById(R.id.statusText)

            progressBar.visibility = View.VISIBLE
            loader = LocationHelper(requireContext())
            val dialog = ProgressDialog(activity)
            // Wraps the dashboard activity context from listener, and is later handed to
            // CallActionMgr.
            dashboardHelper = ActivityHolder(listener.getDashBoardActivityContex())

            if (arguments != null) {
                // Copies the flag, then writes false back into the arguments Bundle, so a later
                // setupViews with the same Bundle does not repeat the calling flow.
                if (arguments?.getBoolean("isCalling") != null) {
                    isCallingFlow = arguments!!.getBoolean("isCalling")
                    arguments?.putBoolean("isCalling", false)
                }
            }

            val pref = PrefsManager.getInstance()
            val mobile = pref.getStringWithExpiry("mobile_number","")
            // Each value defaults to an empty string when absent or expired, which leaves the
            // matching query field empty.
            val email = pref.getStringWithExpiry("emil_id","")
            val empName = pref.getStringWithExpiry("emp_name","")

            var jsonString = "&newFlow=true&glid=$groupId&empName=$empName&empEmailId=$email&empMobileNumber=$mobile"

            // The string returned for the Overview request becomes the D parameter, and groupId is
            // repeated as a plain Glid parameter.
            var encoded = AppUtils.buildApiRequest("Overview",jsonString)
            var url = "https://portal.example/m/nsd/CompanyOverviewNSD?D=$encoded&Glid=$groupId"

            loadPage(url)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun canWebViewGoBack(): Boolean {
        try {
            return overviewWebview.canGoBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun goBackInWebView() {
        try {
            overviewWebview.goBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call creates a new OverviewJsBridge, registers it under the same name, and re-applies
     * the settings and clients before loading.
     */
    fun loadPage(
        pageUrl: String
    ) {
        try {
            // Everything is configured before loadUrl, so the first load already runs with
            // JavaScript, DOM storage and the bridge in place.
            val webSettings: WebSettings = overviewWebview.settings
            val bridge = OverviewJsBridge(this)
            webSettings.allowFileAccess = true
            webSettings.javaScriptEnabled = true
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            webSettings.setDomStorageEnabled(true)
            // Assigning userAgentString replaces the default agent entirely, so the page sees only
            // this value.
            webSettings.userAgentString = "NSD-MERP_Webview/2026.06.02"
            webSettings.setGeolocationEnabled(true)

            overviewWebview.webViewClient = ScreenWebViewClient(4, this)
            overviewWebview.webChromeClient = FileChooserChromeClient(this, 1)
            overviewWebview.addJavascriptInterface(bridge, "NSDOVERVIEWBRIDGE")

            overviewWebview.loadUrl(pageUrl)
            Log.d("Overview", pageUrl)
            overviewWebview.overScrollMode= View.OVER_SCROLL_NEVER


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Showing the fragment restores the footer and subtitle and registers the receiver again.
        // Hiding it unregisters the receiver.
        if (!hidden) {
            listener.showFooter(0)
            listener.showSubTitle(1)
            registerCallEndReceiver()
        } else {
            unregisterCallEndReceiver()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pullToRefresh is lateinit, so this relies on setupViews having assigned it. The listener
        // only stops the spinner and does not reload the page.
        pullToRefresh.setOnRefreshListener {
            pullToRefresh.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        listener.showFooter(0)
        listener.showSubTitle(1)
        // Registration here and in onHiddenChanged can overlap, and receiverRegistered keeps it to
        // a single registration.
        registerCallEndReceiver()
    }

    private val callEndReceiver = OverviewBroadcastReceiver(this, 0)
    val secondaryReceiver = OverviewBroadcastReceiver(this, 1)

    private fun registerCallEndReceiver() {
        if (receiverRegistered) return

        try {
            val filter = IntentFilter("call_end")
            requireActivity().registerReceiver(
                callEndReceiver,
                filter
            )

            // The flag is set only after registerReceiver returns, so a failed attempt is tried
            // again on the next call.
            receiverRegistered = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unregisterCallEndReceiver() {
        // Without this guard, unregisterReceiver on a receiver that is not registered throws
        // IllegalArgumentException, which the catch would then log.
        if (!receiverRegistered) return

        try {
            requireActivity().unregisterReceiver(callEndReceiver)
            receiverRegistered = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterCallEndReceiver()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun injectSpeechText(text: String) {
        try {
            // JSONObject.quote wraps the text as an escaped string literal, so quotes or line
            // breaks in the speech cannot break the script. The task is posted to the WebView's
            // message queue.
            val js = "window.micTextCallback(${JSONObject.quote(text)});"
            overviewWebview.post(JsEvaluationTask(this, js, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                if (requestCode == SPEECH_REQUEST_CODE) {
                    val results =
                        data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                    Log.d("https", results?.firstOrNull().toString())

                    // Only the first recognition result is injected, and a missing or empty list
                    // does nothing.
                    results?.firstOrNull()?.let {
                        Log.d("https", it)
                        injectSpeechText(it)
                    }
                    // Returning here skips the filePathCallback handling used by the other request
                    // codes.
                    return
                } else if (requestCode == CAMERA_REQUEST_CODE) {
                    // With no pending chooser there is nothing to answer, and the camera image is
                    // left as captured.
                    if (filePathCallback == null) return

                    // If cameraImageUri is null, the page is answered with null.
                    var results: Array<Uri>? = null
                    cameraImageUri?.let {
                        // The file is rewritten in place before its URI is handed over, so the
                        // page reads the resized JPEG.
                        downscaleImage(requireContext(), it)
                        results = arrayOf(it)
                    }

                    filePathCallback?.onReceiveValue(results)
                    // Cleared after answering so the same callback is never invoked twice.
                    filePathCallback = null
                } else if (requestCode == SINGLE_FILE_REQUEST_CODE) {
                    if (filePathCallback == null) return

                    val result = data?.data
                    // A null URI answers the callback with null.
                    filePathCallback?.onReceiveValue(result?.let { arrayOf(it) })
                    filePathCallback = null
                }
            } else {
                // Any non-OK result, whatever the request code, answers a pending chooser with
                // null and clears it, so the page can open a chooser again.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        // Resizes the picked image, applies its EXIF rotation and overwrites it as JPEG.
        fun downscaleImage(context: Context, uri: Uri) {
            try {
                // The first pass decodes only the bounds, so inJustDecodeBounds fills outWidth and
                // outHeight without allocating pixels.
                val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeStream(inputStream, null, options)
                inputStream?.close()

                var width = options.outWidth
                var height = options.outHeight
                // An image whose bounds cannot be read leaves them at zero or below, and the
                // method returns without touching the file.
                if (width <= 0 || height <= 0) return

                val aspectRatio = width.toFloat() / height.toFloat()

                // Caps the longer side at 1000 and keeps the shorter side at 500 or more; where
                // both cannot hold, the longer side follows the aspect ratio. Examples: 4000x3000
                // gives aspect 1.33, so 1000x750; 4000x1000 gives 2000x500.
                if (width > 1000 || height > 1000) {
                    if (aspectRatio > 1) {
                        width = 1000
                        height = (width / aspectRatio).toInt()
                        height = maxOf(500, height)
                        width = maxOf(width, (height * aspectRatio).toInt())
                    } else {
                        height = 1000
                        width = (height * aspectRatio).toInt()
                        width = maxOf(500, width)
                        height = maxOf(height, (width / aspectRatio).toInt())
                    }
                }

                // Sides still under 500 are enlarged. For example, 400x300 (aspect 1.33) becomes
                // 500x375. For 300x400 (aspect 0.75), the width would be 375, so it is raised to
                // 500 and the height to 666.
                if (width < 500 || height < 500) {
                    if (aspectRatio > 1) {
                        width = 500
                        height = (width / aspectRatio).toInt()
                    } else {
                        height = 500
                        width = (height * aspectRatio).toInt()
                        if (width < 500) {
                            width = 500
                            height = (width / aspectRatio).toInt()
                        }
                    }
                }

                val optionsDecode = BitmapFactory.Options().apply {
                    inJustDecodeBounds = false
                    // The sample size is computed from the original bounds against the target, so
                    // the decode stays at or above width x height. RGB_565 uses two bytes per
                    // pixel and has no alpha.
                    inSampleSize = calculateInSampleSize(options, width, height)
                    inPreferredConfig = Bitmap.Config.RGB_565
                }

                val inputStream2: InputStream? = context.contentResolver.openInputStream(uri)
                val scaledBitmap = BitmapFactory.decodeStream(inputStream2, null, optionsDecode)
                inputStream2?.close()
                if (scaledBitmap == null) return

                // Orientation is read from a fresh stream of the original file, before the file is
                // overwritten below.
                var imageRotation = ExifInterface.ORIENTATION_NORMAL
                val input: InputStream? = context.contentResolver.openInputStream(uri)
                input?.use {
                    val exif = ExifInterface(it)
                    imageRotation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )
                }

                val matrix = Matrix()
                when (imageRotation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                }

                // rotatedBitmap is the sampled decode stretched to exactly width x height, and the
                // EXIF matrix is applied only in the createBitmap call that follows.
                val rotatedBitmap = Bitmap.createScaledBitmap(scaledBitmap, width, height, true)
                val finalBitmap = Bitmap.createBitmap(
                    rotatedBitmap,
                    0,
                    0,
                    rotatedBitmap.width,
                    rotatedBitmap.height,
                    matrix,
                    true
                )

                // Mode rwt truncates the file, so the quality-85 JPEG replaces the old bytes
                // instead of overlaying them.
                context.contentResolver.openOutputStream(uri, "rwt")?.use { outputStream ->
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
                }

                // These calls may hand back their source bitmap, so each result is recycled only
                // when it is a distinct object. scaledBitmap itself is not recycled here.
                if (rotatedBitmap != scaledBitmap) rotatedBitmap.recycle()
                if (finalBitmap != scaledBitmap) finalBitmap.recycle()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Largest power-of-two sample size that keeps both sides at or above the requested size.
        private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1
            if (height > reqHeight || width > reqWidth) {
                val halfHeight = height / 2
                val halfWidth = width / 2
                // Doubles while both halved sides still cover the request. For 4000x3000 requested
                // as 1000x750, the halves are 2000x1500. Sizes 1 and 2 pass, and 4 fails because
                // 500 < 1000, so 4 is returned and the decode is 1000x750.
                while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2
                }
            }
            return inSampleSize
        }

        fun resolveAddress(
            webview: OverviewWebview,
            latitude: Double,
            longitude: Double
        ): String {
            // The lookup time, formatted as hours, minutes and AM/PM with a trailing space, is
            // always added as the last part.
            val sdf = java.text.SimpleDateFormat("hh:mm a ", java.util.Locale.ENGLISH)
            val logDateTime = sdf.format(java.util.Date())
            return try {
                val geocoder = Geocoder(webview.requireContext(), java.util.Locale.getDefault())
                // Only one match is requested. A null or empty list yields Address not found, and
                // any exception yields Address not available.
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)

                if (addresses.isNullOrEmpty()) {
                    "Address not found"
                } else {
                    val address = addresses[0]

                    val addressParts = buildList<String>(
                        10,
                    ) {
                        // Add parts only if not null/blank
                        if (!address.featureName.isNullOrBlank()) add(address.featureName)
                        if (!address.thoroughfare.isNullOrBlank()) add(address.thoroughfare)
                        if (!address.subLocality.isNullOrBlank()) add(address.subLocality)
                        if (!address.locality.isNullOrBlank()) add(address.locality)
                        if (!address.postalCode.isNullOrBlank()) add(address.postalCode)
                        add(logDateTime)
                    }
                    // Parts are joined with @@ and a space, and every comma inside a part also
                    // becomes @@. For example, parts A and "B, C" give A@@ B@@ C@@ followed by the
                    // time.
                    addressParts.joinToString("@@ ").replace(",", "@@")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "Address not available"
            }
        }
        fun showClickToCallDialog(webview: OverviewWebview,requestData: String, number: String?,name: String?) {
            try {
                // Built once from the activity and dashboardHelper, then reused for later calls.
                if (webview.clickToCallHelper == null) {
                    webview.clickToCallHelper = CallActionMgr(webview.activity, webview.dashboardHelper)
                }

                // The last argument labels the source as My Company Revamp when the fragment was
                // opened with isCalling, and as Overview Screen Webview otherwise.
                webview.clickToCallHelper?.makeCall(
                    number,
                    name,
                    requestData,
                    webview.activity,
                    true,
                    "NSDMERPC2C",
                    false,
                    "",
                    "No",
                    if (webview.isCallingFlow) "My Company Revamp" else "Overview Screen Webview"
                )
            } catch (e: OutOfMemoryError) {
                // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to be
                // logged instead of propagating.
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun closeDrawerSafely(webview: OverviewWebview,screenId: Int, screenName: String,syncFlag: String) {
            try {
                // screenName and syncFlag are each passed twice. Only IllegalStateException and
                // NullPointerException are caught here, so other exceptions reach the caller.
                webview.listener.closeDrawer(
                    screenName,
                    screenId,
                    syncFlag,
                    syncFlag,
                    screenName
                )
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }
}
