/*
 * Log adapter that forwards to LogFacade with an empty subTag. It accepts every type only while
 * LogSettings.debugLogging is set.
 */
package app.logging

import logcat.LogFacade
import settings.LogSettings

internal class DefaultLogAdapter : LogAdapter {

    override fun writeLog(
        logType: Int,
        tag: String,
        subTag: String,
        message: String,
        exception: Throwable?
    ) {
        try {
            LogFacade.log(logType, tag, "", message, exception)
        } catch (ex: Exception) {
        }
    }


    override fun isLoggable(logType: Int): Boolean = LogSettings.debugLogging

}
