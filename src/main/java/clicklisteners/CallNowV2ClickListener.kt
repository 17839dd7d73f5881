/*
 * Handles a contact tap on CallNowV2Fragment without analytics: it builds a call-log map only when
 * glid and screenName are non-empty, then passes CallLogTask(2) and a CallNowV2ContactAction to
 * the fragment's processPendingRecords.
 */
package clicklisteners

import android.text.TextUtils
import android.view.View
import com.brimevia.clicktocall.util.CallLogTask
import com.brimevia.fragment.CallNowV2ContactAction
import com.brimevia.fragment.CallNowV2Fragment
import com.brimevia.util.PrefsManager

class CallNowV2ClickListener(private val fragment: CallNowV2Fragment,private val glid: String?,private val screenName: String?,private val label: String?,private val remark: String?,private val mobileNumber: String?): View.OnClickListener {

    override fun onClick(v: View?) {

        var logger:HashMap<String,String?> ?= null
        // The empty checks guard the !! below; mobileNumber may still be stored as null.
        if (!TextUtils.isEmpty(glid) && !TextUtils.isEmpty(screenName)){
            logger = HashMap()
            val empId = PrefsManager.getInstance().getStringWithExpiry("emp_id", "")
            logger["mobile"] = mobileNumber
            logger["empid"] = empId
            logger["glid"] = glid!!
            logger["modid"] = "merp"
            logger["screen_name"] = screenName!!
        }

        // logger is null here whenever either check above failed.
        fragment.processPendingRecords(CallLogTask(2),CallNowV2ContactAction(fragment,glid,label,screenName,remark,mobileNumber),logger)
    }
}
