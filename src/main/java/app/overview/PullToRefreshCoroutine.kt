package app.overview

import com.brimevia.overview_revamp.view.OverviewWebview
import sdk.util.SdkUtils

class PullToRefreshCoroutine(
    private val webview: OverviewWebview,
    private val enabled: Boolean
) {

    /**
     * The refresh gesture is set to the opposite of the flag, so true turns pull-to-refresh off.
     */
    fun run(result: Any?) {
        SdkUtils.throwIfFailed(result)
        webview.pullToRefresh.isEnabled = !enabled
    }
}
