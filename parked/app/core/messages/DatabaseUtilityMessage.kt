/*
 * Yields a constant log label naming a database setup or upgrade step, picked by kind, without
 * reading the held helper.
 */
package app.core.messages

import app.push2.ServiceHelper
import kotlin.jvm.internal.Lambda

// Log message for the database utility step selected by kind.
class DatabaseUtilityMessage(
    @JvmField val helper: ServiceHelper,
    @JvmField val kind: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * Kinds 1 and 2 share one label, as do 4 and 5, so the text alone cannot tell them apart; any
     * kind outside 0 to 6 gives the version 7 label.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> " createAttributeCacheTableIfRequired() : Core_DatabaseUtilityHelper"
            1 -> " portUserAttributeUniqueId() : Core_DatabaseUtilityHelper"
            2 -> " portUserAttributeUniqueId() : Core_DatabaseUtilityHelper"
            3 -> " upgradeToVersion14() : Core_DatabaseUtilityHelper"
            4 -> " upgradeToVersion18() : Core_DatabaseUtilityHelper"
            5 -> " upgradeToVersion18() : Core_DatabaseUtilityHelper"
            6 -> " upgradeToVersion5() Core_DatabaseUtilityHelper"
            else -> " upgradeToVersion7() Core_DatabaseUtilityHelper"
        }
}
