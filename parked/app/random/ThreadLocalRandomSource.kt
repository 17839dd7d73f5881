/*
 * Hands out the Random kept in a per-thread holder, casting whatever that holder returns to Random
 * on each call.
 */
package app.random

import app.dispatch.InitialValueThreadLocal
import java.util.Random

class ThreadLocalRandomSource : RandomSource() {
    private val randomThreadLocal = InitialValueThreadLocal(3)

    override fun getRandom(): Random {
        val random = randomThreadLocal.get()

        return random as Random
    }
}
