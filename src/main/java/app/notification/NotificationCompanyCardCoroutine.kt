package app.notification

import com.brimevia.notification.NotificationWebViewFragment

/** Opens the company's overview (screen 107) for a tapped notification card. */
class NotificationCompanyCardCoroutine(
    private val fragment: NotificationWebViewFragment,
    private val glid: String,
    private val company: String
) {

    fun run(result: Any?) {
        try {
            fragment.listener.closeDrawer(company, 107, glid, glid, company)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
