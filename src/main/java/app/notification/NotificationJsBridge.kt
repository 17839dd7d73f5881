/*
 * Exposes @JavascriptInterface methods to WebView JavaScript for the notification fragment. Each
 * method passes its arguments to a small task object and launches that object's run method as a
 * coroutine body. The call-button and company-card callbacks launch in a new Main-dispatcher
 * scope; the location and redirect requests launch in the fragment's lifecycleScope.
 */
package app.notification

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.brimevia.notification.NotificationWebViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class NotificationJsBridge(
    private val fragment: NotificationWebViewFragment
) {

    @JavascriptInterface
    fun callButtonCallBack(
        glid: String, compnay_name: String, number_type: String, mobile_number: String,
        action_details: String
    ) {
        // JavaScript interface methods are called on a WebView background thread, so the work
        // moves to the main dispatcher. This scope is created fresh on each call and is not bound
        // to the fragment, so fragment teardown does not cancel it.
        CoroutineScope(Dispatchers.Main)
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                NotificationCallButtonCoroutine(
                    fragment,
                    glid,
                    compnay_name,
                    number_type,
                    mobile_number,
                    action_details
                )::run
            )
    }

    @JavascriptInterface
    fun companyCardCallBack(glid: String, company: String) {
        // Uses the same detached Main-scope launch as callButtonCallBack, carrying only glid and
        // company.
        CoroutineScope(Dispatchers.Main)
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                NotificationCompanyCardCoroutine(
                    fragment,
                    glid,
                    company
                )::run
            )

    }

    /**
     * Unlike the two callbacks above, this launches in the fragment's lifecycleScope, so
     * the work is tied to that scope's lifetime.
     */
    @JavascriptInterface
    fun getCurrentLocationForNearbyFilter() {
        fragment.lifecycleScope
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                NotificationLocationCoroutine(
                    fragment
                )::run
            )

    }

    @JavascriptInterface
    fun redirectURL(url: String) {
        // Like the location request, this depends on the fragment's lifecycleScope, so a redirect
        // still pending when that scope is cancelled never runs.
        fragment.lifecycleScope
            .launch(
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                NotificationRedirectCoroutine(
                    url,
                    fragment
                )::run
            )

    }
}
