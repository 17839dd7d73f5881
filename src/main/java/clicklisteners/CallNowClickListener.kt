/*
 * Handles a tap on a CallNowFragment number by recording an analytics click, building a call-log
 * map when both glid and screenName are present, and handing CallLogTask(1) plus a
 * CallNowFragmentAction built from the constructor values to the fragment's processPendingRecords.
 */
package clicklisteners

import android.text.TextUtils
import android.view.View
import com.brimevia.application.MERPApplication
import com.brimevia.clicktocall.util.CallLogTask
import com.brimevia.fragment.CallNowFragment
import com.brimevia.fragment.CallNowFragmentAction
import com.brimevia.util.PrefsManager

class CallNowClickListener constructor(private val screenName: String?,private val mobileStatus: String,private val glid: String?,private val mobile:String?,private val fragment: CallNowFragment, private val label: String?, private val department: String?, private val designation: String?) : View.OnClickListener {
    override fun onClick(view: View?) {

        MERPApplication.getInstance()
        // String templates turn a null screenName into the text "null" in the event.
        MERPApplication.logAnalyticsEvent("$screenName","Click","$mobileStatus number click")


        var logger:HashMap<String,String?> ?= null
        // Without both values, logger stays null; the mobile entry itself may be null, because the
        // map allows null values.
        if (!TextUtils.isEmpty(glid) && !TextUtils.isEmpty(screenName)){
            logger = HashMap()
            val empId = PrefsManager.getInstance().getStringWithExpiry(
                "emp_id",
                ""
            )
            logger["mobile"] = mobile
            logger["empid"] = empId
            logger["glid"] = glid!!
            logger["modid"] = "merp"
            logger["screen_name"] = screenName!!
        }

        // The same fragment is passed both as the receiver and inside the action.
        fragment.processPendingRecords(CallLogTask(1),CallNowFragmentAction(glid,label,mobile,department,designation,fragment),logger)



    }
}
