package app.rtt

import app.logging.SdkLogger
import com.moengage.core.internal.rtt.RttHandler

object RttHandlerLoader {

    const val loadFailureCode: Int = 0

    // Tries to load the optional RTT module when this object is first used.
    init {
        // The result is discarded; this only triggers the log line when the module class is
        // absent.
        getRttHandlerImpl()
    }

    private fun getRttHandlerImpl(): RttHandler? {
        return try {
            val className = "com.moengage.rtt.internal.RttHandleImpl"
            // Any failure to find, build or cast the class is caught below and reported as a
            // missing module.
            val rttHandler = Class.forName(className).newInstance() as RttHandler
            rttHandler
        } catch (exception: Exception) {
            SdkLogger.logger.error(3, RttNotFoundMessage)
            null
        }
    }
}
