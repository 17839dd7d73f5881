/*
 * Maps an integer id to a fixed log message prefix, which is built only when this zero-argument
 * lambda is invoked. Most branches just cast source to the type they expect and return constant
 * text. Ids 2 and 3 read a value from source into the message. Id 6 clears a holder's value and
 * returns a unit result instead of text.
 */
package app.logs

import androidx.lifecycle.ClearableHolder
import app.fcm.FcmController
import app.push.PushClickHandler
import app.push2.ServiceHelper
import app.util.ExecutorRegistry
import com.google.android.gms.internal.measurement.AttributeHelper
import e6.UnitResult
import f4.SdkInstance
import kotlin.jvm.internal.Lambda
import q6.MessageProvider

// id selects which log message (or action) this supplier produces for source
class TagLogSupplier(@JvmField val id: Int, @JvmField val source: Any?) : Lambda<Any>(0), MessageProvider{
    /**
     * A source of any other type makes the cast throw ClassCastException, even where the result
     * does not use it. Any id outside 0 to 7 falls into the last branch, which expects an
     * ExecutorRegistry.
     */
    override fun invoke(): Any {
        when(id) {
            0-> { source as FirebaseHelper; return "FCM_6.1.1_MoEFireBaseHelper passPushPayload() : " }
            1-> { source as FcmController; return "FCM_6.1.1_FcmController processToken() : " }
            2-> return "${(source as AttributeHelper).tag as String?} addAttributeInternal() : "
            3->  return "Core_SdkInstanceManager addInstanceIfPossible() Is incoming instance default? ${(source as SdkInstance).instanceMeta.isDefaultInstance}"
            4-> { source as ServiceHelper; return "Core_BatchHelper createAndSaveBatches() : " }
            5-> { source as PushClickHandler; return "PushBase_6.1.2_ClickHandler onClick() : " }
            6-> { (source as ClearableHolder).value = null; return UnitResult.INSTANCE }
            7-> { source as FirebaseHelper; return "Core_ResponseParser parseConfigApiResponse() : " }
            else -> { source as ExecutorRegistry; return "Core_KeyValueStore get() : " }
        }
    }
}
