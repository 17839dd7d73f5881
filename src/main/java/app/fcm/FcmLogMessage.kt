/*
 * Each companion value fixes a kind with arity 0, and invoke maps that kind to its text only when
 * the line is requested; any kind not in 0 to 8 falls back to the run message.
 */
package app.fcm

import kotlin.jvm.internal.Lambda

// Log messages of the FCM module manager and the token registration handler.
internal class FcmLogMessage(arity: Int, private val kind: Int) : Lambda<String>(arity), () -> String {
    /**
     * Kinds 2 and 3 return identical text, as do 6 and 7, so those entries cannot be told apart
     * from the output alone.
     */
    override fun invoke(): String = when (kind) {
        0 -> "FCM_6.1.1_FcmModuleManager initialiseModule() : Initialising FCM module"
        1 -> "FCM_6.1.1_FcmModuleManager onAppBackground() : "
        2 -> "FCM_6.1.1_TokenRegistrationHandler onAppBackground() : "
        3 -> "FCM_6.1.1_TokenRegistrationHandler onAppBackground() : "
        4 -> "FCM_6.1.1_TokenRegistrationHandler processTokenRegistrationResult() : Task<InstanceIdResult> failed. "
        5 -> "FCM_6.1.1_TokenRegistrationHandler registerForPush() : Will try to register for push"
        6 -> "FCM_6.1.1_TokenRegistrationHandler registerForPush() : "
        7 -> "FCM_6.1.1_TokenRegistrationHandler registerForPush() : "
        8 -> "FCM_6.1.1_TokenRegistrationHandler scheduleTokenRegistrationRetry() : "
        else -> "FCM_6.1.1_TokenRegistrationHandler run() : Will attempt to register for token"
    }

    /**
     * The token manager uses tokenResultFailed, registerPushStart, registerPushError and
     * scheduleRetry, and the token task uses tokenTaskRun.
     */
    companion object {
        val moduleInit = FcmLogMessage(0, 0)
        val moduleBackground = FcmLogMessage(0, 1)
        val tokenBackground = FcmLogMessage(0, 2)
        val tokenBackgroundRetry = FcmLogMessage(0, 3)
        val tokenResultFailed = FcmLogMessage(0, 4)
        val registerPushStart = FcmLogMessage(0, 5)
        val registerPushEmpty = FcmLogMessage(0, 6)
        val registerPushError = FcmLogMessage(0, 7)
        val scheduleRetry = FcmLogMessage(0, 8)
        val tokenTaskRun = FcmLogMessage(0, 9)
    }
}
