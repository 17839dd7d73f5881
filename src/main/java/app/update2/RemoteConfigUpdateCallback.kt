/*
 * Handles the remote config result for the app update check. It parses the JSON into a
 * RemoteConfigParameter and saves a check timestamp. It then takes one of three paths: a forced
 * update fragment when the APK version code is above 278, an optional update dialog when the other
 * version code is above 278 and the employee id's last digit is listed, or otherwise an optional
 * up-to-date toast. Exceptions are printed and swallowed, so no failure reaches the caller.
 */
package app.update2

import android.app.Activity
import android.app.ProgressDialog
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import app.support.AppHelper

import json.CallNowV2Companion

import com.brimevia.R
import com.brimevia.forceUpdate.ForceUpdateFragment
import com.brimevia.remote_config.RemoteConfigParameter
import com.brimevia.util.PrefsManager

import tasks.CallActionBlock

internal class RemoteConfigUpdateCallback(
    val activity: Activity,
    val progressDialog: ProgressDialog?,
    val showUpToDate: Boolean,
    val fragmentManager: FragmentManager
) : CallActionBlock() {
    /**
     * A failed fetch shows nothing and saves no timestamp.
     */
    override fun onError() {
    }
    override fun onResult(configJsonString: String?) {
        val context = activity
        val dialog = progressDialog
        val manager = fragmentManager
        try {

            val sharedPrefs = PrefsManager.getInstance()
            val config: RemoteConfigParameter? = CallNowV2Companion().parse(

                RemoteConfigParameter::class.java,
                configJsonString
            )

            // An unparsable or empty result ends here before the timestamp is saved.
            if (config == null) return

            val remoteConfigUpdate = config.nsd_app

            val versionCodeM = remoteConfigUpdate.component1()
            val apkVersionCode = remoteConfigUpdate.component2()
            val versionName = remoteConfigUpdate.component3()
            val endingNumbers: IntArray = remoteConfigUpdate.component4()

            remoteConfigUpdate.component5()
            remoteConfigUpdate.component6()
            // Saved for every parsed config, before any branch decides what to show.
            sharedPrefs.saveLong("app_update_timestamp", System.currentTimeMillis())
            // The forced branch is checked first and returns, so it always takes priority over the
            // optional dialog.
            if (apkVersionCode > 278) {
                sharedPrefs.saveInt(apkVersionCode, "apkversion")
                sharedPrefs.storeString("versionName", versionName)
                // On the login screen the fragment goes into forceUpdateContainer; on any other
                // activity it goes into fragmentContainer.
                if (context.localClassName == "com.brimevia.login_module.view.LoginScreen") {
                    context.findViewById<View>(R.id.forceUpdateContainer).visibility = View.VISIBLE
                    context.findViewById<View>(R.id.removeUpdateContainer).visibility = View.GONE
                } else {
                    context.findViewById<View>(R.id.fragmentContainer).visibility = View.VISIBLE
                    context.findViewById<View>(R.id.forceUpdateFragmentContainer).visibility = View.GONE
                }
                val fragment =  ForceUpdateFragment()
                val fragmentManager: FragmentTransaction =
                    manager.beginTransaction()
                // This id must match the container made visible above, or the fragment lands in a
                // hidden view.
                val view =
                    if (context.localClassName == "com.brimevia.login_module.view.LoginScreen") R.id.forceUpdateContainer else R.id.fragmentContainer
                fragmentManager.replace(view, fragment, "Force Update")

                fragmentManager.commit()
                return
            }

            if (versionCodeM > 278) {
                val instance = PrefsManager.getInstance()
                val empId = instance.getStringWithExpiry("emp_id", "")

                // With no stored employee id, this returns without any toast, even when
                // showUpToDate is true.
                if (!TextUtils.isEmpty(empId)) {
                    try {
                        // For example, emp_id "1237" gives 7, so the dialog appears only if
                        // endingNumbers contains 7. A negative id such as "-13" gives -3. A
                        // non-numeric id throws, and the catch below returns.
                        val checkInt = Integer.parseInt(empId) % 10
                        for (i in endingNumbers) {
                            if (i == checkInt) {
                                AppHelper.showCustomDialog(context, dialog, versionCodeM, versionName)
                                return
                            }
                        }
                        // Shown whenever no digit matches, regardless of showUpToDate.
                        Toast.makeText(context, "App is up to date", Toast.LENGTH_SHORT).show()
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                } else {
                    return
                }
            }

            // Reached only when neither version code is above 278.
            if (showUpToDate) {
                try {
                    Toast.makeText(context, "App is up to date", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
