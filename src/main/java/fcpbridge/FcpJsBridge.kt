/*
 * Exposes two calls to the FCP web page: one sets the fragment's processing flag, the other starts
 * speech recognition on the fragment's behalf.
 */
package fcpbridge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.util.Log
import android.webkit.JavascriptInterface
import com.brimevia.fcp.view.CreateFCPWebview

/** The FCPNSDBRIDGE object of the FCP page; speech results come back through sendSpeechText. */
class FcpJsBridge(private val fragment: CreateFCPWebview) {

    /** While the page processes the form, back presses are ignored (DashBoardActivity reads isProcessing). */
    @JavascriptInterface
    fun backDisable(value: Boolean) {
        // Called from page script on the WebView's bridge thread, not the UI thread; the value
        // holds until the page calls again.
        fragment.isProcessing = value
    }

    @JavascriptInterface
    fun micOnOffCallBack() {
        try {
            val sttIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-IN")
            sttIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now...")
            // The request code lets the fragment match the recogniser's result when it returns.
            fragment.startActivityForResult(sttIntent, fragment.REQUEST_SPEECH)
        } catch (e: ActivityNotFoundException) {
            // With no speech recogniser installed, the attempt is only logged and the page gets no
            // reply.
            Log.d("https", "Google Voice Typing not available")
        }
    }
}
