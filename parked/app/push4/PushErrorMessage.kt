/*
 * Supplies fixed log text about push module loading only when asked. Each shared companion
 * instance carries an id, and invoke() maps that id to its string at call time.
 */
package app.push4

import kotlin.jvm.internal.Lambda

import message.MessageProvider

internal class PushErrorMessage(arity: Int, private val messageId: Int) : Lambda<Any>(arity), MessageProvider {
    override fun invoke(): Any {
        // Ids 0 to 3 each name a missing module; any other id, such as the 4 used by APP_OPEN,
        // falls through to the onAppOpen prefix.
        return when (messageId) {
            0 -> "Core_PushManager loadBaseHandler() : PushBase module not found."
            1 -> "Core_PushManager loadFcmHandler() : FCM module not found"
            2 -> "Core_PushManager loadMiPushHandler() : Mi Push module not found"
            3 -> "Core_PushManager loadPushKitHandler() : PushKit module not present."
            else -> "Core_PushManager onAppOpen() : "
        }
    }

    /**
     * All five instances are built once with arity 0 and share the same invoke() mapping.
     */
    companion object {
        @JvmField
        val BASE_HANDLER_MISSING = PushErrorMessage(0,0)
        @JvmField
        val FCM_HANDLER_MISSING = PushErrorMessage(0, 1)
        @JvmField
        val MI_PUSH_HANDLER_MISSING = PushErrorMessage(0, 2)
        @JvmField
        val PUSH_KIT_HANDLER_MISSING = PushErrorMessage(0, 3)
        @JvmField
        val APP_OPEN = PushErrorMessage(0, 4)
    }
}
