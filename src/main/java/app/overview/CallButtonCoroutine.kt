package app.overview

import com.brimevia.overview_revamp.view.OverviewWebview
import kotlin.coroutines.Continuation

/** Places a click-to-call for the company; callingNumber is the page's contact list. */
class CallButtonCoroutine(
    private val webview: OverviewWebview,
    private val completion: Continuation<*>?,
    private val callingNumber: String,
    private val glid: String,
    private val companyName: String
) {

    fun run(result: Any?) {
        OverviewWebview.showClickToCallDialog(webview, callingNumber, glid, companyName)
    }
}
