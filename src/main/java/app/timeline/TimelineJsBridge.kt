/*
 * Exposes two methods to page JavaScript. Each one launches its work in the activity's lifecycle
 * scope instead of running it on the calling thread.
 */
package app.timeline

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.brimevia.emptracker.view.ActivityTimelineWebview
import kotlinx.coroutines.launch

class TimelineJsBridge (val activityTimelineWebview:ActivityTimelineWebview){
    @JavascriptInterface
    fun handleCardCallback(companyName :String, glid:String){
        // Work is handed to the activity's lifecycle scope.
        activityTimelineWebview.lifecycleScope.launch {
            cardCallback(activityTimelineWebview, companyName, glid)
        }
    }

    @JavascriptInterface
    fun spinnerCallback(refreshDisabled: Boolean){
        // The toggle runs on the activity's lifecycle coroutine scope, which by default uses the
        // main thread, so the view is not touched from the WebView's bridge thread.
        activityTimelineWebview.lifecycleScope.launch {
            RefreshToggleContinuation(activityTimelineWebview, refreshDisabled).refresh()
        }
    }
}
