/*
 * Yields a constant log label naming a data-access operation, picked by kind.
 */
package app.core.messages

import storage.BaseDao2
import kotlin.jvm.internal.Lambda

// Log message for the BaseDao operation selected by kind.
class BaseDaoMessage(
    @JvmField val dao: BaseDao2,
    @JvmField val kind: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * Kinds 0 to 2 map to delete, insert and query, and every other value, negatives included,
     * gives the update label.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> " delete() : Core_BaseDao"
            1 -> " insert() : Core_BaseDao"
            2 -> " query() : Core_BaseDao"
            else -> " update() : Core_BaseDao"
        }
}
