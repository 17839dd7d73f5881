/*
 * Sets the screen's pull-to-refresh to the opposite of enabled, after rethrowing a failed Result
 * argument.
 */
package app.overview

import com.brimevia.overview_revamp.view.OverviewWebview

class PullToRefreshCoroutine(
    private val webview: OverviewWebview,
    private val enabled: Boolean
) {

    fun run(result: Any?) {
        (result as? kotlin.Result<*>)?.getOrThrow()
        webview.pullToRefresh.isEnabled = !enabled
    }
}
