/*
 * Opens a maps URL with ACTION_VIEW for the coordinates or address that OverviewJsBridge passes in
 * from JavaScript. Coordinates take priority, and the address is used only when latitude or
 * longitude is empty. Exceptions are printed, not propagated.
 */
package app.overview

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.filelog.AppLogger
import com.brimevia.overview_revamp.view.OverviewWebview
import java.util.Locale
import java.util.regex.Pattern

class OpenMapsCoroutine(
    private val webview: OverviewWebview,
    private val latitude: String,
    private val longitude: String,
    private val address: String
) {

    fun run(result: Any?) {
        (result as? kotlin.Result<*>)?.getOrThrow()
        try {
            // Both values must be non-empty, so a latitude without a longitude falls through to
            // the address branch.
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                try {
                    val mapUrl = "http://maps.google.co.in/maps?q=" + String.format(
                        Locale.ENGLISH, "%s,%s",
                        latitude, longitude
                    ) + "&zoom=10"
                    val mapIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(mapUrl)
                    )
                    webview.startActivity(mapIntent)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            } else if (!TextUtils.isEmpty(address)) {
                var locationAddress = address
                // Every character outside ASCII letters and digits becomes a space, accented
                // letters included. Example: "12/B, Main St." becomes "12 B  Main St ", and the
                // trim then gives "12 B  Main St".
                val pattern =
                    Pattern.compile("[^A-Za-z0-9]")
                val matcher = pattern.matcher(locationAddress)
                locationAddress = matcher.replaceAll(" ")
                // trimming
                val trimmedAddress = locationAddress.trim { it <= ' ' }
                val mapUrl = "http://maps.google.co.in/maps?q=$trimmedAddress"
                val mapIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(mapUrl)
                )
                webview.startActivity(mapIntent)
            } else {
                val dateFormat =
                    AppLogger.DATE_FORMAT
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }
}
