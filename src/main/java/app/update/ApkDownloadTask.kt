/*
 * Runs one of three jobs as a background task, chosen through the tag field that each constructor
 * sets. One job downloads an update APK to the app's external files directory and installs it. The
 * other two run a call-related block passed in by either a CallActionMgr or a BaseDialogFragment
 * caller. onPreExecute shows a progress dialog for the download only, doInBackground does the
 * network or block work, and onPostExecute dismisses dialogs and then installs the file, shows a
 * failure toast or launches the call.
 */
package app.update

import app.async.AsyncTaskBase
import app.util.ApkInstaller
import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import app.executor.ToastHelper
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.brimevia.application.MERPApplication
import com.brimevia.base.BaseDialogFragment
import com.brimevia.clicktocall.util.CallActionMgr
import com.brimevia.clicktocall.util.CallLogTask
import com.brimevia.clicktocall.util.DialCallTask
import com.brimevia.util.CallHelper
import tasks.CallActionBlock
import app.filelog.AppLogger
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.HashMap

/**
 * The result type is Any? because the download branch returns a Boolean while both call branches
 * return null.
 */
class ApkDownloadTask : AsyncTaskBase<Void, Void, Any?> {
    private var mContext: Context? = null
    private var tag: String? = null
    private var pdialog: ProgressDialog? = null
    private var version: String? = null
    private var execAfterTaskComplete: CallActionBlock? = null
    private var callBlockExecutor: CallActionBlock? = null
    /**
     * Shared by both call constructors; when it is null, onPostExecute skips validation and runs
     * the block directly.
     */
    private var hashMap: HashMap<*, *>? = null
    private var fragDialog: BaseDialogFragment? = null
    private var callAction: CallActionMgr? = null
    private var callLogTask: CallLogTask? = null
    private var callCBP: DialCallTask? = null

    /**
     * Sets tag to the class's simple name, the same value as TAG_APP_UPDATE_DOWNLOAD_TASK, so only
     * this constructor selects the download branches.
     */
    constructor(progressDialog: ProgressDialog, context: Context, version: String) : super() {
        this.tag = ApkDownloadTask::class.java.simpleName
        this.mContext = context
        this.pdialog = progressDialog
        this.version = version
    }

    // called when call is made from baseFragment.
    constructor(
        execAfterTaskComplete: CallActionBlock,
        hashMap: HashMap<*, *>?,
        fragDialog: BaseDialogFragment,
        callAction: CallActionBlock
    ) : super() {
        // Only execAfterTaskComplete, hashMap, fragDialog and callBlockExecutor are set here; the
        // CallActionMgr fields stay null and are not read under this tag.
        this.tag = TAG_CALL_BACK_SN
        this.execAfterTaskComplete = execAfterTaskComplete
        this.hashMap = hashMap
        this.fragDialog = fragDialog
        this.callBlockExecutor = callAction
    }

    // called when call is made from callActionMgr.
    constructor(
        callAction: CallActionMgr,
        execAfterTaskComplete: CallLogTask,
        hashMap: HashMap<*, *>,
        callCBconnectTask: DialCallTask
    ) : super() {
        // Pairs with the TAG_CALL_BACK_S branches, which read callLogTask in the background and
        // callAction and callCBP afterwards.
        this.tag = TAG_CALL_BACK_S
        this.callAction = callAction
        this.callLogTask = execAfterTaskComplete
        this.hashMap = hashMap
        this.callCBP = callCBconnectTask
    }

    /**
     * Only the download tag shows a dialog; if showing it fails, the stack trace is printed and
     * the task still runs.
     */
    override fun onPreExecute() {
        when (tag) {
            TAG_APP_UPDATE_DOWNLOAD_TASK -> if (pdialog != null) {
                try {
                    pdialog!!.setMessage("Updating app. Please wait...")
                    pdialog!!.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun doInBackground(vararg arg0: Void): Any? {
        when (tag) {
            TAG_APP_UPDATE_DOWNLOAD_TASK -> {
                // The file name embeds version, so a null version puts the text null into the URL.
                val NSD_APK_URL = "https://downloads.example/c2c/brimevia-" + version + ".apk"
                val APK_FILE_NAME = "NSD.apk"
                try {
                    val NSD_APK_URL_URL = URL(NSD_APK_URL)
                    // A non-HTTP URL makes the cast throw ClassCastException, which the
                    // RuntimeException handler catches, giving a false result.
                    val nsdApkUrlConn = FirebasePerfUrlConnection.instrument(NSD_APK_URL_URL.openConnection()) as HttpURLConnection
                    nsdApkUrlConn.requestMethod = "GET"
                    nsdApkUrlConn.doInput = true
                    nsdApkUrlConn.doOutput = false
                    nsdApkUrlConn.connect()
                    // For HTTP error status codes inputStream throws IOException, so such a
                    // download ends in the IOException handler and returns false.
                    val `in` = nsdApkUrlConn.inputStream
                    val err = nsdApkUrlConn.errorStream
                    if (`in` != null) {
                        val buffer = ByteArray(4096)
                        var read_length: Int
                        // Copies in 4096-byte chunks until read returns -1; FileOutputStream
                        // truncates any earlier NSD.apk, so each run replaces the previous
                        // download.
                        val target = File(MERPApplication.getInstance().getExternalFilesDir(null), APK_FILE_NAME)
                        val outfos = FileOutputStream(target)
                        while (true) {
                            read_length = `in`.read(buffer)
                            if (read_length == -1) break
                            outfos.write(buffer, 0, read_length)
                        }
                        outfos.close()
                        `in`!!.close()
                        Log.v("TAG", "Done with file loading and saving")
                        // This boxed true is what onPostExecute compares with result == true to
                        // decide whether to install.
                        return true
                    } else if (err != null) {
                        err!!.close()
                        var sb: StringBuilder?
                        var line: String
                        val `is` = BufferedReader(InputStreamReader(err))
                        sb = StringBuilder()
                        while (true) {
                            line = `is`.readLine() ?: break
                            sb!!.append(line)
                        }
                        val result = sb!!.toString()
                        Log.e(tag, "Error response : $result")
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (re: RuntimeException) {
                    re.printStackTrace()
                }

                // Reached after any caught exception or when no stream was available, which leads
                // onPostExecute to show the failure toast.
                return false
            }
            TAG_CALL_BACK_S -> {
                try {
                    // Runs the call log block on the background thread; its exceptions are
                    // swallowed and null is returned either way.
                    callLogTask!!.execute()
                } catch (e: Exception) {
                    // the logger is only touched here; the failure is not reported
                    val dateFormat: SimpleDateFormat = AppLogger.DATE_FORMAT
                }

                return null
            }
            TAG_CALL_BACK_SN -> {
                try {
                    // Same pattern as the other call branch, for the block passed in by the
                    // fragment constructor.
                    execAfterTaskComplete!!.execute()
                } catch (e: Exception) {
                    // the logger is only touched here; the failure is not reported
                    val dateFormat: SimpleDateFormat = AppLogger.DATE_FORMAT
                }

                return null
            }
        }
        // An unrecognised tag does no work.
        return null
    }

    override fun onPostExecute(result: Any?) {
        when (tag) {
            TAG_APP_UPDATE_DOWNLOAD_TASK -> {
                try {
                    // The dialog is dismissed whether or not the download succeeded.
                    pdialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (result == true)
                    try {
                        // Must name the same directory and file as doInBackground, because the
                        // download writes NSD.apk there.
                        val target = File(MERPApplication.getInstance().getExternalFilesDir(null), "NSD.apk")
                        ApkInstaller.installApk(mContext!!, target)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                else
                    ToastHelper.showToast("File downloading failed")
            }
            TAG_CALL_BACK_S -> try {
                // With no map, validation is skipped: the progress is dismissed and callCBP runs
                // at once.
                if (hashMap == null) {
                    callAction!!.dismissProgress()
                    callCBP!!.execute()
                    return
                }
                // The unchecked cast changes only the static type, so a map with non-String
                // entries is not detected here, only where its entries are read.
                CallHelper.validateAndLaunchCall(
                    hashMap as HashMap<String, String>,
                    callCBP!!,
                    callAction!!.progressDialog
                )
            } catch (e: Exception) {
                // Any exception, including a null-assertion failure on callAction or callCBP, ends
                // here and is reduced to a fixed log line.
                logException(e)
            }

            TAG_CALL_BACK_SN -> try {
                if (hashMap == null) {
                    try {
                        // The dialog dismissal has its own try so that a failure there still lets
                        // callBlockExecutor run.
                        if (null != fragDialog!!.progressDialog)
                            fragDialog!!.progressDialog!!.dismiss()
                    } catch (e: Exception) {
                        // dismissing the dialog is best effort
                    }

                    callBlockExecutor!!.execute()
                    return
                }
                // Same path as the CallActionMgr branch, with the fragment's progress dialog
                // passed on for the call launch.
                CallHelper.validateAndLaunchCall(
                    hashMap as HashMap<String, String>,
                    callBlockExecutor!!,
                    fragDialog!!.progressDialog
                )
            } catch (e: Exception) {
                logException(e)
            }

        }
    }

    /**
     * Writes only a tag-specific fixed message and does not pass the exception to AppLogger; under
     * the download tag nothing is logged.
     */
    private fun logException(e: Exception) {
        when (tag) {
            TAG_CALL_BACK_S -> AppLogger.log("CallActionMgr : error in launching blockexecutor")
            TAG_CALL_BACK_SN -> AppLogger.log("BaseDialogFrag : error in launching blockexecutor")
        }
    }

    /**
     * TAG_APP_UPDATE_DOWNLOAD_TASK is computed the same way as the first constructor's tag, which
     * is what lets the when branches match it.
     */
    companion object {
        private val TAG_APP_UPDATE_DOWNLOAD_TASK =
            ApkDownloadTask::class.java.simpleName
        private val TAG_CALL_BACK_S = "CallBlockExecutor"
        private val TAG_CALL_BACK_SN = "CallBlockExecutorSN"
    }
}
