package app.reflect

import java.lang.reflect.Method

internal object ThrowableSuppressionMethods {
    @JvmField
    val addSuppressedMethod: Method?
    init {
        val methods = Throwable::class.java.methods
        // Null when the running Throwable class has no single-argument addSuppressed, so callers
        // must check before invoking.
        addSuppressedMethod = methods.find {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
        // getSuppressed is looked up as well, but the result is not kept
        methods.find { it.name == "getSuppressed" }
    }
}
