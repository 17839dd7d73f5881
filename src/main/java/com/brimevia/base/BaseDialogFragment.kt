/*
 * Base for dialog fragments that lets only one instance show at a time, using a shared shown flag.
 * onAttach takes the host as a PdListener. onCreate then takes the host's progress dialog and the
 * fragment arguments, and processPendingRecords shows that dialog while ApkDownloadTask runs.
 */
package com.brimevia.base

import app.update.ApkDownloadTask

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.brimevia.listener.PdListener

import tasks.CallActionBlock

import app.filelog.AppLogger

import java.util.HashMap

open class BaseDialogFragment : DialogFragment(){

    var bundle : Bundle? = null
    var progressDialog : ProgressDialog? = null
    var listener: PdListener? = null

    /**
     * shown lives in the companion, so every subclass shares it. While any BaseDialogFragment is
     * showing, show() on any other one is ignored until onDismiss resets the flag.
     */
    companion object {
        @JvmField
        var shown = false
    }


    /**
     * Shows the host's progress dialog, if there is one, then starts ApkDownloadTask with both
     * callbacks, the fields and this fragment. If starting the task throws, the dialog is
     * dismissed and the error is logged.
     */
    fun processPendingRecords(callActionBlock: CallActionBlock, errBlock : CallActionBlock,  fields : HashMap<*, *>?) {
        try {
            progressDialog?.setMessage("Please wait...")
            progressDialog?.show()
        } catch (e: Exception) {
            // TODO: handle exception
        }
        try {
            val downloader = ApkDownloadTask(callActionBlock, fields, this, errBlock)
            downloader.execute()
        } catch (e: Exception) {
            // TODO: handle exception
            try {
                if (progressDialog != null) progressDialog!!.dismiss()
            } catch (e2: java.lang.Exception) {
                // TODO: handle exception
            }
            AppLogger.log("BaseDialogFrag : error in processing pending record $e")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement PdListener makes attach fail with ClassCastException.
            listener = context as PdListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener")
        }
    }
    final override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        bundle = arguments
        // Relies on onAttach having run first. If the host has no dialog, progressDialog stays
        // null and the ?. calls in processPendingRecords do nothing.
        progressDialog = listener?.progessDailog
    }

    final override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        // Returns without showing when the flag is already set. The flag is set only after
        // super.show returns.
        if (shown) {
            return
        }
        super.show(manager, tag)
        shown = true
    }
}
