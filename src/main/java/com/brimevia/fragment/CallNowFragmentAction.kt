/*
 * Runs a call for a contact chosen in CallNowFragment. It records the company, glid, number,
 * screen and vendor in PrefsManager, opens the dialer or places the call, then dismisses the
 * fragment and notifies its listener. The prefs are written only when glid is non-empty. The
 * dismiss and the listener call run on every path, including invalid numbers and caught
 * exceptions.
 */
package com.brimevia.fragment

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.executor.ToastHelper
import com.brimevia.clicktocall.util.CallActionMgr
import com.brimevia.util.PrefsManager
import tasks.CallActionBlock
import app.filelog.AppLogger

class CallNowFragmentAction(
    private val glid: String?,
    private val companyName: String?,
    private val phoneNumber: String?,
    private val screenName: String?,
    private val vendor: String?,
    private val fragment: CallNowFragment
) : CallActionBlock() {
    override fun perform() {
        if (!TextUtils.isEmpty(glid)) {
            val prefsManager = PrefsManager.getInstance()
            prefsManager.storeString("last_called_company", companyName)
            prefsManager.storeString("last_called_glid", glid)
            prefsManager.storeString("last_call_update_company", companyName)
            prefsManager.storeString("last_call_update_glid", glid)
            prefsManager.storeString("last_out_called_number", phoneNumber)
            prefsManager.storeString("last_called_screen_name", screenName)
            prefsManager.storeString("vendor_c2c", vendor)

            AppLogger.log("""Call NowFrag Last called : $companyName  ----   $glid  ----   $phoneNumber""")
        }
        try {
            // A null number counts as empty and fails the 10-character minimum. A 9-digit number
            // likewise shows the toast and nothing is dialed.
            if (phoneNumber.orEmpty().length >= 10 && !TextUtils.isEmpty(glid)) {
                val intent: Intent
                // When "call_dailer" is true, ACTION_DIAL only opens the dialer with the number.
                // Otherwise ACTION_CALL places the call directly, and any exception it throws,
                // such as a missing call permission, is caught below.
                val dialerNeeded = PrefsManager.getInstance().getBoolean("call_dailer")
                intent =
                        if (dialerNeeded) {
                            Intent(Intent.ACTION_DIAL)
                        } else {
                            Intent(Intent.ACTION_CALL)
                        }
                intent.data = Uri.parse("tel:$phoneNumber")
                    fragment.startActivity(intent)
                // The call date is logged only after startActivity returns without throwing.
                CallActionMgr.logCallDate(glid)
            } else {
                ToastHelper.showToast("Mobile number is not valid")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        fragment.dismiss()
        fragment.dialogListener?.onItemSelected()

    }
}
