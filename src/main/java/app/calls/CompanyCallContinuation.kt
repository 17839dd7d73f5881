/*
 * Hands a called company's name and id either to the host's current activity or to preferences.
 * invokeSuspend reads the activity from host.ref and stops if it is missing or finishing. It then
 * either sends a bundle through the activity's listener interface, recording that listener on
 * host.target, or stores both values under preference keys.
 */
package app.calls

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.brimevia.listener.ComminacationWithActivityLisiner
import com.brimevia.util.PrefsManager
import holder.ActivityHolder

/**
 * Passes the called company to the open activity when [isCallUpdate] is false,
 * otherwise stores it in the preferences.
 */
class CompanyCallContinuation(
    private val host: ActivityHolder,
    private val companyName: String?,
    private val glid: String?,
    private val isCallUpdate: Boolean?,
) {
    fun invokeSuspend() {
        val dashboardActivity = host.ref as FragmentActivity? ?: return
        try {
            if (dashboardActivity.isFinishing) return
            // Only an explicit false takes this branch; a null flag, like true, goes to the
            // preference store.
            if (isCallUpdate == false) {
                val notificationBundle = Bundle()
                notificationBundle.putString("Company_name", companyName)
                notificationBundle.putString("g_id", glid)
                notificationBundle.putBoolean("ComingForCallUpdate", true)
                // If the activity does not implement the listener, this cast throws; the broad
                // catch absorbs it, and then nothing is sent or stored.
                val listener = dashboardActivity as ComminacationWithActivityLisiner
                host.target = listener
                listener.closeDrawer(companyName, 107, glid, glid, companyName, notificationBundle)
            } else {
                val manager = PrefsManager.getInstance()
                manager.storeString("call_company_name", companyName)
                manager.storeString("call_glid", glid)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
