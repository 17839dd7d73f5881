/*
 * Logs every uncaught exception but passes on only those thrown on the main thread.
 */
package tracking

import app.filelog.AppLogger
import com.brimevia.application.MERPApplication

/**
 * The app's default uncaught-exception handler: writes the exception to the log file, then hands
 * an exception of the main thread to the handler that was the default before (which ends the
 * process); an exception of another thread stops only that thread.
 */
class ExceptionHandler(private val application: MERPApplication) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // An Error or other non-Exception Throwable is wrapped so logException, which takes an
        // Exception, can still record it.
        AppLogger.logException(throwable as? Exception ?: Exception(throwable))
        if (thread.id == application.mainThreadId) {
            // If no earlier handler was stored, nothing is called and the exception is only
            // logged.
            application.uncaughtHandler?.uncaughtException(thread, throwable)
        }
    }
}
