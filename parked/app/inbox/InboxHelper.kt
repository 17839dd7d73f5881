/*
 * Gives static, Java-callable entry points for reading inbox messages and marking one clicked.
 * Both fetch methods read the current SdkConfig, get the SdkUtils instance for the context and
 * return what its d() or c(msgTag) call yields. Any Exception is logged and turned into an empty
 * list, so callers get no exception. Marking a click logs the message, then queues the work on
 * TaskManager.
 */
package app.inbox

import android.content.Context
import app.inbox2.InboxMessage
import app.logging.SdkLogger
import com.moengage.core.SdkConfig
import com.moengage.core.internal.executor.TaskManager
import sdk.util.SdkUtils

class InboxHelper {
    companion object {
        @JvmField
        var instance: InboxHelper? = null

        @JvmStatic
        inline fun fetchAllMessages2(context: Context): List<InboxMessage> {
            try {
                val sdkConfig = SdkConfig.getConfig()
                return SdkUtils.getInstance(context, sdkConfig).d()
            } catch (exception: Exception) {
                SdkLogger.e("InboxCore_1.0.00_MoEInboxHelper fetchAllMessages() : ", exception)
                return listOf()
            }
        }

        @JvmStatic
        inline fun fetchMessagesByTag(context: Context, msgTag: String): List<InboxMessage> {
            try {
                val sdkConfig = SdkConfig.getConfig()
                return SdkUtils.getInstance(context, sdkConfig).c(msgTag)
            } catch (exception: Exception) {
                SdkLogger.e("InboxCore_1.0.00_MoEInboxHelper fetchAllMessages() : ", exception)
                return listOf()
            }
        }


        @JvmStatic
        fun markMessageClicked2(context: Context, inboxMessage: InboxMessage) {
            try {
                SdkLogger.v("InboxCore_1.0.00_MoEInboxHelper markMessageClicked() : $inboxMessage")
                // A message whose id is -1 returns here, so nothing is queued for it; the verbose
                // log line above still records the call.
                if (inboxMessage.id == -1L) return
                // The click work is queued on the shared TaskManager rather than run on the
                // caller's thread, with the context and the message it marks.
                TaskManager.getInstance().execute(MarkClickedWork(context, inboxMessage))

            } catch (exception: Exception) {
                SdkLogger.e("InboxCore_1.0.00_MoEInboxHelper markMessageClicked() : ", exception)
            }
        }
    }
}
