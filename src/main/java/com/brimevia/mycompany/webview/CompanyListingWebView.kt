/*
 * Shows the company-listing portal page and links it to device features: location, phone calls,
 * sharing, speech input and file or camera upload. setupViews registers a location-provider
 * receiver, configures the WebView with a JavaScript bridge, chrome client and touch listener, and
 * loads the listing URL. Actions from the page come back through the public methods, each of which
 * hands off to a helper object that gets this fragment. onActivityResult sends speech text back to
 * the page and answers the pending upload callback, compressing camera photos in place first. The
 * call-end receiver is registered while the fragment is visible and resumed, and
 * receiverRegistered keeps registration and unregistration from being repeated.
 */
package com.brimevia.mycompany.webview

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.webcontrol.CompanyCallCoroutine
import app.webcontrol.CompanyDetailsCallback
import app.webcontrol.FileChooserChromeClient
import app.webcontrol.JsEvaluatorTask
import app.webcontrol.ListingBroadcastReceiver
import app.webcontrol.OpenUrlHandler
import app.webcontrol.WebJsBridge
import app.webcontrol.WebViewActionHandler
import app.webcontrol.WebViewTouchListener
import app.webcontrol.WhatsAppShareHandler
import com.brimevia.R
import com.brimevia.base.BaseFragment
import com.brimevia.clicktocall.util.CallActionMgr
import com.brimevia.listener.ComminacationWithActivityLisiner
import com.brimevia.util.AppUtils
import com.brimevia.util.LocationHelper
import holder.ActivityHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONObject
import tasks.push.ComponentBinder
import webviewclient.ScreenWebViewClient
import android.location.Address

class CompanyListingWebView : BaseFragment() {

    lateinit var locationHelper: LocationHelper

    lateinit var companyListingWebView: WebView
    lateinit var pullToRefresh: SwipeRefreshLayout
    lateinit var titleView: TextView
    /**
     * Set in onAttach and left null if the host does not implement the interface, so every use
     * goes through a safe call.
     */
    @JvmField var listener2: ComminacationWithActivityLisiner? = null
    var speechActive = false
    /**
     * onResume, onHiddenChanged, onPause and onDestroy all register or unregister callEndReceiver,
     * so this flag makes each real call happen only once per state change.
     */
    private var receiverRegistered = false

    @JvmField var callHelper: CallActionMgr? = null
    lateinit var dashboardHelper: ActivityHolder
    /**
     * This is the page's pending upload request. Every branch of onActivityResult that answers it
     * also sets it to null, so it is answered at most once.
     */
    var filePathCallback: ValueCallback<Array<Uri?>?>? = null
    /**
     * In the camera branch of onActivityResult, this URI is compressed in place and then returned
     * to the page.
     */
    var cameraImageUri: Uri? = null
    var pendingCapture = false
    /**
     * Starts empty. onResume and onHiddenChanged treat an empty value the same as the listing
     * screen URL. This class never updates it.
     */
    var currentUrl = ""

    /**
     * onActivityResult picks its branch by these request codes, so they must match the codes used
     * when the chooser, camera or recogniser is started.
     */
    val REQUEST_FILE_CHOOSER = 1
    val REQUEST_CAMERA = 2
    val REQUEST_SPEECH = 3

    internal val clickListener = CompanyDetailsCallback(this, 0)
    internal val longClickListener = CompanyDetailsCallback(this, 1)
    /**
     * callEndReceiver is registered on the activity for the "call_end" action.
     * connectivityReceiver is registered on the context in setupViews and released in onDestroy.
     */
    private val callEndReceiver = ListingBroadcastReceiver(this, 0)
    internal val connectivityReceiver = ListingBroadcastReceiver(this, 1)
    override fun getLayoutId(): Int {
        return R.layout.fragment_webview_brimevia
    }

    override fun setupViews(view: View) {
        companyListingWebView = view.findViewById(R.id.webView)
        pullToRefresh = view.findViewById(R.id.pullToRefresh)
        titleView = view.findViewById(R.id.titleView)

        locationHelper = LocationHelper(requireContext())
        try {
            // The filter matches both the LocationManager action and the extra PROVIDER_CHANGED
            // action, so either broadcast reaches connectivityReceiver.
            val providerFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION).apply {
                addAction("android.intent.action.PROVIDER_CHANGED")
            }
            requireContext().registerReceiver(connectivityReceiver, providerFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
            try {
                val activity = requireActivity()
                val progessDialog = ProgressDialog(activity)
                // If this throws, dashboardHelper stays uninitialised and any later read of it
                // throws UninitializedPropertyAccessException.
                dashboardHelper = ActivityHolder(listener.dashBoardActivityContex)
            }catch (e: Exception){
                e.printStackTrace()
            }


        // The extra string "&pullToRefresh=false" is passed to buildApiRequest along with the
        // screen name.
        val myCompanylistingUrl = "https://portal.example/m/companylistingscreen?D=" + AppUtils.buildApiRequest("MyCompanyList", "&pullToRefresh=false")

        val companyListingWebSetting = companyListingWebView.settings

        companyListingWebSetting.javaScriptEnabled = true // Enable JavaScript
        companyListingWebSetting.allowFileAccess = true // Allow file access (optional, if you need file:// URLs)
        companyListingWebSetting.allowContentAccess = true // Set content access (optional, if you need content:// URLs)
        companyListingWebSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // Set mixed content mode to compatibility (optional, if you have HTTP resources in HTTPS pages)
        companyListingWebSetting.domStorageEnabled = true // Enable DOM storage (optional, if your page uses localStorage or IndexedDB)
        companyListingWebSetting.userAgentString = "NSD-MERP_Webview/2026.06.02"
        companyListingWebSetting.setGeolocationEnabled(true)
        companyListingWebView.webViewClient = (ScreenWebViewClient(2, this@CompanyListingWebView))
        companyListingWebView.webChromeClient = FileChooserChromeClient(this, 0)
        // The bridge appears to page scripts as a window object named CompanyListingWebView. It is
        // added before loadUrl so the first page can see it.
        companyListingWebView.addJavascriptInterface(WebJsBridge(this), "CompanyListingWebView")
        companyListingWebView.loadUrl(myCompanylistingUrl)
        Log.d("Webview URL", myCompanylistingUrl)
        companyListingWebView.overScrollMode = View.OVER_SCROLL_NEVER
        // Asking for focus lets the page's input fields get key events without a tap first.
        companyListingWebView.requestFocus(View.FOCUS_DOWN)
        companyListingWebView.setOnTouchListener(WebViewTouchListener(this))
    }

    fun startCall(
        mobileList: String,
        glid: String,
        companyName: String,
    ) {
        // lifecycleScope cancels the coroutine when the fragment's lifecycle is destroyed.
        // invokeSuspend is called directly with Unit, and any exception it throws is printed.
        lifecycleScope.launch {
            try {
                CompanyCallCoroutine(this@CompanyListingWebView, null, glid, companyName, mobileList).invokeSuspend(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This method and the two below run on the caller's thread with no try block, so exceptions
     * from the handlers reach the caller.
     */
    fun shareOnWhatsApp(message: String, number: String) { WhatsAppShareHandler(this, null, message, number).invokeSuspend(Unit) }

    fun openCompanyCatalog(url: String) { OpenUrlHandler(url, this, null).invokeSuspend(Unit) }

    fun openBottomBarScreen(screenName: String, companyName: String, glid: String) { WebViewActionHandler(this, null, screenName, companyName, glid).invokeSuspend(Unit) }

    /**
     * If companyListingWebView is not initialised yet, the lateinit access throws, the exception
     * is caught, and the method returns false.
     */
    fun canGoBack(): Boolean {
        try {
            return companyListingWebView.canGoBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun goBack() {
        try {
            companyListingWebView.goBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag is set only after registration succeeds, so a failed attempt is tried again on the
     * next resume or show.
     */
    private fun registerCallReceiver() {
        if (!receiverRegistered) {
            try {
                val filter = IntentFilter("call_end")
                requireActivity().registerReceiver(callEndReceiver, filter)
                receiverRegistered = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun sendSpeechResult(result: String?) {
        try {
            // Quoted as a JS string literal so the recognised text cannot break out of the call
            val js = "window.micTextCallback(" + JSONObject.quote(result) + ");"
            // post runs the script through JsEvaluatorTask on the WebView's UI thread. For
            // example, the text He said "hi" becomes window.micTextCallback("He said \"hi\"");.
            companyListingWebView.post(JsEvaluatorTask(this, js, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unregisterCallReceiver() {
        if (receiverRegistered) {
            try {
                requireActivity().unregisterReceiver(callEndReceiver)
                receiverRegistered = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only RESULT_OK takes one of the branches below. Any other result, whatever the request code,
     * answers the pending upload with null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (resultCode == Activity.RESULT_OK) {
                // The speech branch uses only the first recognition result, returns before the
                // upload branches run, and leaves filePathCallback untouched.
                if (requestCode == REQUEST_SPEECH) {
                    val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    Log.d("https", results?.firstOrNull().toString())
                    if (results != null) {
                        val text = results.firstOrNull()
                        if (text != null) {
                            Log.d("https", text)
                            sendSpeechResult(text)
                        }
                    }
                    return
                }
                if (requestCode == REQUEST_CAMERA) {
                    // With no pending callback there is no one to answer, so the photo is left as
                    // it is.
                    if (filePathCallback == null) return
                    var results: Array<Uri?>? = null
                    if (cameraImageUri != null) {
                        // The file is rewritten in place before its URI goes to the page, so the
                        // page reads the smaller, upright image.
                        compressImage(requireContext(), cameraImageUri!!)
                        results = arrayOf(cameraImageUri)
                    }
                    filePathCallback?.onReceiveValue(results)
                    filePathCallback = null
                } else if (requestCode == REQUEST_FILE_CHOOSER) {
                    if (filePathCallback == null) return
                    // A result without a single data URI is answered with null, which still
                    // releases the page's chooser.
                    if (data?.data != null) {
                        val uri = data.data
                        filePathCallback?.onReceiveValue(arrayOf(uri))
                        filePathCallback = null
                    } else {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                }
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun closeDrawer(amount: Int, action: String, lastOrderFooterAmt: String) {
        // Only IllegalStateException and NullPointerException are caught here. Any other exception
        // from closeDrawer reaches the caller.
        try { listener.closeDrawer(action, amount, lastOrderFooterAmt, lastOrderFooterAmt, action)
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        } catch (exception: NullPointerException) {
            exception.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Works in stages: read the bounds only, decode with a power-of-two sample size, scale to
         * the exact target, rotate using the EXIF tag, then overwrite the same URI as a JPEG at
         * quality 85. It returns without writing anything if the size cannot be read or the decode
         * fails.
         */
        fun compressImage(context: Context, uri: Uri) {
            try {
                val TARGET_WIDTH = 1000
                val TARGET_HEIGHT = 1000
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true

                val boundsInput = context.contentResolver.openInputStream(uri)
                BitmapFactory.decodeStream(boundsInput, null, options)
                boundsInput?.close()

                var originalWidth = options.outWidth
                var originalHeight = options.outHeight
                // Non-positive bounds mean the stream could not be read as an image.
                if (originalWidth <= 0 || originalHeight <= 0) return

                var targetWidth = originalWidth
                var targetHeight = originalHeight
                val aspectRatio = originalWidth.toFloat() / originalHeight

                // This fits the image inside 1000x1000 and keeps its aspect ratio. For example,
                // 4000x3000 has a ratio of 1.333 and becomes 1000x750.
                if (originalWidth > TARGET_WIDTH || originalHeight > TARGET_HEIGHT) {
                    if (aspectRatio > 1) {
                        targetWidth = TARGET_WIDTH
                        targetHeight = (TARGET_WIDTH / aspectRatio).toInt()
                    } else {
                        targetHeight = TARGET_HEIGHT
                        targetWidth = (TARGET_HEIGHT * aspectRatio).toInt()
                    }
                }
                // This raises small results. For 800x400 (ratio 2), the target becomes 500x250.
                // For 300x600 (ratio 0.5), 500*0.5=250 is below 500, so the target becomes
                // 500x1000. For 400x400, 500*1=500 is not below 500, so the target becomes
                // 500x500.
                if (targetWidth < 500 || targetHeight < 500) {
                    if (aspectRatio > 1) {
                        targetWidth = 500
                        targetHeight = (500 / aspectRatio).toInt()
                    } else {
                        targetWidth = (500 * aspectRatio).toInt()
                        if (targetWidth < 500) {
                            targetHeight = (500 / aspectRatio).toInt()
                            targetWidth = 500
                        } else {
                            targetHeight = 500
                        }
                    }
                }

                val decodeOptions = BitmapFactory.Options().apply {
                    inJustDecodeBounds = false
                    inSampleSize = 1
                    // The sample size doubles while the half-size image still covers the target.
                    // For 4000x3000 with a 1000x750 target, the half size is 2000x1500: 1 becomes
                    // 2, then 2 becomes 4 (1000>=1000 and 750>=750), then 4 stops because
                    // 500<1000. The decode is therefore close to 1000x750.
                    if (originalHeight > targetHeight || originalWidth > targetWidth) {
                        val halfHeight = originalHeight / 2
                        val halfWidth = originalWidth / 2
                        while (halfHeight / inSampleSize >= targetHeight && halfWidth / inSampleSize >= targetWidth) {
                            inSampleSize *= 2
                        }
                    }
                    // RGB_565 uses half the memory per pixel of ARGB_8888 and drops alpha, which
                    // the JPEG output does not keep anyway.
                    inPreferredConfig = Bitmap.Config.RGB_565
                }

                // The bounds pass used up the first stream, so a new one is opened to decode the
                // pixels.
                val input = context.contentResolver.openInputStream(uri)
                val bitmap = BitmapFactory.decodeStream(input, null, decodeOptions)
                input?.close()
                if (bitmap == null) return

                // Read the EXIF orientation so the saved image is rotated upright
                val exif = context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
                val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                    ?: ExifInterface.ORIENTATION_NORMAL
                val matrix = Matrix()
                // In the EXIF standard, 3, 6 and 8 mean rotate 180, 90 and 270 degrees clockwise.
                // Any other value, flips included, leaves the identity matrix.
                when (orientation) {
                    3 -> matrix.postRotate(180f)
                    6 -> matrix.postRotate(90f)
                    8 -> matrix.postRotate(270f)
                }

                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
                // Rotation is applied after scaling, so for codes 6 and 8 the saved size is
                // swapped: 1000x750 is written as 750x1000.
                val finalBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)

                // The "rwt" mode truncates the file, so the shorter JPEG leaves none of the old
                // bytes at the end. Bitmap.compress writes no EXIF, so the saved file has no
                // orientation tag.
                context.contentResolver.openOutputStream(uri, "rwt")?.use { output ->
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 85, output)
                }

                // Only bitmaps that are separate objects from the decoded bitmap are recycled.
                if (scaledBitmap != bitmap) scaledBitmap.recycle()
                if (finalBitmap != bitmap) finalBitmap.recycle()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Reverse-geocodes one result and joins its non-blank parts and the current time with "@@
         * ", then turns every comma into "@@". For example, parts A and "B, C" at 04:15 PM give
         * "A@@ B@@ C@@ 04:15 PM ", with the trailing space from the pattern. The location
         * parameter only supplies the context. The lookup blocks the calling thread.
         */
        fun getAddressFromLocation(location: CompanyListingWebView, latitude: Double, longitude: Double): String {
            val sdf = SimpleDateFormat("hh:mm a ", Locale.ENGLISH)
            val currentTime = sdf.format(Date())
            var address: List<Address>? = null
            var addressToSend = ""
            var fullAddress: String

            try {
                val geocoder = Geocoder(location.requireContext(), Locale.getDefault())
                address = geocoder.getFromLocation(latitude, longitude, 1)

                // An empty result returns "Address not found". Any exception, such as a geocoder
                // I/O failure, returns "Address not available" instead.
                if (address.isNullOrEmpty()) {
                    return "Address not found"
                } else {
                    val currentAddress: Address = address[0]
                    val locationDetailList = buildList<String> {
                        currentAddress.featureName?.takeIf { !it.isBlank() }?.let { add(currentAddress.featureName) }
                        currentAddress.thoroughfare?.takeIf { !it.isBlank() }?.let { add(currentAddress.thoroughfare) }
                        currentAddress.subLocality?.takeIf { !it.isBlank() }?.let { add(currentAddress.subLocality) }
                        currentAddress.locality?.takeIf { !it.isBlank() }?.let { add(currentAddress.locality) }
                        currentAddress.postalCode?.takeIf { !it.isBlank() }?.let { add(currentAddress.postalCode) }
                        add(currentTime)
                    }
                    fullAddress = locationDetailList.joinToString("@@ ")
                    addressToSend += fullAddress
                    addressToSend = addressToSend.replace(",", "@@")
                    return addressToSend
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return "Address not available"
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is only printed, leaving listener2 null, so the host's subtitle calls
            // that go through listener2 are skipped.
            listener2 = context as ComminacationWithActivityLisiner
        } catch (exception: ClassCastException) {
            exception.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pullToRefresh is lateinit and is assigned in setupViews, which must run before this
        // line.
        pullToRefresh.setOnRefreshListener(ComponentBinder(6, this))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // An empty URL counts as the listing screen.
            if (currentUrl.isEmpty() || currentUrl.contains("companylistingscreen")) {
                listener.hideAlertBoxOnBackPress()
                listener2?.showSubTitle(0)
            } else {
                listener.showFooter(0)
                listener2?.showSubTitle(1)
            }
            // A hidden fragment is not paused, so the receiver is also tied to visibility here.
            registerCallReceiver()
        } else unregisterCallReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy comes before onDetach, so requireContext still works here. Unregistering a
        // receiver that was never registered throws, and that exception is printed.
        try { requireContext().unregisterReceiver(connectivityReceiver) } catch (e: Exception) { try { e.printStackTrace() } catch (e2: Exception) { e2.printStackTrace(); return } }
        try {
            unregisterCallReceiver()
            // If locationHelper was never initialised, this throws and the exception is printed.
            // unregisterCallReceiver has already run by then.
            locationHelper.stopLocationUpdates()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // This pairs with registerCallReceiver in onResume, so the receiver is only active while
        // the fragment is resumed.
        unregisterCallReceiver()
    }

    override fun onResume() {
        super.onResume()
        registerCallReceiver()

        try {
            // This uses the same URL test as onHiddenChanged to choose the host's footer and
            // subtitle state.
            if (currentUrl.isEmpty() || currentUrl.contains("companylistingscreen")) {
                listener2?.showSubTitle(0)
                listener.showFooter(1)
            } else {
                listener.showFooter(0)
                listener.showSubTitle(1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
