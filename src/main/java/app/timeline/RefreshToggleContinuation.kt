/*
 * Turns the timeline's pull-to-refresh off when refreshDisabled is true and on otherwise.
 */
package app.timeline

import com.brimevia.emptracker.view.ActivityTimelineWebview

class RefreshToggleContinuation(
    private val webview:ActivityTimelineWebview,
    private val refreshDisabled: Boolean,
) {
    fun refresh() {
        webview.pullToRefresh.isEnabled = !refreshDisabled
    }
}
