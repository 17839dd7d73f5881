/*
 * Holds one cached thread pool, created lazily on the first getExecutor call and then reused, plus
 * a Handler bound to the main looper.
 */
package app.executor

import android.os.Handler
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AsyncExecutors {
    private val executor: ExecutorService by lazy {
        Executors.newCachedThreadPool()
    }

    fun getExecutor(): ExecutorService = executor

    val mainHandler = Handler(android.os.Looper.getMainLooper())
}
