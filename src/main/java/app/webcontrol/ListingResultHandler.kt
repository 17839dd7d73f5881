/*
 * Handles two kinds of results for the listing WebView. Kind 0 reads the unread-notification API
 * response, stores the count and a timestamp in PrefsManager and passes the count to listener2;
 * other statuses show an alert or log the user out. Any other kind turns a location Result into a
 * comma-separated string and hands it to the page's window.locationCallback through a posted
 * JsEvaluatorTask.
 */
package app.webcontrol

import android.text.TextUtils
import android.util.Log
import app.filelog.AppLogger
import com.brimevia.NotifiacationPackage.NotificationCount
import com.brimenex.network.NetworkMainModelDirect
import inbox.binding.MyApiResponse
import inbox.binding.MyApiStatus
import com.brimevia.mycompany.webview.CompanyListingWebView
import com.brimevia.util.AppUtils
import com.brimevia.util.EmptyResult
import com.brimevia.util.LocationSuccess
import com.brimevia.util.PrefsManager
import com.brimevia.util.Result

/** Result handler bridge: kind 0 -> API response, kind 1 -> location result. */
internal class ListingResultHandler(
    private val listingWebView: CompanyListingWebView,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Kind 0 expects an MyApiResponse and any other kind expects a Result; a different
     * argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 /* API RESPONSE   */ -> {
                val binding = p1 as MyApiResponse<*>
                try {
                    when (binding.holder) {
                        MyApiStatus.SUCCESS -> {
                            // The status is a string; null data gives a null status, which falls
                            // to the else branch and shows a null message.
                            when ((binding.data as NetworkMainModelDirect<*>?)?.status) {
                                "200" -> try {
                                    val mPreference = PrefsManager.getInstance()
                                    // The timestamp is saved before the cast below, so it is
                                    // recorded even if the payload is not a NotificationCount.
                                    mPreference.saveLong("notification_count_timestamp", System.currentTimeMillis())
                                    val notificationCount = (binding.data as NetworkMainModelDirect<*>).data as NotificationCount
                                    val count = notificationCount.unread
                                    // An empty or null count is not stored but is still passed to
                                    // listener2; a non-numeric count makes toInt throw, which is
                                    // caught and skips the listener call.
                                    if (!TextUtils.isEmpty(count)) {
                                        PrefsManager.getInstance().saveInt(count!!.toInt(), "notification_count")
                                    }
                                    listingWebView.listener2?.getNotificationUnreadCount(count)
                                } catch (e: Exception) { e.printStackTrace() }
                                "204" -> listingWebView.listener.showAlerBox((binding.data as NetworkMainModelDirect<*>).message)
                                "401", "402" -> AppUtils.logout(listingWebView.requireActivity())
                                else -> listingWebView.listener.showAlerBox((binding.data as NetworkMainModelDirect<*>?)?.message)
                            }
                        }
                        MyApiStatus.ERROR -> listingWebView.listener.showAlerBox(binding.message)
                        MyApiStatus.LOADING -> AppLogger.log("UnreadNotification API Call")
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
            else /* LOCATION CHECK   */ -> {
                // A Result that matches none of the branches below throws
                // NoWhenBranchMatchedException outside any try, so the exception reaches the
                // caller.
                val result2 = p1 as Result
                val value = when (result2) {
                    is LocationSuccess -> {
                        // A success becomes lat,lng,accuracy; for example, 12.97, 77.59 and 15.0
                        // give "12.97,77.59,15.0".
                        Log.d("Location", "Lat: ${result2.latitude}, Lng: ${result2.longitude}")
                        "${result2.latitude},${result2.longitude},${result2.accuracy}"
                    }
                    is EmptyResult -> if (result2 == EmptyResult.LOADING) {
                        // LOADING and EMPTY both send NotFound but prompt the user in different
                        // ways first, while ERROR sends ",", which keeps the three-field shape
                        // with every field empty.
                        listingWebView.locationHelper.showEnableLocationDialog()
                        "NotFound"
                    } else if (result2 == EmptyResult.EMPTY) {
                        listingWebView.locationHelper.openAppSettings()
                        "NotFound"
                    } else if (result2 == EmptyResult.ERROR) {
                        ",,"
                    } else throw NoWhenBranchMatchedException()
                    else -> throw NoWhenBranchMatchedException()
                }
                try {
                    val script = "window.locationCallback('$value');"
                    listingWebView.companyListingWebView.post(JsEvaluatorTask(listingWebView, script, 2))
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }
}
