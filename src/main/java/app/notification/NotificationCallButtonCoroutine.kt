package app.notification

import com.brimevia.notification.NotificationWebViewFragment

/** Hands a notification's call button to the host activity's call path. */
class NotificationCallButtonCoroutine(
    private val fragment: NotificationWebViewFragment,
    private val glid: String,
    private val companyName: String,
    private val numberType: String,
    private val mobileNumber: String,
    private val actionDetails: String
) {

    fun run(result: Any?) {
        try {
            fragment.dashboardListener?.callButtonClickListener(glid, companyName, numberType, mobileNumber, actionDetails)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
