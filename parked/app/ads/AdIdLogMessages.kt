/*
 * Supplies one of two fixed log texts for advertising ID lookup, chosen by the kind given at
 * construction; the companion keeps one shared instance per kind.
 */
package app.ads

import kotlin.jvm.internal.Lambda
import provider.MessageProvider

class AdIdLogMessages(arity: Int, private val kind: Int) : Lambda<String>(arity), MessageProvider {
    override fun invoke(): String {
        when (kind) {
            0 -> return "Core_AdIdHelper getAdvertisementInfo() : Google Play Services not found."
            else -> return "Core_AdIdHelper getAdvertisementInfo() : "
        }
    }

    companion object {
        val missingServiceLog = AdIdLogMessages(0, 0)

        val defaultLog = AdIdLogMessages(0, 1)
    }
}
