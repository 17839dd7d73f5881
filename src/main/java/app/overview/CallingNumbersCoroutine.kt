package app.overview

import com.brimevia.overview_revamp.view.OverviewWebview
import kotlin.coroutines.Continuation

/** Same call path as CallButtonCoroutine, for the page's calling-numbers list. */
class CallingNumbersCoroutine(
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
