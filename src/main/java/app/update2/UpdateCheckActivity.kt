/*
 * Base activity that starts the remote-config update check and tracks which activity is current.
 * While resumed, it registers itself as the application's currentActivity. On pause or destroy it
 * clears that field, but only if it still holds this activity.
 */
package app.update2

import android.app.ProgressDialog

import androidx.fragment.app.FragmentManager

import base.BaseActivity

import com.brimevia.application.MERPApplication
import com.brimevia.restrictions.NSDRemoteConfig

public abstract class UpdateCheckActivity : BaseActivity() {
    fun checkForUpdate(progressDialog: ProgressDialog?, showUpToDate: Boolean, fragmentManager: FragmentManager){
        try{
            // The callback gets this activity and fragment manager, so any update UI is shown on
            // this screen.
            NSDRemoteConfig.getInstance().checkAndUpdateAction("AppUpdate",RemoteConfigUpdateCallback(this,progressDialog, showUpToDate,fragmentManager),this)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing only when it still matches keeps a newer activity that resumed first from being
        // wiped.
        if(this.equals(MERPApplication.getInstance().currentActivity))
            MERPApplication.getInstance().currentActivity = null;
    }
    override fun onPause() {
        super.onPause()
        if(this.equals(MERPApplication.getInstance().currentActivity))
            MERPApplication.getInstance().currentActivity = null;
    }

    override fun onResume() {
        super.onResume()
        try {
            // Overwrites the current activity on every resume, so the most recently resumed
            // activity wins.
            MERPApplication.getInstance().currentActivity = this;
        } catch (e: IllegalArgumentException) {
            e.printStackTrace();
        }
    }
}
