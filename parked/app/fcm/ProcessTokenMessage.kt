/*
 * Supplies, when invoked, the log line for token processing, embedding the previous id, the new
 * token and the updating flag.
 */
package app.fcm

import kotlin.jvm.internal.Lambda

internal class ProcessTokenMessage(
    private val controller: FcmController,
    private val oldId: String,
    private val token: String,
    private val updating: Boolean
) : Lambda<String>(0), () -> String {
    override fun invoke(): String =
        "FCM_6.1.1_FcmController processToken() oldId: = $oldId token = $token--updating[true/false]: $updating"
}
