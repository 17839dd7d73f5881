/*
 * e launches the block once through the c_2 held in m and drops any pending cancel job; f
 * schedules a job that waits e, then cancels the run if c.c of the h_2 in c is zero or less.
 */
package androidx.lifecycle

import androidx.arch.core.internal.SafeIterableMap
import checks.ValueChecks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class h_2 : E() {
    @JvmField
    var l: SafeIterableMap<Any, Any>? = null

    @JvmField
    var m: c_2? = null

    /**
     * Starts the execution, cancels any pending shutting down tasks.
     */
    override fun e() {
        val iterator = l!!.iterator()
        if (iterator.hasNext()) {
            ValueChecks.check(iterator.next().value)
            throw NullPointerException()
        }
        val runner = m
        if (runner != null) {
            // Cancelling the pending job first keeps a timeout from f from stopping the run
            // launched below.
            runner.b?.cancel()
            runner.b = null
            // A live run in a means a repeat e call launches nothing.
            if (runner.a == null) {
                runner.a = runner.f.launch {
                    val scope = D_2(runner.c, coroutineContext)
                    runner.d(scope)
                    runner.g()
                }
            }
        }
    }

    /**
     * Cancels the running block once the timeout has passed without active observers.
     */
    override fun f() {
        val iterator = l!!.iterator()
        if (iterator.hasNext()) {
            ValueChecks.check(iterator.next().value)
            throw NullPointerException()
        }
        val runner = m
        if (runner != null) {
            // Two f calls with no e between them throw IllegalStateException here.
            check(runner.b == null) {
                "Cancel call cannot happen without a maybeRun"
            }
            runner.b = runner.f.launch(Dispatchers.Main.immediate) {
                delay(runner.e)
                if (runner.c.c <= 0) {
                    runner.a?.cancel()
                    // Clearing a lets the next e launch a fresh run.
                    runner.a = null
                }
            }
        }
    }

    suspend fun j() {
    }
}
