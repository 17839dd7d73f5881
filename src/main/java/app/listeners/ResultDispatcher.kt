/*
 * A function value that an observer calls with each result. The constructor fixes kind and target,
 * and invoke casts target to the screen for that kind, so a mismatched target throws
 * ClassCastException. The location kinds turn the result into a string with pageValue and run it
 * as JavaScript on the screen's web view. The API kinds drive the screen's progress dialog through
 * the LOADING, SUCCESS and ERROR states of the response. An unknown kind does nothing.
 */
package app.listeners

import app.executor.ToastHelper
import app.valtanex.SalesListAdapter
import app.overview.JsEvaluationTask
import com.brimenex.network.NetworkMainModelDirect
import inbox.binding.MyApiResponse
import inbox.binding.MyApiStatus
import com.brimevia.login_module.view.LoginScreen
import com.brimevia.model.EventBusMessager
import com.brimevia.notification.NotificationWebViewFragment
import com.brimevia.overview_revamp.view.OverviewWebview
import com.brimevia.sales_production.model.ValtaNexMain
import com.brimevia.sales_production.view.MaterialSourcesDialog
import com.brimevia.sales_production.view.ValtaNexFragment
import com.brimevia.util.EmptyResult
import com.brimevia.util.LocationHelper
import com.brimevia.util.LocationSuccess
import org.greenrobot.eventbus.EventBus

/**
 * Delivers a result to the screen that asked for it; kind picks the screen and the cast of target.
 * Kind 1: the login location, then Google sign-in. Kinds 2 (notifications) and 3 (overview): the
 * location handed to the page as window.locationCallback('lat,lng,accuracy'). Kind 4: the
 * ValtaNex material-source update of MaterialSourcesDialog; kind 5: the sales list of
 * ValtaNexFragment.
 */
class ResultDispatcher<T>(private val kind: Int, private val target: Any) : (T) -> Unit {

    override fun invoke(result: T) {
        when (kind) {
            1 -> {
                val screen = target as LoginScreen
                // Without a fix the coordinates are 0.0, as when the location request fails.
                if (result is LocationSuccess) {
                    screen.latitude = result.latitude
                    screen.longitude = result.longitude
                } else {
                    screen.latitude = 0.0
                    screen.longitude = 0.0
                }
                screen.dismissProgress()
                // Sign-in starts after the progress closes whatever the location outcome, so a
                // failed fix never blocks login.
                LoginScreen.startGoogleSignIn(screen)
            }

            2 -> {
                val fragment = target as NotificationWebViewFragment
                // pageValue runs here, before posting, so its dialog or settings side effects
                // happen on the calling thread.
                val script = "window.locationCallback('${pageValue(result, fragment.loader)}');"
                try {
                    // Posted to the web view's queue; the null callback ignores the script's
                    // return value.
                    fragment.notificationWebView.post {
                        fragment.notificationWebView.evaluateJavascript(script, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> {
                val webview = target as OverviewWebview
                val script = "window.locationCallback('${pageValue(result, webview.loader)}');"
                try {
                    // JsEvaluationTask is posted as a Runnable, where kind 2 posts a lambda.
                    webview.overviewWebview.post(JsEvaluationTask(webview, script, 2))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            4 -> {
                // The host's progress dialog while it loads, then the server's or the error's
                // message; a saved update (status 200) closes the dialog and posts message 3, on
                // which ValtaNexFragment reloads its list.
                val dialog = target as MaterialSourcesDialog
                // A result that is not a MyApiResponse throws ClassCastException here.
                val payload = result as MyApiResponse<*>
                val progress = dialog.mPDListener.getProgessDailog()
                when (payload.status) {
                    // LOADING shows the dialog; the next SUCCESS or ERROR from the same source
                    // hides it.
                    MyApiStatus.LOADING -> progress.show()
                    MyApiStatus.SUCCESS -> {
                        progress.dismiss()
                        // When data is null the toast gets null text, which ToastHelper ignores,
                        // and the dialog stays open.
                        val answer = payload.data as NetworkMainModelDirect<*>?
                        ToastHelper.show(answer?.message)
                        // Any other status, such as "400", keeps the dialog open after the toast.
                        if (answer?.status == "200") {
                            dialog.dismiss()
                            // Sticky, so a subscriber that registers after this post still
                            // receives the message.
                            EventBus.getDefault().postSticky(EventBusMessager(3))
                        }
                    }
                    MyApiStatus.ERROR -> {
                        progress.dismiss()
                        ToastHelper.show(payload.message)
                    }
                }
            }

            5 -> {
                // The host's progress dialog while it loads; with status 200 the work orders fill
                // the fragment's list, each row's button offering the material sources; otherwise
                // the server's or the error's message.
                val fragment = target as ValtaNexFragment
                val payload = result as MyApiResponse<*>
                val progress = fragment.mPDListener.getProgessDailog()
                when (payload.status) {
                    MyApiStatus.LOADING -> progress.show()
                    MyApiStatus.SUCCESS -> {
                        progress.dismiss()
                        val answer = payload.data as NetworkMainModelDirect<*>?
                        val sales = answer?.data as ValtaNexMain?
                        if (answer?.status == "200" && sales != null) {
                            // A new adapter is made for each successful load, so the rows replace
                            // the old ones and are not merged with them.
                            fragment.adapter = SalesListAdapter()
                            // context, data and tag are set before the adapter is attached, so its
                            // first bind sees them.
                            fragment.adapter.context = fragment.activity
                            fragment.adapter.data = sales.sales_data
                            fragment.adapter.tag = sales.material_source
                            // With a null binding the adapter is built but never shown.
                            fragment.binding?.rvSalesProduction?.adapter = fragment.adapter
                        } else {
                            // Also reached for a 200 answer without data, which toasts the
                            // server's message.
                            ToastHelper.show(answer?.message)
                        }
                    }
                    MyApiStatus.ERROR -> {
                        progress.dismiss()
                        ToastHelper.show(payload.message)
                    }
                }
            }
        }
    }

    /**
     * "lat,lng,accuracy" on success; "NotFound" while location is off (the enable dialog is shown)
     * or without permission (the app settings open); ",," on error.
     */
    private fun pageValue(result: T, helper: LocationHelper?): String =
        when (result) {
            is LocationSuccess -> "${result.latitude},${result.longitude},${result.accuracy}"
            EmptyResult.LOADING -> {
                // helper may be null; then the page still gets NotFound, but no dialog opens.
                helper?.showEnableLocationDialog()
                "NotFound"
            }
            EmptyResult.EMPTY -> {
                helper?.openAppSettings()
                "NotFound"
            }
            else -> ",,"
        }
}
