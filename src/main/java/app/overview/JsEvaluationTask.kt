/*
 * Runnable that evaluates a JavaScript string in the overview WebView and discards the result.
 * OverviewBroadcastReceiver posts it to the WebView because evaluateJavascript must run on the UI
 * thread.
 */
package app.overview

import com.brimevia.overview_revamp.view.OverviewWebview

class JsEvaluationTask(
    private val webview: OverviewWebview,
    private val js: String,
    private val type: Int
) :Runnable{

    override fun run() {
        when (type) {
            0 ->{
                webview.overviewWebview.evaluateJavascript(js, null)
            }
            1 -> webview.overviewWebview.evaluateJavascript(js, null)
            2 ->  webview.overviewWebview.evaluateJavascript(js, null)
            else ->  webview.overviewWebview.evaluateJavascript(js, null)
        }
    }
}
