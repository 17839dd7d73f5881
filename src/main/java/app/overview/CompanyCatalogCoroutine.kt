package app.overview

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.brimevia.overview_revamp.view.OverviewWebview

/** Hands a non-empty catalog URL to whichever app handles ACTION_VIEW for it. */
class CompanyCatalogCoroutine(
    private val url: String,
    private val webview: OverviewWebview
) {

    fun run(result: Any?) {
        try {
            if (!TextUtils.isEmpty(url)) {
                webview.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
