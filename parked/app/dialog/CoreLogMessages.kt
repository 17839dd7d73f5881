/*
 * Builds log message texts for coupon dialogs, SDK instance registration and compliance cleanup,
 * with the text chosen by kind at each invoke. Kinds 1 and 2 read SdkInstanceManager's shared
 * state when invoked, so they report the values current at log time.
 */
package app.dialog

import compliance.ComplianceHelper
import kotlin.jvm.internal.Lambda
import provider.MessageProvider

class CoreLogMessages(arity: Int, private val kind: Int) : Lambda<String>(arity), MessageProvider {

    /**
     * The helper argument is dropped, and arity is fixed at 0.
     */
    constructor(helper: ComplianceHelper, kind: Int) : this(0, kind)

    override fun invoke(): String {
        return when (kind) {
            0 -> "Core_CouponCodeHandler showDialogIfRequired() : "
            1 -> { "Core_SdkInstanceManager addInstanceIfPossible() Current Instance Count: " + SdkInstanceManager.instances.size }
            2 -> { "Core_SdkInstanceManager addInstanceIfPossible() Is default instance initialised? " + (SdkInstanceManager.defaultInstance != null) }
            3 -> "Core_SdkInstanceManager addInstanceIfPossible() Ignoring instance max limit reached."
            else -> {
                // Kinds 4 and 5 give the same clearData prefix, and any kind above 5 gives the
                // updateInstanceConfig prefix.
                return when (kind) {
                    4 -> "Core_ComplianceHelper" + " clearData() : "
                    5 -> "Core_ComplianceHelper" + " clearData() : "
                    else -> "Core_ComplianceHelper" + " updateInstanceConfig() : "
                }
            }
        }
    }

    companion object {
        val couponLog = CoreLogMessages(0, 0)
        val instanceCountLog = CoreLogMessages(0, 1)
        val defaultInstanceLog = CoreLogMessages(0, 2)
        val maxLimitLog = CoreLogMessages(0, 3)
    }
}
