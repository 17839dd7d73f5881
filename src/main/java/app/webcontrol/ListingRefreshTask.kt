package app.webcontrol

import android.util.Log
import app.dialog.CustomDialog
import app.dispatch3.PendingPrefsWriter
import app.messaging.ServiceIntentRequest
import app.scheduling.WorkDispatcher
import app.taskexecutor.SerialTaskExecutor
import com.brimevia.activity.DashBoardActivity
import com.brimevia.fcp.view.CreateFCPWebview
import com.brimevia.mycompany.webview.CompanyListingWebView
import com.brimevia.overview_revamp.view.OverviewWebview
import tasks.push.ComponentBinder

/**
 * mContext must be the type matching each branch; a wrong pairing throws ClassCastException when
 * the task runs.
 */
class ListingRefreshTask(private val type: Int, private val mContext: Any?) : Runnable {

    override fun run() {

        // Types 0, 1 and the else branch all call the page's onPullToRefresh on different
        // WebViews.
        when (type) {
            0 -> {
                val companyContainerFragment = mContext as CompanyListingWebView
                companyContainerFragment.companyListingWebView.evaluateJavascript(
                    "window.onPullToRefresh();",
                    null)
            }
            1 -> {
                val overviewFragment = mContext as OverviewWebview
                overviewFragment.overviewWebview.evaluateJavascript(
                    "window.onPullToRefresh();",
                    null)
            }
            2 -> {
                val customClass = mContext as CustomDialog
                customClass.show()
            }
            3 -> {
                val dashBoardActivity = mContext as DashBoardActivity
                dashBoardActivity.titleIcon.isEnabled = true
            }
            4 -> {
                val prefsWriter = mContext as PendingPrefsWriter
                // Locking the queue keeps writers from changing it while it is read, so the saved
                // string matches one state of the queue.
                synchronized(prefsWriter.queue) {

                    // Serialize the queue into one string.
                    val sb = StringBuilder()
                    // Each tag is followed by the separator, so a queue with a and b gives "a|b|"
                    // with "|" as separator; an empty queue saves an empty string.
                    for (tag in prefsWriter.queue) {
                        sb.append(tag).append(prefsWriter.separator)
                    }

                    // commit() is synchronous - the data is on disk when it returns.
                    prefsWriter.prefs.edit().putString(
                        prefsWriter.key,
                        sb.toString()
                    ).commit()
                }
            }
            5 -> {
                val request = mContext as ServiceIntentRequest
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.action + " finishing.")
                // Completing with null releases whoever waits on the request even though the
                // intent was not processed in time.
                request.completion.complete(null)
            }
            6 -> {
                val dispatcher = mContext as WorkDispatcher
                // Code 22 is handed to ComponentBinder and run on the dispatcher's serial executor
                // so it is queued behind earlier work.
                val logoutBinder = ComponentBinder(22, dispatcher)
                (dispatcher.executor as SerialTaskExecutor).execute(logoutBinder)
            }
            else -> {
                val createFCPWebview = mContext as CreateFCPWebview
                createFCPWebview.createFCPWebview.evaluateJavascript(
                    "window.onPullToRefresh();",
                    null)
            }
        }

    }
}
