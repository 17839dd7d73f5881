/*
 * Requests the current location from the fragment's locationHelper, passing a ResultDispatcher
 * built from 2 and the fragment. A failed Result argument is rethrown before the try block, so the
 * catch does not handle it.
 */
package app.notification

import app.listeners.ResultDispatcher
import com.brimevia.notification.NotificationWebViewFragment

class NotificationLocationCoroutine(
    private val fragment: NotificationWebViewFragment
) {
    fun run(result: Any?) {
        (result as? kotlin.Result<*>)?.getOrThrow()
        try {
            val loader = fragment.locationHelper
            loader.fetchCurrentLocation(ResultDispatcher(2, fragment))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
