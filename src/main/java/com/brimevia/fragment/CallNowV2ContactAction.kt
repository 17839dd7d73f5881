/*
 * When glid is non-empty, records the chosen contact's company, glid, number, screen and vendor in
 * PrefsManager. It then hands the number to CallNowV2Fragment.callNumber, which validates it,
 * dials it and dismisses the dialog.
 */
package com.brimevia.fragment

import android.text.TextUtils
import com.brimevia.util.PrefsManager
import tasks.CallActionBlock
import app.filelog.AppLogger

class CallNowV2ContactAction(
    private val fragment: CallNowV2Fragment,
    private val glid: String?,
    private val companyName: String?,
    private val screenName: String?,
    private val vendor: String?,
    private val contact: String?
) : CallActionBlock() {
    override fun perform() {
        if (!TextUtils.isEmpty(glid)) {
            val prefsManager = PrefsManager.getInstance()
            prefsManager.storeString("last_called_company", companyName)
            prefsManager.storeString("last_call_update_company", companyName)
            prefsManager.storeString("last_called_glid", glid)
            prefsManager.storeString("last_call_update_glid", glid)
            prefsManager.storeString("last_out_called_number", contact)
            prefsManager.storeString("last_called_screen_name", screenName)
            prefsManager.storeString("vendor_c2c", vendor)
            AppLogger.log("""Call NowV2 Frag Last called : $companyName  ----   $glid  ----   $contact""")
        }
        // A null contact skips callNumber, so there is no call, toast or dismiss, even though the
        // prefs may already be written.
        if (contact != null) {
            CallNowV2Fragment.callNumber(fragment, contact, glid)
        }
    }
}
