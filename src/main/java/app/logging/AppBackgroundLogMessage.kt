/*
 * Fixed log message text wrapped as a function for lazy providers.
 */
package app.logging

internal object AppBackgroundLogMessage : () -> String {

    override fun invoke() = "Core_LogManager onAppBackground() : "
}
