/*
 * Turns the ticked log files into content URIs and starts a share chooser from the dashboard
 * activity. files and checked are parallel arrays read with one index. Each selected file goes
 * through FileProvider, so the receiving app gets a content URI and not a file path. The number of
 * URIs collected picks the intent kind, and every intent carries a read grant for its URIs.
 */
package app.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.executor.ToastHelper
import com.brimevia.activity.DashBoardActivity
import java.io.File
import java.util.ArrayList

/**
 * The Share button of the dashboard's log-file dialog: shares the ticked files through the
 * FileProvider. The app's job of the multiplexer app/dialog/DialogActionListener (its kind 1;
 * kind 0 is the push SDK's coupon copy, which stays parked with it).
 */
class LogShareListener(
    private val activity: DashBoardActivity,
    private val files: Array<File>,
    private val checked: BooleanArray,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // An ArrayList and not a plain List, because putParcelableArrayListExtra needs that type.
        val uris = ArrayList<Uri>()
        // checked must be at least as long as files; entry i marks whether files[i] is shared. A
        // shorter array throws out of bounds.
        for (bit in 0 until files.size) {
            if (checked[bit]) {
                // The authority must match the provider declared under the package name plus
                // ".provider", or getUriForFile throws.
                val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", files[bit])
                uris.add(uri)
            }
        }

        // One selected file uses ACTION_SEND with a single stream; several use
        // ACTION_SEND_MULTIPLE with a list; none only shows a toast.
        if (uris.isEmpty()) {
            ToastHelper.showToast("No file selected.")
        } else if (uris.size == 1) {
            // Share single file
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                // The MIME type is text/plain for every file, whatever it holds.
                type = "text/plain"
                putExtra(Intent.EXTRA_STREAM, uris[0])
                // Without the read grant the receiving app cannot open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // createChooser makes the user pick a target on every share.
            activity.startActivity(Intent.createChooser(shareIntent, "Share Log File"))
        } else {
            // Share multiple files
            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "text/plain"
                // Here EXTRA_STREAM holds the whole list, not a single Uri.
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(shareIntent, "Share Log Files"))
        }
    }
}
