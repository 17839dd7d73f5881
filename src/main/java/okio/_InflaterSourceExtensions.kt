@file:JvmName("_InflaterSourceExtensions")

package okio

import java.util.zip.Inflater

/**
 * Returns a source that uses [inflater] to decompress data read from this source.
 */
fun Source.inflate(inflater: Inflater = Inflater()): InflaterSource {
    // A fresh default Inflater is created on each call when none is passed.
    return InflaterSource(this, inflater)
}
