/*
 * Maps an operation code to a log message for the API manager. The constructor takes the code, and
 * invoke passes the message text chosen for it to h_2.k, together with the "Core_ApiManager" tag.
 */
package app.api

import app.functional.MessageProvider
import app.push.PushClickHandler
import kotlin.jvm.internal.h_2

class ApiManagerLogger(val repo: PushClickHandler, val opId: Int) : MessageProvider {

    private fun deviceRegistrationLog() =
        h_2.k(" deviceAdd() : ", "Core_ApiManager")

    private fun deviceListSyncLog() =
        h_2.k(" reportAdd() : ", "Core_ApiManager")

    private fun endpointExecutionLog() =
        h_2.k(" sendLog() : ", "Core_ApiManager")

    private fun analyticsBulkLog() =
        h_2.k(" remoteLogToJson() : ", "Core_ApiManager")

    private fun auditOperationLog() =
        h_2.k(" configApi() : ", "Core_ApiManager")

    /**
     * Codes 0–3 pick a message; any other value, including a negative one, falls to the sendLog
     * message.
     */
    override fun invoke(): Any =
        when (opId) {
            0 -> auditOperationLog()
            1 -> deviceRegistrationLog()
            2 -> analyticsBulkLog()
            3 -> deviceListSyncLog()
            else -> endpointExecutionLog()
        }
}
