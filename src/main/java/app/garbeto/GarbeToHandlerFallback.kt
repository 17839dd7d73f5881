/*
 * Message provider used when the GarbeTo handler class fails to load.
 */
package app.garbeto

internal object GarbeToHandlerFallback : () -> String {
    override fun invoke() = "PushBase_6.1.2_GarbeToManager loadHandler() : GarbeTo module not found."
}
