/*
 * Passes a selection in the CallNowFragment dialog to the host's callback as a call-details
 * request with company, glid and true. Cancelling does nothing.
 */
package com.brimevia.clicktocall.util

import com.brimevia.fragment.CallNowFragment

internal class CallNowDialogListener(
    private val host: CallActionMgr,
    private val company: String,
    private val glid: String?
) : CallNowFragment.OnDialogEventListener {

    public override fun onItemSelected() {
        try {
            // A null glid makes !! throw, and the empty catch then drops the request silently.
            host.callback?.also { cb ->
                cb.fetchCallDetails(company, glid!!, true)
            }
        } catch (e: Exception) {
        }
    }

    public override fun onDialogCanceled() {
    }
}
