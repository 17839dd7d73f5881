/*
 * Asks the login screen's helper for a location. If anything throws, including a null helper, it
 * zeroes the coordinates and starts sign-in directly.
 */
package app.login

import app.listeners.ResultDispatcher
import com.brimevia.login_module.view.LoginScreen

internal suspend fun fetchLocation(screen: LoginScreen) {
    try {
        screen.showProgress(false)
        screen.helper!!.requestLocation(ResultDispatcher(1, screen))
    } catch (e: Exception) {
        screen.latitude = 0.0
        screen.longitude = 0.0
        LoginScreen.startGoogleSignIn(screen)
        e.printStackTrace()
    }
}
