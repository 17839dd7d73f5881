/*
 * Builds a push action log message only when invoked. invoke picks one of nine fixed texts by kind
 * and appends the action's string form; owner is stored but not read here.
 */
package app.push

import app.dialog.PushActionHandler
import com.google.android.gms.internal.measurement.q0_2
import kotlin.jvm.internal.Lambda

class ActionLogger(
    val owner: PushActionHandler,
    val action: q0_2,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Kinds 0 to 7 each map to their own label; any other value, such as 8 or -1, falls
        // through to the trackAction text.
        return when (kind) {
            0 -> "PushBase_6.1.2_ActionHandler callAction() : Action: $action"
            1 -> "PushBase_6.1.2_ActionHandler copyAction() : Action: $action"
            2 -> "PushBase_6.1.2_ActionHandler customAction() : Action: $action"
            3 -> "PushBase_6.1.2_ActionHandler navigationAction() : Navigation action $action"
            4 -> "PushBase_6.1.2_ActionHandler onActionPerformed() : $action"
            5 -> "PushBase_6.1.2_ActionHandler remindLaterAction() : Remind Later action: $action"
            6 -> "PushBase_6.1.2_ActionHandler shareAction() : Action: $action"
            7 -> "PushBase_6.1.2_ActionHandler snoozeAction() : Action: $action"
            else -> "PushBase_6.1.2_ActionHandler trackAction() : Action: $action"
        }
    }
}
