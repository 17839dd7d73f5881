/*
 * Reacts to each state of the user-exist response. Loading shows progress. An error shows a dialog
 * and falls back to silent sign-in. A success that carries both an employee id and a token stores
 * the user's profile in preferences, sets the analytics identities, stores the OAuth token with
 * the time it arrived, and opens the dashboard. A success without that data shows a toast and also
 * falls back to silent sign-in. The companion constants are the preference keys: some values go
 * through saveSecureString and others through plain storeString.
 */
package app.login

import android.preference.PreferenceManager
import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.brimevia.application.MERPApplication
import com.brimevia.login_module.models.DataUserExist
import com.brimevia.login_module.view.LoginScreen
import com.brimevia.pojo.MainModel
import com.brimevia.util.AppUtils
import com.brimevia.util.PrefsManager
import kpsdk.KPSDK
import inbox.binding.MyApiResponse
import inbox.binding.MyApiStatus
import com.moengage.core.analytics.MoEAnalyticsHelper
import app.executor.ToastHelper
import java.util.regex.Pattern

class LoginResultCallback(
    private val loginScreen: LoginScreen,
    private val email: String?
) : (MyApiResponse<*>) -> Unit {
    override fun invoke(payload: MyApiResponse<*>) {
        when (payload.holder) {

            MyApiStatus.SUCCESS -> {
                loginScreen.dismissProgress()
                // The data is expected to be a list whose first element is a MainModel, and the
                // first item of that model's data must be the DataUserExist. An empty list at
                // either level gives null through getOrNull and takes a failure branch below.
                val data =
                    payload.data as List<*>?
                if (data != null && data.getOrNull(0) != null) {
                    val userexistmodel =
                        (data[0] as MainModel<*>).data.getOrNull(0) as DataUserExist?
                    if (userexistmodel != null && !TextUtils.isEmpty(userexistmodel.empid) && !TextUtils.isEmpty(
                            userexistmodel.token
                        )
                    ) {
                        // Write order matters: the employee id is saved before the KPSDK call
                        // reads it back through getDecryptedPref, and the email is stored before
                        // the pattern check further down reads it the same way.
                        val mPref =
                            PrefsManager.getInstance()
                        mPref.saveSecureString(
                            CONST_EMPLOYEE_ID,
                            userexistmodel.empid
                        )
                        mPref.storeString(CONST_EMAIL_ID, email)
                        mPref.storeString(
                            CONST_EMPLOYEE_NAME,
                            userexistmodel.empName
                        )
                        // A missing name is stored as null (the key is cleared); it does not
                        // stop the login step.
                        val verticalName =
                            userexistmodel.vertical_name
                        mPref.storeString(CONST_VERTICAL_NAME, verticalName)
                        val funcAreaName =
                            userexistmodel.functional_area_name
                        mPref.storeString(
                            CONST_FUNCTIONAL_AREA_NAME,
                            funcAreaName
                        )
                        val designationName =
                            userexistmodel.designation_name
                        mPref.storeString(CONST_DESIGNATION_NAME, designationName)
                        val departmentName =
                            userexistmodel.department_name
                        mPref.storeString(CONST_DEPARTMENT_NAME, departmentName)
                        // Records when this successful user-exist check happened.
                        mPref.saveLong(
                            CONST_PREFERENCE_USER_EXIST_TIMESTAMP,
                            System.currentTimeMillis()
                        )
                        val verticleId =
                            userexistmodel.verticalId
                        val assignedTo = userexistmodel.empid
                        mPref.storeString(CONST_VERTICAL_ID, verticleId)
                        mPref.saveBoolean(
                            CONST_IM_ASSISTANT_ENABLED,
                            userexistmodel.enableIMAssistant
                        )
                        mPref.saveSecureString(
                            CONST_DESIGNATION_ID,
                            userexistmodel.designationId
                        )
                        mPref.saveSecureString(
                            CONST_FUNCTIONAL_AREA_ID,
                            userexistmodel.funcAreaId
                        )
                        mPref.saveSecureString(
                            CONST_EMPLOYEE_GRADE,
                            userexistmodel.employeeGrade
                        )
                        MERPApplication.setAnalyticsUserProperty("EmpID", assignedTo)
                        KPSDK.getInstance()
                            .setLoginIdentifier(PrefsManager.getDecryptedPref(CONST_EMPLOYEE_ID))
                        mPref.saveSecureString(
                            CONST_LOGIN_EMPLOYEE_NAME,
                            userexistmodel.empName
                        )
                        mPref.storeString(
                            "mobile_number",
                            userexistmodel.mobile
                        )
                        // The id and token were checked above; a missing vertical id is passed on
                        // as null.
                        val empId = userexistmodel.empid!!
                        val accessToken = userexistmodel.token!!
                        val vtical = userexistmodel.verticalId
                        // Once any step in this block throws, every later step is skipped,
                        // including opening the dashboard; the exception is only printed and the
                        // screen stays as it is.
                        try {
                            // Store the OAuth token together with the time it was received
                            val prefs = PrefsManager.getInstance()
                            val currentTimeMillis = System.currentTimeMillis()
                            // The manager may not have its preferences set yet, so the default
                            // shared preferences are attached before writing. commit writes
                            // synchronously before the token is saved.
                            if (prefs.sharedPreferences == null) {
                                prefs.sharedPreferences =
                                    PreferenceManager.getDefaultSharedPreferences(MERPApplication.getInstance())
                            }
                            prefs.sharedPreferences.edit()
                                .putLong("oauth_last_timestamp", currentTimeMillis).commit()
                            prefs.saveSecureString("oauth_token", accessToken)
                            PrefsManager.getInstance().recordFirstInstall()
                            val pattern =
                                Pattern.compile("^[a-zA-Z0-9_.+-]+@corp.example$")
                            val m =
                                pattern.matcher(PrefsManager.getDecryptedPref(CONST_EMAIL_ID))
                            val userType: String
                            userType = if (m.matches()) {
                                "Inhouse"
                            } else {
                                "Channel"
                            }
                            val mApplication =
                                MERPApplication.getInstance()
                            mApplication.mAnalyticsSetUserProfile(
                                empId,
                                vtical,
                                userType
                            )
                            MoEAnalyticsHelper.setUniqueId(
                                MERPApplication.getInstance(),
                                empId
                            )
                            try {
                                // The listener is empty, so the token result is ignored. The try
                                // only catches failures thrown while starting the request, not
                                // failures of the task itself.
                                FirebaseMessaging.getInstance().token
                                    .addOnCompleteListener { }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            AppUtils.openDashboard(loginScreen, loginScreen.intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Reached when the user record is missing or lacks an employee id or
                        // token; nothing is stored, and silent sign-in is tried again.
                        ToastHelper.showToast(CONST_AUTHENTICATION_FAILED)
                        LoginScreen.silentSignIn(loginScreen)
                    }
                } else {
                    // Reached when the response data is null or has no first element.
                    ToastHelper.showToast("Something went wrong, please try again..")
                    LoginScreen.silentSignIn(loginScreen)
                }
            }

            MyApiStatus.ERROR -> {
                // Progress is dismissed before the dialog so the two are not shown together.
                loginScreen.dismissProgress()
                AppUtils.showConfirmDialog(
                    loginScreen,
                    "Something went wrong, Please try again."
                )
                LoginScreen.silentSignIn(loginScreen)
            }

            MyApiStatus.LOADING -> {
                // Shown while the request is in flight; the SUCCESS and ERROR branches both
                // dismiss it.
                loginScreen.showProgress(true)
            }
        }
    }

    companion object {
        /**
         * These strings are the stored preference keys as they stand, and other code reads the
         * same keys. Changing one leaves values saved under the old key unreachable.
         */
        private const val CONST_EMAIL_ID = "emil_id"
        private const val CONST_EMPLOYEE_ID = "emp_id"
        private const val CONST_EMPLOYEE_NAME = "emp_name"
        private const val CONST_VERTICAL_NAME = "verticcal_name"
        private const val CONST_DEPARTMENT_NAME = "department_name"
        private const val CONST_DESIGNATION_NAME = "designation_name"
        private const val CONST_FUNCTIONAL_AREA_NAME = "functional_area_name"
        private const val CONST_VERTICAL_ID = "vertical_id"
        private const val CONST_IM_ASSISTANT_ENABLED = "im_assistant_enabled"
        private const val CONST_PREFERENCE_USER_EXIST_TIMESTAMP =
            "user_exist_timestamp"
        private const val CONST_DESIGNATION_ID = "designation_id"
        private const val CONST_FUNCTIONAL_AREA_ID = "functional_area_id"
        private const val CONST_EMPLOYEE_GRADE = "employee_grade"
        private const val CONST_LOGIN_EMPLOYEE_NAME = "login_employee_name"
        /**
         * Text shown in the toast when the user record is incomplete.
         */
        private const val CONST_AUTHENTICATION_FAILED = "Something went wrong, please try again"

    }
}
