/*
 * Routes a WebView's file-input and media-permission requests to one of four hosting fragments,
 * chosen by id, by casting the shared BaseFragment to that concrete type. onShowFileChooser stores
 * the page's ValueCallback on the fragment and starts either a camera activity or a document
 * picker. The stored callback and any camera Uri are the state handed to the fragment, which
 * receives the activity result under the request code used here. The id given at construction must
 * match the fragment's real class.
 */
package app.webcontrol

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.FileProvider

import com.brimevia.base.BaseFragment
import com.brimevia.fcp.view.CreateFCPWebview
import com.brimevia.feedback.view.FeedbackFragment
import com.brimevia.mycompany.webview.CompanyListingWebView
import com.brimevia.overview_revamp.view.OverviewWebview

import java.io.File

// id selects the hosting fragment: 0 company listing, 1 overview, 2 FCP, anything else feedback
@Suppress("DEPRECATION", "UNUSED")
class FileChooserChromeClient(private val fragment: BaseFragment, private val id: Int) : WebChromeClient() {

    /**
     * Returns true once an activity has been started, and the callback then stays pending on the
     * fragment. Returns false after any exception, which WebView treats as no chooser shown. Each
     * branch first answers any earlier stored callback with null, so a previous file input ends as
     * cancelled before the new callback replaces it.
     */
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // The cast at the start of each branch sits outside the try, so a mismatched id throws
        // ClassCastException to the caller instead of turning into a false return.
        when(id) {
            0 -> {
                val cThis = fragment as CompanyListingWebView
                if (cThis.filePathCallback != null) {
                    cThis.filePathCallback?.onReceiveValue(null)
                }
                // This fragment declares its field with nullable element and array types, so the
                // non-null callback from WebView is cast to fit. The cast is unchecked and only
                // changes the static type.
                @Suppress("UNCHECKED_CAST")
                cThis.filePathCallback = filePathCallback as ValueCallback<Array<Uri?>?>
                return try {
                    // createIntent builds the picker intent from the page's accept types. It is
                    // built before the capture check, so a failure here sends both paths into the
                    // catch.
                    val intent = fileChooserParams.createIntent()
                    // isCaptureEnabled reflects the page's capture attribute. When it is set, the
                    // camera is launched instead of the picker and the picker intent goes unused.
                    if (fileChooserParams.isCaptureEnabled) {
                        // The empty temp file in cacheDir is the camera's write target. Its
                        // content Uri, not the File, is kept on the fragment as cameraImageUri for
                        // use after the capture result arrives.
                        val photoFile: File = File.createTempFile(
                            "IMG_",
                            ".png",
                            cThis.requireContext().cacheDir
                        )
                        val intent1 = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // getUriForFile needs this authority to match a declared provider whose
                        // paths cover cacheDir. Otherwise it throws IllegalArgumentException and
                        // the catch returns false.
                        cThis.cameraImageUri = FileProvider.getUriForFile(
                            cThis.requireContext(),
                            "com.brimenex.brimevia.provider",
                            photoFile
                        )
                        // EXTRA_OUTPUT makes the camera write the full image to that Uri instead
                        // of returning only a small bitmap in the result data.
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, cThis.cameraImageUri)
                        // Using different request codes for the camera and the picker lets the
                        // fragment tell the two outcomes apart when the result comes back.
                        cThis.startActivityForResult(intent1, cThis.REQUEST_CAMERA)
                    } else {
                        cThis.startActivityForResult(intent, cThis.REQUEST_FILE_CHOOSER)
                    }
                    true
                } catch (e: Exception) {
                    // Clearing the field means a failed launch leaves no callback behind to be
                    // answered later, after WebView has already been told false.
                    cThis.filePathCallback = null
                    false
                }
            }
            // Same flow as the company listing branch, but the field already matches WebView's
            // callback type and the codes are CAMERA_REQUEST_CODE and SINGLE_FILE_REQUEST_CODE.
            1 -> {
                val cThis = fragment as OverviewWebview
                if (cThis.filePathCallback != null) {
                    cThis.filePathCallback?.onReceiveValue(null)
                }
                cThis.filePathCallback = filePathCallback
                return try {
                    val intent = fileChooserParams.createIntent()
                    if (fileChooserParams.isCaptureEnabled) {
                        val photoFile: File = File.createTempFile(
                            "IMG_",
                            ".png",
                            cThis.requireContext().cacheDir
                        )
                        val intent1 = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        cThis.cameraImageUri = FileProvider.getUriForFile(
                            cThis.requireContext(),
                            "com.brimenex.brimevia.provider",
                            photoFile
                        )
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, cThis.cameraImageUri)
                        cThis.startActivityForResult(intent1, cThis.CAMERA_REQUEST_CODE)
                    } else {
                        cThis.startActivityForResult(
                            intent,
                            cThis.SINGLE_FILE_REQUEST_CODE
                        )
                    }
                    true
                } catch (e: Exception) {
                    cThis.filePathCallback = null
                    false
                }
            }
            // Same flow again for the FCP fragment, using its REQUEST_CAMERA and
            // REQUEST_FILE_CHOOSER codes.
            2 -> {
                val cThis = fragment as CreateFCPWebview
                if (cThis.filePathCallback != null) {
                    cThis.filePathCallback?.onReceiveValue(null)
                }
                cThis.filePathCallback = filePathCallback
                return try {
                    val intent = fileChooserParams.createIntent()
                    if (fileChooserParams.isCaptureEnabled) {
                        val photoFile: File = File.createTempFile(
                            "IMG_",
                            ".png",
                            cThis.requireContext().cacheDir
                        )
                        val intent1 = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        cThis.cameraImageUri = FileProvider.getUriForFile(
                            cThis.requireContext(),
                            "com.brimenex.brimevia.provider",
                            photoFile
                        )
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, cThis.cameraImageUri)
                        cThis.startActivityForResult(intent1, cThis.REQUEST_CAMERA)
                    } else {
                        cThis.startActivityForResult(intent, cThis.REQUEST_FILE_CHOOSER)
                    }
                    true
                } catch (e: Exception) {
                    cThis.filePathCallback = null
                    false
                }
            }
            else -> {
                // Unlike the other branches, this one creates no temp file or Uri. The capture
                // intent carries no EXTRA_OUTPUT, so any image comes back inside the result data.
                val cThis = fragment as FeedbackFragment
                if (cThis.filePathCallback != null) {
                    cThis.filePathCallback?.onReceiveValue(null)
                }
                cThis.filePathCallback = filePathCallback
                return try {
                    val intent = fileChooserParams.createIntent()
                    if (fileChooserParams.isCaptureEnabled) {
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        cThis.startActivityForResult(takePictureIntent, cThis.cameraRequestCode)
                    } else {
                        cThis.startActivityForResult(intent, cThis.fileChooserRequestCode)
                    }

                    true
                } catch (e: Exception) {
                    cThis.filePathCallback = null
                    false
                }
            }
        }

    }

    /**
     * Acts only when the request lists RESOURCE_VIDEO_CAPTURE. It then grants the fixed pair of
     * video capture and MIDI sysex, whatever else the request contained.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        when(id) {
            0 -> {
                try {
                    // The ?. chain turns a null request or resource array into null, which the ==
                    // true test rejects, so nothing is granted.
                    if (request?.resources?.any { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE } == true) {
                        request.grant(
                            arrayOf(
                                PermissionRequest.RESOURCE_VIDEO_CAPTURE,
                                PermissionRequest.RESOURCE_MIDI_SYSEX
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from grant is printed and swallowed, so it never reaches
                    // WebView.
                    e.printStackTrace()
                }
            }
            1 -> {
                try {
                    if (request?.resources?.any { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE } == true) {
                        request.grant(
                            arrayOf(
                                PermissionRequest.RESOURCE_VIDEO_CAPTURE,
                                PermissionRequest.RESOURCE_MIDI_SYSEX
                            )
                        )
                    }
                }catch(e: Exception){
                    e.printStackTrace()
                }
            }
            2 -> {
                try {
                    if (request?.resources?.any { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE } == true) {
                        request.grant(
                            arrayOf(
                                PermissionRequest.RESOURCE_VIDEO_CAPTURE,
                                PermissionRequest.RESOURCE_MIDI_SYSEX
                            )
                        )
                    }
                }catch(e: Exception){
                    e.printStackTrace()
                }
            }
            else -> {
                // This branch has no try, so an exception from grant propagates to the caller.
                if (request?.resources?.any { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE } == true) {
                    request.grant(
                        arrayOf(
                            PermissionRequest.RESOURCE_VIDEO_CAPTURE,
                            PermissionRequest.RESOURCE_MIDI_SYSEX
                        )
                    )
                }
            }
        }
    }
}
