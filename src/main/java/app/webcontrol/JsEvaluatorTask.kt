package app.webcontrol

import com.brimevia.mycompany.webview.CompanyListingWebView

/** Evaluates JS on the listing WebView. type 1 is posted for callendCallback, 2 for locationCallback. */
internal class JsEvaluatorTask(private val listingWebView: CompanyListingWebView, private val jsCode: String, private val type: Int) : Runnable {
    /**
     * Every type runs the same script the same way; type only tells the callers apart.
     */
    override fun run() = when (type) {
        0 -> listingWebView.companyListingWebView.evaluateJavascript(jsCode, null)
        1 /* CALLEND_CALLBACK       */ -> listingWebView.companyListingWebView.evaluateJavascript(jsCode, null)
        else /* LOCATION_CALLBACK    */ -> listingWebView.companyListingWebView.evaluateJavascript(jsCode, null)
    }
}
