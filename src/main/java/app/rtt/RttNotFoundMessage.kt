/*
 * Supplies the log text lazily, as a function, for when the RTT module cannot be loaded.
 */
package app.rtt

object RttNotFoundMessage : () -> String {
    override fun invoke(): String = "Core_RttManager loadHandler() : Rtt module not found"
}
