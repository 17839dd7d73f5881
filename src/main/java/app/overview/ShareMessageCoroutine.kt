package app.overview

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.brimevia.overview_revamp.view.OverviewWebview

/** Opens a WhatsApp chat with number, prefilled with message. Both must be non-empty. */
class ShareMessageCoroutine(
    private val message: String,
    private val number: String,
    private val webview: OverviewWebview
) {

    fun run(result: Any?) {
        try {
            if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(number)) {
                val url = "http://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(message)
                webview.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
