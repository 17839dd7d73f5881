/*
 * Login activity that asks for runtime permissions, builds a Google sign-in client and, on each
 * start, chooses between a force-update screen, an update check or resuming a cached Google
 * sign-in. Accounts from the sign-in intent and from the cached account both reach
 * handleSignInResult. That method either collects login data in a lifecycle coroutine or opens the
 * dashboard directly. apiClient is built in onCreate and must exist before the companion helpers
 * or a silent sign-in use it. progressDialog is shared between showProgress and dismissProgress.
 */
package com.brimevia.login_module.view

import android.Manifest
import android.content.pm.PackageManager
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.update2.UpdateCheckActivity
import inbox.binding.MyApiResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.brimevia.R
import com.brimevia.application.MERPApplication
import com.brimevia.forceUpdate.ForceUpdateFragment
import com.brimevia.login_module.models.DataUserExist
import com.brimevia.pojo.MainModel
import com.brimevia.util.AppUtils
import com.brimevia.util.LocationHelper
import com.brimevia.util.PrefsManager
import app.login.LoginDataCollector
import app.login.LoginResultListener
import app.login.ViewClickHandler
import app.login2.UserExistCheck
import holders.ActivityHolder
import kotlinx.coroutines.launch

class LoginScreen : UpdateCheckActivity() {

    /**
     * Holds the dialog most recently opened by showProgress so that dismissProgress can close it.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Stays null until onCreate builds it, and every use goes through a safe call.
     */
    private var apiClient: GoogleSignInClient? = null
    private val permissionRequestCode = 9001
    /**
     * Matched in onActivityResult to pick out the result of the intent launched by
     * startGoogleSignIn.
     */
    private val signInRequestCode = 9901
    var helper: LocationHelper? = null
    var latitude: Double? = null
    var longitude: Double? = null
    lateinit var forceFrame: FrameLayout
    lateinit var loginScreenLL: ConstraintLayout
    lateinit var gLoginBtn: SignInButton
    val pendingValues = HashMap<String, String>()
    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme is set before super.onCreate so that it applies before any view is inflated.
        setTheme(R.style.LoginTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_screen)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        forceFrame = findViewById(R.id.forceFrame)
        loginScreenLL = findViewById(R.id.new_login)
        gLoginBtn = findViewById<SignInButton>(R.id.googleLoginBtn)
        helper = LocationHelper(this)
        // Runtime permission prompts exist only from API 23; on older versions these permissions
        // are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request below runs when any listed permission is not yet granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.PROCESS_OUTGOING_CALLS) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The whole set is requested even if only one is missing; the system does not
                // prompt again for permissions already granted.
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.PROCESS_OUTGOING_CALLS,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS
                    ),
                    permissionRequestCode
                )
            }
        }

        // Requesting the ID token is what fills acct.idToken, which handleSignInResult needs to be
        // non-empty before it collects login data; requestEmail fills acct.email.
        val customScopedSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        apiClient = GoogleSignIn.getClient(this, customScopedSignInOptions)

        gLoginBtn.setOnClickListener(ViewClickHandler(this, 0))
    }

    override fun onStart() {
        super.onStart()
        try {
            // A stored value above 278 blocks login behind ForceUpdateFragment. For example, 279
            // shows the update screen and returns, while 278 or lower falls through to the
            // update-check or sign-in branch.
            if (PrefsManager.getInstance().getInt("apkversion") > 278) {
                try {
                    forceFrame.visibility = View.VISIBLE
                    loginScreenLL.visibility = View.GONE
                    val newFragment: Fragment = ForceUpdateFragment()
                    val transaction = supportFragmentManager.beginTransaction()
                    // A commit that throws IllegalStateException is caught and logged, and the
                    // method still returns without touching analytics.
                    transaction.add(R.id.forceFrame, newFragment, "Force Update")
                    transaction.commit()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            } else {

                // When the update timestamp is stale, only the update check runs. This branch does
                // not return, so control continues to the analytics clearing below.
                if (PrefsManager.getInstance().isStale("app_update_timestamp")) {
                    checkForUpdate(progressDialog, false, supportFragmentManager)
                    MERPApplication.getInstance()
                } else {
                    // Resuming is attempted only when the last login went through Google. Any
                    // other stored value leaves the screen as it is.
                    if ("google_login".equals(
                            PrefsManager.getDecryptedPref("login_through"), ignoreCase = true
                        )) {
                        // Reuse the account cached from an earlier sign-in on this device; it may be
                        // null, which shows the sign-in button.
                        val account = GoogleSignIn.getLastSignedInAccount(this)
                        handleSignInResult(account, true)
                    }
                    // Returning here skips the analytics clearing, so user properties survive a
                    // resumed session.
                    return
                }
            }
        } catch (e: Exception) {
            // Any failure above also returns early, so the analytics properties are left set.
            e.printStackTrace()
            return
        }
        // Reached only after the stale-update branch, so these properties are cleared only when an
        // update check was started.
        try {
            MERPApplication.clearAnalyticsUserProperty("EmpID")
            MERPApplication.clearAnalyticsUserProperty("Vertical")
            MERPApplication.clearAnalyticsUserProperty("employee_type")
        } catch (e: Exception) {
        }
    }

    /**
     * A null account shows the sign-in button. Otherwise the button is hidden, the email is
     * stored, and the next step depends on the ID token and on whether the account came from the
     * cache.
     */
    fun handleSignInResult(acct: GoogleSignInAccount?, isUserAlreadyLoggedIn: Boolean) {
        if (acct != null) {
            gLoginBtn.visibility = View.GONE
            val preferences = PrefsManager.getInstance()
            val email_id = acct.email
            preferences.storeString("emil_id", email_id)
            var idToken = acct.idToken
            // Mapping null to an empty string lets the single isEmpty check below cover both a
            // missing token and a blank one.
            if (idToken == null) idToken = ""
            if (!TextUtils.isEmpty(idToken)) {
                // A fresh sign-in always collects login data. A cached sign-in collects only when
                // the user-exist timestamp is stale, and otherwise goes straight to the dashboard.
                if (!isUserAlreadyLoggedIn) {
                    // lifecycleScope cancels the collection if the activity is destroyed.
                    lifecycleScope.launch {
                        LoginDataCollector(this@LoginScreen, email_id, idToken).collect()
                    }
                } else {
                    if (preferences.isStale("user_exist_timestamp")) {
                        lifecycleScope.launch {
                            LoginDataCollector(this@LoginScreen, email_id, idToken).collect()
                        }
                    } else {
                        preferences.saveString("login_through", "google_login")
                        AppUtils.openDashboard(this, intent)
                    }
                }
            } else {
                // Without a token, a silent sign-in is tried so that the completed task can supply
                // one to LoginResultListener.
                val pendingResult = apiClient?.silentSignIn()
                pendingResult?.addOnCompleteListener(
                    LoginResultListener(this, 0)
                )
            }
        } else {
            gLoginBtn.visibility = View.VISIBLE
        }
    }

    fun dismissProgress() {
        try {
            // Exceptions from dismissing are swallowed, so calling this with no dialog or an
            // already closed one has no effect.
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun showProgress(getting: Boolean) {
        try {
            // No dialog is shown on a finishing activity, whose window may already be going away.
            if (!isFinishing) {
                var msg: String = "Fetching Location..."
                // A true argument shows the sign-in message and false shows the location message.
                if (getting) {
                    msg = getString(R.string.sign_in)
                }
                val dialog = ProgressDialog(this)
                dialog.setMessage(msg)
                dialog.show()
                // Once non-cancelable, the dialog closes only through dismissProgress.
                dialog.setCancelable(false)
                progressDialog = dialog
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /** Runs the user-exist check (UserExistCheck) as LiveData: LOADING, then SUCCESS or ERROR. */
    fun autoCoroutine(homeController: ActivityHolder): LiveData<MyApiResponse<List<MainModel<DataUserExist>>?>> =
        liveData { UserExistCheck(homeController, this) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == signInRequestCode) {
            // No usable extras, a failed status, or a passing status with no account all end in
            // an ApiException.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // getResult throws ApiException for any failed or cancelled sign-in. The catch
                // turns that into a null account, which shows the sign-in button again.
                val account = task.getResult(ApiException::class.java)
                handleSignInResult(account, false)
            } catch (apiException: ApiException) {
                handleSignInResult(null, false)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Marking the login as Google before launching means later onStart calls try to resume the
         * cached account.
         */
        fun startGoogleSignIn(activity: LoginScreen) {
            PrefsManager.getInstance().saveString("login_through", "google_login")

            val intent: Intent? = activity.apiClient?.signInIntent

            // The result comes back through onActivityResult under signInRequestCode.
            activity.startActivityForResult(intent, activity.signInRequestCode)
        }

        /**
         * Clears the Google login marker first, so onStart stops resuming a cached account, then
         * hands the silent sign-in task to LoginResultListener.
         */
        fun silentSignIn(activity: LoginScreen) {
            try {
                PrefsManager.getInstance().saveString("login_through", "")
                val pendingResult = activity.apiClient?.silentSignIn()
                pendingResult?.addOnCompleteListener(LoginResultListener(activity, 1))
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }
}
