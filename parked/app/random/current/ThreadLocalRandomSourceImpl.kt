/*
 * Hands each calling thread its own ThreadLocalRandom generator instead of one shared Random.
 */
package app.random.current

import app.random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSourceImpl : RandomSource() {
    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
