/*
 * Builds a log message embedding uri only when invoked: kind 0 gives the non-default click text,
 * every other kind gives the deeplink inflation text.
 */
package app.push

import android.net.Uri
import com.google.android.gms.internal.measurement.q0_2
import kotlin.jvm.internal.Lambda

class DeeplinkLogger(val owner: q0_2, val uri: Uri, val kind: Int) :
    Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> "PushBase_6.1.2_RedirectionHandler handleNonDefaultClickAction() : Uri: $uri"
            else -> "PushBase_6.1.2_RedirectionHandler inflateDeeplink() : Ur: $uri"
        }
    }

}
