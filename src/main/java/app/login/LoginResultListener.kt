/*
 * Completion listener for the login screen that shows the sign-in button again whenever a task
 * finishes, without checking whether it succeeded; kind 0 also shows a generic retry toast.
 */
package app.login

import app.executor.ToastHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.brimevia.login_module.view.LoginScreen

// ---- Result listener -----------------------------------------------------

internal class LoginResultListener<T>(
    private val screen: LoginScreen, private val kind: Int
) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (kind) {
            0 -> {
                screen.gLoginBtn.visibility = android.view.View.VISIBLE
                ToastHelper.showToast("Something went wrong,please try again...")
            }

            else -> {
                // Any nonzero kind only restores the button.
                this.screen.gLoginBtn.visibility = android.view.View.VISIBLE
            }
        }
    }

}
