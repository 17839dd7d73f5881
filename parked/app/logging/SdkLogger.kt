/*
 * Sends one lazily built message to each registered LogAdapter that accepts its type. The
 * companion's init adds a DefaultLogAdapter to the shared logger's adapters. logFromProvider hands
 * a message provider to ErrorReporter.
 */
package app.logging

import compat.ContextCompatHelper
import reporting.ErrorReporter
import java.util.Collections

internal class SdkLogger(
    adapters: Set<LogAdapter>
) {

    private val tag = "MoEngage_v12203"

    private val appId = "YOUR_APP_ID"

    private val adapters: MutableSet<LogAdapter> = Collections.synchronizedSet(mutableSetOf())

    internal companion object {
        fun logFromProvider(provider: () -> String) {
            ErrorReporter.print(0, provider, 3)
        }

        @JvmField
        val logger = ContextCompatHelper(1)

        init {
            val adapter = DefaultLogAdapter()
            try {
                logger.adapters.add(adapter)
            } catch (ex: Exception) {
            }
        }
    }

    init {
        this.adapters.addAll(adapters)
    }

    fun dispatchLog(
        type: Int = 5,
        exception: Throwable? = null,
        message: () -> String
    ) {
        try {
            // Iterating a synchronizedSet requires holding the set's own lock, so concurrent adds
            // wait until the loop ends.
            synchronized(adapters) {
                adapters.forEach {
                    // message() is rebuilt for each adapter that accepts the type, and never if
                    // none does.
                    if(it.isLoggable(type))
                        it.writeLog(
                            logType = type,
                            tag = tag,
                            subTag = appId,
                            message = message(),
                            exception = exception
                        )
                }
            }
        } catch (ex: Exception) {
        }
    }

}
