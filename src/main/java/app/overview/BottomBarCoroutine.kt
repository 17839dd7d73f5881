package app.overview

import android.content.Intent
import com.brimevia.overview_revamp.view.OverviewWebview
import com.brimevia.payLink.PayLinkActivity
import kotlin.coroutines.Continuation

/**
 * Runs the bottom-bar action picked by its label: Paylink starts PayLinkActivity with the glid,
 * every other known label opens its screen through the drawer; an unknown label does nothing.
 */
class BottomBarCoroutine(
    private val webview: OverviewWebview,
    private val completion: Continuation<*>?,
    private val screenName: String,
    private val companyName: String,
    private val glid: String
) {

    fun run(result: Any?) {
        try {
            when (screenName) {
                "History" -> OverviewWebview.closeDrawerSafely(webview, 114, companyName, glid)
                "Paylink" -> {
                    val context = webview.listener.getDashBoardActivityContex()
                    val intent = Intent(context, PayLinkActivity::class.java)
                    intent.putExtra("g_id", glid)
                    context.startActivity(intent)
                }
                "Update" -> OverviewWebview.closeDrawerSafely(webview, 131, companyName, glid)
                "Photos" -> OverviewWebview.closeDrawerSafely(webview, 122, companyName, glid)
                "Services" -> OverviewWebview.closeDrawerSafely(webview, 110, companyName, glid)
                "Enquiries" -> OverviewWebview.closeDrawerSafely(webview, 111, companyName, glid)
                "Maturity" -> OverviewWebview.closeDrawerSafely(webview, 113, companyName, glid)
                "STS Update" -> OverviewWebview.closeDrawerSafely(webview, 108, companyName, glid)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
