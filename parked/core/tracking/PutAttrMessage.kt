/*
 * Builds a lazy log-message supplier that names the failing putAttr method by exceptionSource: 0
 * date, 1 epoch date, 2 location, and any other value object.
 */
package core.tracking

import properties.SyncWorker

fun PutAttrMessage(builder: SyncWorker, exceptionSource: Int): () -> String = {
    when(exceptionSource) {
        0 -> {
            " putAttrDate() " + "Core_PropertiesBuilder"
        }
        1 -> {
            " putAttrDateEpoch() " + "Core_PropertiesBuilder"
        }
        2 -> {
            " putAttrLocation() " + "Core_PropertiesBuilder"
        }

        else -> {
            " putAttrObject() " + "Core_PropertiesBuilder"
        }
    }
}
