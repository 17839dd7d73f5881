/*
 * Handles a call-button tap from one of two screens, picking its behaviour by which constructor
 * built the listener. For a number typed into a text field on CallNowV2Fragment, it reads the
 * field, may build a log map, and passes CallLogTask(3) with a CallNowV2NumberAction to the
 * fragment's processPendingRecords. For CallOtherFragment, it records an analytics click and
 * checks the typed number, showing a toast if it is rejected. If the number passes, it passes
 * CallLogTask(4) with a DialCallTask instead. targetV2 and sharedData hold different types in each
 * mode, so clickType must match what the constructor stored.
 */
package clicklisteners

import android.text.TextUtils
import android.view.View
import app.executor.ToastHelper
import com.google.android.material.textfield.TextInputEditText
import com.brimevia.application.MERPApplication
import com.brimevia.clicktocall.util.CallLogTask
import com.brimevia.fragment.CallNowV2Fragment
import com.brimevia.fragment.CallNowV2NumberAction
import com.brimevia.fragment.CallOtherFragment
import com.brimevia.fragment.DialCallTask
import com.brimevia.util.PrefsManager
import kotlin.jvm.internal.Ref

class CallButtonClickListener: View.OnClickListener {

    /**
     * Holds the TextInputEditText when clickType is 0 and the CallOtherFragment when it is 1;
     * onClick casts it on that basis.
     */
    private var targetV2: Any? = null
    /**
     * Holds the CallNowV2Fragment when clickType is 0, and an optional String that is handed to
     * DialCallTask when it is 1.
     */
    private  var sharedData: Any? = null
    private var screenName:String? = null
    private var glid:String? = null
    private var mbno:String? = null
    // 0: number typed on CallNowV2Fragment, 1: number typed on CallOtherFragment
    private var clickType = 0

    constructor(target: TextInputEditText?,screenName: String?,glid: String?,callbackObject: CallNowV2Fragment,mbno: String?){
        this.targetV2 = target
        this.sharedData = callbackObject
        this.screenName = screenName
        this.glid = glid
        this.mbno = mbno
        this.clickType = 0
    }

    constructor(target: CallOtherFragment, screenName: String?, glid: String?, mbno: String?, sharedData: String?) {
        this.targetV2 = target
        this.sharedData = sharedData
        this.screenName = screenName
        this.glid = glid
        this.mbno = mbno
        this.clickType = 1
    }

    override fun onClick(v: View?) {

        var logger:HashMap<String,String> ?= null

        when(clickType){

            0 ->{

                // This cast succeeds only because the first constructor stored the fragment in
                // sharedData.
                val targetName = sharedData as CallNowV2Fragment
                val mobileNo = Ref.ObjectRef<String>()
                // If the field is null, Kotlin's nullable toString gives the text "null", not an
                // empty string.
                mobileNo.element = ((targetV2 as TextInputEditText?)?.text.toString())
                // The log map is built only when both values are non-empty, so the !! below cannot
                // throw; otherwise null is passed on as the logger.
                if (!TextUtils.isEmpty(screenName) && !TextUtils.isEmpty(glid)){
                    logger = HashMap()
                    val empId = PrefsManager.getInstance().getStringWithExpiry("emp_id", "")
                    logger["mobile"] = mobileNo.element
                    logger["empid"] = empId
                    logger["glid"] = screenName!!
                    logger["modid"] = "merp"
                    logger["screen_name"] = glid!!
                }
                targetName.processPendingRecords(CallLogTask(3),CallNowV2NumberAction(screenName,mbno,mobileNo.element,glid,targetName),logger)

            }
            else ->{

                val targetName = targetV2 as CallOtherFragment
                MERPApplication.getInstance()
                MERPApplication.logAnalyticsEvent(screenName, "Click", "Other Mobile Number")
                // A null input becomes "null", which has length 4 and so fails the length check
                // below.
                val mobileNum = targetName.input?.text.toString()
                if (!TextUtils.isEmpty(mobileNum)) {
                    // For example, "9876543210" (10 digits) passes this check, and any empty or
                    // shorter entry gets the generic toast.
                    if (mobileNum.length >= 10) {
                        // "09876543210" passes and "98765432101" is rejected; only 11-character
                        // entries are checked for a leading zero, so lengths of 12 or more are not
                        // rejected here.
                        if (mobileNum.length == 11 && mobileNum[0] != '0') {
                            ToastHelper.showMessage("Mobile number is not valid")
                        } else {
                            // As in the other branch, the log map exists only when both values are
                            // present, which makes the !! below safe from throwing.
                            if (!TextUtils.isEmpty(glid) && !TextUtils.isEmpty(mbno)){
                                logger = HashMap()
                                val empId = PrefsManager.getInstance().getStringWithExpiry("emp_id", "")
                                logger["mobile"] = mobileNum
                                logger["empid"] = empId
                                logger["glid"] = glid!!
                                logger["modid"] = "merp"
                                logger["screen_name"] = mbno!!
                            }
                            // sharedData is cast to String? because the second constructor stored
                            // a String? there.
                            targetName.processPendingRecords(CallLogTask(4),DialCallTask(targetName,glid,sharedData as String?,mobileNum,mbno),logger)
                        }

                    } else {
                        ToastHelper.showMessage("Please enter a valid mobile or landline number")
                    }

                } else {
                    ToastHelper.showMessage("Please enter a valid mobile or landline number")
                }

            }
        }

    }
}
