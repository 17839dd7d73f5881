/*
 * Both interfaces share one constructor; kind chooses the branch in onRefresh, and target must
 * have the type that branch casts it to.
 */
package tasks.push

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.webcontrol.ListingRefreshTask
import tasks.CallActionBlock
import com.brimevia.my_nach.view.MyNachWebview
import com.brimevia.mycompany.webview.CompanyListingWebView
import com.brimevia.restrictions.NSDRemoteConfig
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Listener chosen by kind: 4 pull-to-refresh of MyNachWebview, 6 pull-to-refresh of
 * CompanyListingWebView, 11 remote-config fetch completion for NSDRemoteConfig.
 */
class ComponentBinder(private val kind: Int, private val target: Any?) :
    SwipeRefreshLayout.OnRefreshListener, OnCompleteListener<Boolean> {

    override fun onRefresh() {
        // Any kind other than 4 takes the listing branch, so target must then be a
        // CompanyListingWebView or the cast throws ClassCastException.
        when (kind) {
            4 -> {
                val nach = target as MyNachWebview
                // The spinner is cleared before the reload starts, so it never waits on the page
                // load.
                nach.pullToRefresh.isRefreshing = false
                nach.myNachWebview.reload()
            }
            else -> {
                val listing = target as CompanyListingWebView
                listing.pullToRefresh.isRefreshing = false
                // The page reloads its own data through window.onPullToRefresh().
                listing.companyListingWebView.post(ListingRefreshTask(0, listing))
            }
        }
    }

    override fun onComplete(task: Task<Boolean>) {
        // kind is not checked here, so target must be a CallActionBlock whenever this listener is
        // given to a Task.
        NSDRemoteConfig.onFetchComplete(target as CallActionBlock, task)
    }
}
