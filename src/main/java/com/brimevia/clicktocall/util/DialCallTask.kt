/*
 * Places an outgoing call to a client and records it. execute first stores company, glid, number,
 * vendor, screen name and number type in PrefsManager. It then starts a dial or call intent, logs
 * the call date and starts MainService if it is not running. Last, it asks the host callback for
 * call details, or, when there is no callback and the task was not started from an activity, asks
 * the activity listener to close its drawer.
 */
package com.brimevia.clicktocall.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.brimevia.clicktocall.service.MainService
import com.brimevia.util.PrefsManager
import starter.ServiceStarter
import app.filelog.AppLogger
import tasks.CallActionBlock

class DialCallTask(
    private val host: CallActionMgr,
    private val company: String,
    private val glid: String?,
    private val number: String,
    private val vendor: String?,
    private val screenName: String?,
    private val numberType: String?,
    private val directCall: Boolean,
    private val context: Context,
    private val fromActivity: Boolean
) : CallActionBlock() {
    public override fun execute() {
        val manager = PrefsManager.getInstance()

        // These preferences are written before the number is checked, so they are updated even
        // when no call is placed.
        manager.storeString("last_called_company", company)
        manager.storeString("last_called_glid", glid)
        manager.storeString("last_call_update_company", company)
        manager.storeString("last_call_update_glid", glid)
        manager.storeString("last_out_called_number", number)
        manager.storeString("vendor_c2c", vendor)
        manager.storeString("last_called_screen_name", screenName)
        manager.storeString("number_type", numberType)

        AppLogger.log("Last called CallAltUtils 1 : $company  ----   $glid  ----   $number")

        try {
            if (!TextUtils.isEmpty(number)) {
                // The call_dailer preference picks ACTION_DIAL, which only opens the dialler with
                // the number filled in, over ACTION_CALL, which places the call at once.
                val intent = if (PrefsManager.getInstance().getBoolean("call_dailer")) {
                    Intent(Intent.ACTION_DIAL)
                } else {
                    Intent(Intent.ACTION_CALL)
                }

                intent.data = Uri.parse("tel:$number")
                // FLAG_ACTIVITY_NEW_TASK is added only when directCall is false. Android needs
                // that flag to start an activity from a context that is not an activity.
                if (!directCall) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_FROM_BACKGROUND)
                }

                host.context.startActivity(intent)

                CallActionMgr.logCallDate(glid)

                try {
                    if (!MainService.isRunning) {
                        ServiceStarter.start(
                            context
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // also returns the callback, so the run branch runs only when callback is null. A
                // null glid makes !! throw into the outer catch, which logs the error.
                host.callback?.also { cb ->
                    cb.fetchCallDetails(company, glid!!, true)
                } ?: run {
                    try {
                        if (!fromActivity) {
                            host.activityListener
                                .closeDrawer(company, 107, glid, glid, company)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            } else {
                AppLogger.log("Mobile number is not valid")
            }
        } catch (e: Exception) {
            AppLogger.log("Error occurred while calling : " + e.message)
        }
    }
}
