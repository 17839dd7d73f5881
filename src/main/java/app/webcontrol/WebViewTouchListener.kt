package app.webcontrol

import android.view.MotionEvent
import android.view.View
import com.brimevia.mycompany.webview.CompanyListingWebView

internal class WebViewTouchListener(private val listingWebView: CompanyListingWebView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Masking with 0xff drops the pointer index bits, so a down event is seen for any pointer
        // index.
        if ((event!!.action and 0xff) == MotionEvent.ACTION_DOWN) {
            // Moves focus onto the listing WebView on touch down. Returns false so
            // the touch is still handled by the view itself.
            listingWebView.companyListingWebView.requestFocus(View.FOCUS_DOWN)
        }
        // Returning false leaves the event unconsumed, so the view still scrolls and clicks
        // normally.
        return false
    }
}
