/*
 * Records prefs and hands the number to callNumber, the same way CallNowV2ContactAction does. It
 * does not write the vendor key, so vendor_c2c keeps whatever an earlier call stored. A null
 * contact ends the action with no call or toast.
 */
package com.brimevia.fragment

import android.text.TextUtils
import com.brimevia.util.PrefsManager
import tasks.CallActionBlock
import app.filelog.AppLogger

class CallNowV2NumberAction(
    private val glid: String?,
    private val companyName: String?,
    private val contact: String?,
    private val screenName: String?,
    private val fragment: CallNowV2Fragment
) : CallActionBlock() {
    override fun perform() {
        if (!TextUtils.isEmpty(glid)) {
            val prefsManager = PrefsManager.getInstance()
            prefsManager.storeString("last_called_company", companyName)
            prefsManager.storeString("last_called_glid", glid)
            prefsManager.storeString("last_call_update_company", companyName)
            prefsManager.storeString("last_call_update_glid", glid)
            prefsManager.storeString("last_out_called_number", contact)
            prefsManager.storeString("last_called_screen_name", screenName)
            AppLogger.log("""Call NowFrag Last called : $companyName  ----   $glid  ----   $contact""")
        }
        if (contact != null) {
            CallNowV2Fragment.callNumber(fragment, contact, glid)
        }
    }
}
