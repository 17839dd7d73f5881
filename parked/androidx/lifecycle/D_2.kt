/*
 * Runs work on the main thread at once: a joins the given context with Main.immediate, and
 * a(value) calls b.j then b.h inside it.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.LiveValue

class D_2(
    @JvmField val b: h_2,
    context: CoroutineContext,
) {
    @JvmField
    val a: CoroutineContext = context + Dispatchers.Main.immediate

    suspend fun a(value: LiveValue) {
        withContext(a) {
            b.j()
            b.h(value)
        }
    }
}
