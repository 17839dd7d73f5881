/*
 * Log adapter that forwards entries to LogFacade, gated by a LogConfig. Exceptions from LogFacade
 * are swallowed.
 */
package app.logging

import config.LogConfig
import logcat.LogFacade
import settings.LogSettings

internal class ConfiguredLogAdapter(private val logConfig: LogConfig) : LogAdapter {

    override fun writeLog(
        logType: Int,
        tag: String,
        subTag: String,
        message: String,
        exception: Throwable?
    ) {
        try {
            LogFacade.log(logType, tag, subTag, message, exception)
        } catch (ex: Exception) {
        }
    }

    /**
     * Debug logging overrides a disabled config but not the level: level 2 still drops type 3.
     */
    override fun isLoggable(logType: Int) =
        (logConfig.isEnabled || LogSettings.debugLogging) && logConfig.level >= logType

}
