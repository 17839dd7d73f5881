/*
 * Drives page loading in the fragment's WebView, keeping matching links out of the WebView and
 * switching views around each load. The fragment's loaded flag links the two load callbacks: a
 * page start hides the WebView only while loaded is true, and a page finish clears it, hides the
 * progress bar and shows the WebView again.
 */
package app.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.executor.ToastHelper
import com.brimevia.webview.WebViewFragment
import databinding.FragmentWebViewBinding

class PageWebViewClient(private val fragment: WebViewFragment) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Google account pages are handed to an external app instead of the WebView
        if (url != null && "accounts.google.com" in url) {
            // Any exception from startActivity, such as no activity resolving the intent, is
            // caught and shown as a toast, and the URL stays consumed.
            try {
                view?.context?.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                )
            } catch (e: Exception) {
                ToastHelper.showToast("No app to handle this link")
            }
            // Returning true keeps the WebView from loading the URL itself, whether or not an
            // outside activity started.
            return true
        }
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // binding!! throws if the fragment's binding is null when a load starts.
        if(fragment.loaded){
            (fragment.binding!! as FragmentWebViewBinding).webView.visibility = View.INVISIBLE
        }

        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Once loaded is cleared, later page starts leave the WebView visible until the fragment
        // sets the flag again.
        fragment.loaded = false
        (fragment.binding!! as FragmentWebViewBinding).progressBar.visibility = View.GONE
        view?.visibility = View.VISIBLE
        super.onPageFinished(view, url)
    }
}
