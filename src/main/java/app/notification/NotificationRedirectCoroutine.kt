package app.notification

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.brimevia.notification.NotificationWebViewFragment

/** Hands a non-empty URL from the notification page to whichever app handles ACTION_VIEW. */
class NotificationRedirectCoroutine(
    private val url: String,
    private val fragment: NotificationWebViewFragment
) {

    fun run(result: Any?) {
        try {
            if (!TextUtils.isEmpty(url)) {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
