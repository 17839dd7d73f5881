/*
 * Builds log message texts for the logout flow, chosen by the kind given at construction; the
 * handler passed in is kept but not read when building the text.
 */
package app.dialog

import kotlin.jvm.internal.Lambda
import provider.MessageProvider

class LogoutLogMessages(private val handler: PushActionHandler, private val kind: Int) : Lambda<String>(0), MessageProvider {
    override fun invoke(): String {
        when (kind) {
            0 -> {
                return "Core_LogoutHandler" + " handleLogout() : Logout process started."
            }
            1 -> {
                return "Core_LogoutHandler" + " handleLogout() : Logout process completed."
            }
            2 -> {
                return "Core_LogoutHandler" + " handleLogout() : "
            }
            3 -> {
                return "Core_LogoutHandler" + " notifyLogoutCompleteListener() : "
            }
            4 -> {
                return "Core_LogoutHandler" + " trackLogoutEvent() : SDK disabled."
            }
            else -> {
                return "Core_LogoutHandler" + " trackLogoutEvent() : "
            }
        }
    }
}
