package app.timeline

import com.brimevia.emptracker.view.ActivityTimelineWebview

/** Opens the tapped company's overview (screen 107), as the listing's company card does. */
internal fun cardCallback(webview: ActivityTimelineWebview, companyName: String, glid: String) {
    try {
        webview.listener.closeDrawer(companyName, 107, glid, glid, companyName)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
