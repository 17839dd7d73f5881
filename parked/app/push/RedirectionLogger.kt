/*
 * Produces a redirection log message only when invoked. invoke selects one of nine fixed text
 * pairs by kind, passes the pair to Intrinsics.k and returns its result. The component label is
 * always the second argument; owner is stored but never read.
 */
package app.push

import com.google.android.gms.internal.measurement.q0_2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class RedirectionLogger(val owner: q0_2, val kind: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Kinds 0 and 1 differ only by a trailing period, and kind 3 carries no detail after the
        // method name. Any kind outside 0 to 7, including negatives, takes the else text.
        return when (kind) {
            0 -> Intrinsics.k(" handleNonDefaultClickAction() : Not a valid action", "PushBase_6.1.2_RedirectionHandler")
            1 -> Intrinsics.k(" handleNonDefaultClickAction() : Not a valid action.", "PushBase_6.1.2_RedirectionHandler")
            2 -> Intrinsics.k(" handleNonDefaultClickAction() : synthesizing back-stack", "PushBase_6.1.2_RedirectionHandler")
            3 -> Intrinsics.k(" handleNonDefaultClickAction() : ", "PushBase_6.1.2_RedirectionHandler")
            4 -> Intrinsics.k(" onHandleRedirection() : Will redirect user", "PushBase_6.1.2_RedirectionHandler")
            5 -> Intrinsics.k(" onHandleRedirection() : Processing default notification click", "PushBase_6.1.2_RedirectionHandler")
            6 -> Intrinsics.k(" onHandleRedirection() : Will inflate deeplink", "PushBase_6.1.2_RedirectionHandler")
            7 -> Intrinsics.k(" onHandleRedirection() : building back-stack", "PushBase_6.1.2_RedirectionHandler")
            else -> Intrinsics.k(" onHandleRedirection() : ", "PushBase_6.1.2_RedirectionHandler")
        }
    }
}
