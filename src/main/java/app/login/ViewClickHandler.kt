/*
 * Handles clicks for several unrelated screens through one listener, where the kind given at
 * construction picks both the branch and the concrete type the stored target is cast to. The
 * branches start a location fetch on the login screen, close a popup activity, dismiss a dialog or
 * call fragment, share a rendered visiting-card image, or start a forced app update. A kind paired
 * with a target of the wrong type throws ClassCastException on click.
 */
package app.login

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.util.ApkInstaller
import com.brimevia.MyVC.MyVCFragment
import com.brimevia.R
import com.brimevia.application.MERPApplication
import com.brimevia.forceUpdate.ForceUpdateFragment
import com.brimevia.fragment.CallNowFragment
import com.brimevia.fragment.CallOtherFragment
import com.brimevia.login_module.view.LoginScreen
import com.brimevia.pushnotifications.view.NotificationPopUpActivity
import com.brimevia.util.AppUtils
import com.brimevia.util.PrefsManager
import java.io.File
import java.io.IOException
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * The target is held under a shared interface and downcast per kind. The required pairing is: 0
 * login screen, 1 popup activity, 2 alert dialog, 3 card fragment, 4 update fragment, 5 call-now
 * fragment, and any other kind the call-other fragment.
 */
internal class ViewClickHandler(
    private val target: View.OnCreateContextMenuListener, private val kind: Int
) : android.view.View.OnClickListener {

    @SuppressWarnings("LongMethod")
    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                val screen = target as LoginScreen
                // fetchLocation is a suspend function, so it runs in a coroutine bound to the
                // screen's lifecycle and is cancelled when that lifecycle is destroyed.
                screen.lifecycleScope.launch {
                    fetchLocation(screen)
                }
            }

            1 -> {
                (target as NotificationPopUpActivity).finish()
            }

            2 -> {
                // The cast is outside the try, so only exceptions from dismiss itself are ignored.
                val dialog = target as AlertDialog
                try {
                    dialog.dismiss()
                } catch (ignored: Exception) {
                }
            }

            3 -> {
                val fragment = target as MyVCFragment
                try {
                    // The bitmap takes the web view's current size. If the view has not been laid
                    // out, a zero width or height makes createBitmap throw, and the outer catch
                    // ends the share with only a printed stack trace.
                    val bitmap = Bitmap.createBitmap(
                        fragment.myVcWebView.width, fragment.myVcWebView.height, Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    val bgDrawable = fragment.myVcWebView.background
                    // Painting the background first, or white when there is none, gives the image
                    // an opaque base before the web view draws over it.
                    if (bgDrawable != null) {
                        bgDrawable.draw(canvas)
                    } else {
                        canvas.drawColor(Color.WHITE)
                    }
                    fragment.myVcWebView.draw(canvas)
                    // The file name is fixed, so each share overwrites the previous image in the
                    // app's cache directory.
                    val file = File(fragment.requireContext().cacheDir, "my_view.png")
                    try {
                        // A write failure is only printed, and the share still goes ahead with the
                        // file as it stands.
                        val stream = java.io.FileOutputStream(file.absolutePath)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.flush()
                        stream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    val message =
                        "Dear Sir/Ma’am,${System.getProperty("line.separator")}${System.getProperty(
                            "line.separator"
                        )}I’m sharing my visiting card here with you. Please feel free to reach out on the contact details given here.${System.getProperty(
                            "line.separator"
                        )}${System.getProperty("line.separator")}*Grow your Business with Acme Bazaar:*${System.getProperty(
                            "line.separator"
                        )}${System.getProperty("line.separator")}*View Your Business Leads* -  https://link.acme-bazaar.example/leads${
                            System.getProperty("line.separator")
                        }*Visit us:* www.acme-bazaar.example${System.getProperty("line.separator")}*Contact us:* 5550100100"
                    // The main share intent is pinned to one fixed messaging package and carries
                    // both the image URI and the plain-text message.
                    val whatsAppShareIntent = android.content.Intent(
                        android.content.Intent.ACTION_SEND
                    )
                    whatsAppShareIntent.type = "image/*"
                    whatsAppShareIntent.setPackage("com.whatsapp")
                    // The image is passed as a content URI built by the app's file provider, not
                    // as a file path.
                    whatsAppShareIntent.putExtra(
                        android.content.Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            fragment.activityListener.dashBoardActivityContex, "com.brimenex.brimevia.provider", file
                        )
                    )
                    whatsAppShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message)
                    // This intent is never sent; it only serves as a query to find installed
                    // activities that accept an image share.
                    val emailIntent = android.content.Intent(android.content.Intent.ACTION_SEND)

                    emailIntent.type = "image/*"
                    // The ?. calls give null when the listener or context is missing, and a null
                    // or empty query result leaves the extra list empty.
                    val packageManager = fragment.activityListener?.dashBoardActivityContex?.packageManager
                    val resolveInfos = packageManager?.queryIntentActivities(emailIntent, 0)
                    val intentList = ArrayList<android.content.pm.LabeledIntent>()
                    if (resolveInfos != null && resolveInfos.isNotEmpty()) {
                        for (i in 0 until resolveInfos.size) {
                            val ri = resolveInfos[i]
                            val packageName = ri.activityInfo.packageName
                            val intent = android.content.Intent()
                            // Only the Gmail package is kept.
                            if ("com.google.android.gm".equals(packageName, ignoreCase = true)) {

                                // The component is set to the exact matched activity, so choosing
                                // this entry opens that activity directly.
                                intent.component = ComponentName(
                                    packageName, ri.activityInfo.name
                                )
                                intent.action = android.content.Intent.ACTION_SEND
                                intent.type = "image/*"
                                intent.setPackage(packageName)
                                intent.putExtra(
                                    android.content.Intent.EXTRA_STREAM,
                                    FileProvider.getUriForFile(
                                        fragment.activityListener.dashBoardActivityContex,
                                        "com.brimenex.brimevia.provider",
                                        file
                                    )
                                )
                                // Unlike the main intent, this one carries HTML-formatted text
                                // from a string resource plus a fixed subject line.
                                val htmlAsSpanned: Spanned = Html.fromHtml(
                                    MERPApplication.getInstance()
                                        .getString(R.string.label_pls_enable_send_unregistered_buyer)
                                )
                                intent.putExtra(
                                    android.content.Intent.EXTRA_TEXT, htmlAsSpanned
                                )
                                intent.putExtra(
                                    android.content.Intent.EXTRA_SUBJECT, "My Visiting Card"
                                )
                                // Wrapping the intent in LabeledIntent keeps the matched app's
                                // label and icon for its own entry in the chooser.
                                intentList.add(
                                    android.content.pm.LabeledIntent(
                                        intent, packageName, ri.loadLabel(packageManager), ri.icon
                                    )
                                )
                            }
                        }
                    }
                    // The chooser offers the pinned messaging package's targets plus one entry per
                    // collected intent. For example, one matching activity adds a single extra
                    // entry, and no match adds none.
                    val allIntents = intentList.toTypedArray()
                    val chooser = android.content.Intent.createChooser(whatsAppShareIntent, "Share VC")
                    chooser.putExtra(android.content.Intent.EXTRA_INITIAL_INTENTS, allIntents)

                    fragment.startActivity(chooser)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            4 -> {
                val fragment = target as ForceUpdateFragment
                // A new progress dialog replaces any earlier one on the fragment at each click and
                // is passed to executeUpdate if that path runs.
                fragment.progressDialog = ProgressDialog(fragment.activity)
                // If the fragment has no activity, this throws before the try below, so that
                // exception is not caught there.
                val activity = fragment.activity!!
                val mProgressDialog = fragment.progressDialog!!
                // apkversion decides whether an already downloaded APK can be installed;
                // versionName is used only on the executeUpdate path.
                val apkVersion = PrefsManager.getInstance().getInt("apkversion")
                val versionName: String =
                    PrefsManager.getInstance().getValueOfSharedPrefrences("versionName")
                try {
                    val filename = "NSD.apk"
                    // When isDownloadedApkVersion returns true, the APK is installed from the
                    // fixed file name in the app's external files directory. Otherwise
                    // executeUpdate is called with the dialog and the version name.
                    if (AppUtils.isDownloadedApkVersion(
                            activity, apkVersion
                        )
                    ) {
                        ApkInstaller.installApk(
                            activity, File(
                                MERPApplication.getInstance().getExternalFilesDir(null), filename
                            )
                        )
                    } else {
                        ForceUpdateFragment.executeUpdate(
                            mProgressDialog, activity, versionName
                        )
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            5 -> {
                val fragment = target as CallNowFragment
                try {
                    fragment.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Every kind outside 0 to 5 lands here, so the target must be a call-other
                // fragment.
                val fragment = target as CallOtherFragment
                try {
                    fragment.dismiss()
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
