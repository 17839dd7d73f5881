/*
 * Handles the positive button of two dialogs, chosen by kind. Kind 0 copies a coupon code, shows a
 * toast and tracks a copy event through the SDK instance registered under the same app id. Every
 * other kind shares the log files the user ticked from DashBoardActivity, through FileProvider
 * content URIs.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import app.executor.ToastHelper
import com.google.android.gms.internal.measurement.q0_2
import com.brimevia.activity.DashBoardActivity
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import sdk.SdkInstance
import sdk.util.SdkUtils
import text.StringUtils

class DialogActionListener(
    private val context: Context,
    private val payload: Serializable,
    private val extra: Any?,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                // For kind 0 the payload must be the coupon code string and extra the SdkInstance;
                // any other types make these casts throw.
                val code = payload as String
                val sdkInstance = extra as SdkInstance
                SdkUtils.copyToClipboard(context, code)
                if (!StringUtils.isBlank("Coupon code copied to clipboard")) {
                    Toast.makeText(context, "Coupon code copied to clipboard", Toast.LENGTH_SHORT).show()
                }
                val eventTrackerBuilder = q0_2(6)
                eventTrackerBuilder.h(code, "coupon_code")
                // Looks up the instance currently registered for this app id, and tracks the event
                // only if that id is still registered.
                val instance = SdkInstanceManager.instances[sdkInstance.instanceMeta.appId] as SdkInstance?
                if (instance != null) {
                    SdkStatusProvider.getController(instance)
                        .trackEvent(context, "EVENT_ACTION_COUPON_CODE_COPY", eventTrackerBuilder)
                }
            }

            else -> {
                val fileDateFormat = DashBoardActivity.dateFormat
                val activity = context as DashBoardActivity
                val uris = ArrayList<Uri>()
                // For sharing, payload is the file array and extra a BooleanArray of ticks with
                // the same index order; a shorter tick array throws on indexing.
                val files = payload as Array<File>
                for (bit in 0 until files.size) {
                    if ((extra as BooleanArray)[bit]) {
                        // The authority is the package name plus ".provider", which must match the
                        // FileProvider authority declared for this app, or getUriForFile throws.
                        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", files[bit])
                        uris.add(uri)
                    }
                }

                // Zero ticks gives a toast, one tick an ACTION_SEND share, and two or more an
                // ACTION_SEND_MULTIPLE share.
                if (uris.isEmpty()) {
                    ToastHelper.showToast("No file selected.")
                } else if (uris.size == 1) {
                    // Share single file
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_STREAM, uris[0])
                        // Without the read grant, the receiving app could not open the content
                        // URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    activity.startActivity(Intent.createChooser(shareIntent, "Share Log File"))
                } else {
                    // Share multiple files
                    val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                        type = "text/plain"
                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    activity.startActivity(Intent.createChooser(shareIntent, "Share Log Files"))
                }
            }
        }
    }
}
