/*
 * Retries a call-details fetch after a call request came back with status 204 and the not-accepted
 * message. execute returns early unless both conditions hold. It then takes company and glid out
 * of the message text and reads the saved call JSON from shared preferences. Either way it ends by
 * calling the manager's callback with fetchCallDetails(company, glid, false).
 */
package com.brimevia.clicktocall.util

import android.preference.PreferenceManager
import android.text.TextUtils
import com.brimevia.R
import com.brimevia.application.MERPApplication
import com.brimevia.call.model.CallData
import com.brimevia.util.PrefsManager
import tasks.CallActionBlock
import app.executor.ToastHelper

internal class NoContentRetryTask(
    private val callRepository: PendingCallListener,
    private val statusCode: String,
    private val callMessage: String
) : CallActionBlock() {
    public override fun execute() {
        if (!statusCode.equals("204", ignoreCase = true)) return

        val marker = MERPApplication.getInstance().getString(R.string.call_not_accepted_right_now)

        if (!callMessage.contains(marker)) return

        // Extract indices: the glid sits inside the last pair of parentheses
        val startIndex = callMessage.lastIndexOf('(') + 1

        // The company runs from the fixed offset 53 to two characters before the last '('. The
        // glid runs from just after that '(' to just before the last character, so a message
        // ending in "(12345)" gives glid 12345.
        val company = callMessage.substring(53, startIndex - 2)
        val glid = callMessage.substring(startIndex, callMessage.length - 1)

        val manager = callRepository.callMgr
        val serializer = CallActionMgr.gson

        try {
            var savedObject: CallData? = null
            val rawJson = run {
                val prefs = PrefsManager.getInstance()
                // When the manager has no preferences yet, they are created here from the
                // application context.
                if (prefs.prefs == null) {
                    prefs.prefs =
                        PreferenceManager.getDefaultSharedPreferences(
                            MERPApplication.getInstance()
                        )
                }
                val json = prefs.prefs!!.getString("last_minfiy_call_data", "")
                PrefsManager.getDecryptedPref("save_call_data")
                json
            }

            if (TextUtils.isEmpty(rawJson)) {

                // Only this branch turns a callback failure into a toast; in the other branch a
                // failure falls to the outer catch and is only printed.
                try {
                    manager.callback!!.fetchCallDetails(company, glid, false)
                } catch (e: Exception) {
                    ToastHelper.show("Error calling get call api")
                }
            } else {

                try {
                    savedObject = serializer.parse(CallData::class.java, rawJson)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                manager.callback!!.fetchCallDetails(company, glid, false)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
