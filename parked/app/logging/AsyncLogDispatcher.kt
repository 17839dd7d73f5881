/*
 * Log adapter that hands each write to a single background thread as a LogTask holding this
 * dispatcher. Queued entries are later handed in one batch to a TaskDispatcher on the shared
 * AsyncExecutors pool. The tag and subTag are not passed to the task.
 */
package app.logging

import android.content.Context
import app.executor.AsyncExecutors
import app.dispatch3.TaskDispatcher
import sdk.SdkInstance
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AsyncLogDispatcher(val context: Context, val sdkInstance: SdkInstance) : LogAdapter {

    val queue: MutableList<MoEngageLog> = Collections.synchronizedList(arrayListOf())

    val lock = Any()

    /**
     * A single thread, so LogTasks run one at a time in submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    var pendingLogCount = 0



    override fun writeLog(logType: Int, tag: String, subTag: String, message: String, exception: Throwable?) {

        executor.submit(LogTask(this, logType, message, exception))
    }


    override fun isLoggable(logType: Int): Boolean {
        val config = sdkInstance.initConfig.logConfig
        // The entry passes when logging is enabled and the level is at least its type: level 3
        // admits type 3 but not 4.
        return config.isEnabled && config.level >= logType
    }

    fun flushQueue() {
        // The queue is copied before clearing so the batch is fixed. An empty copy returns without
        // submitting a task.
        val logList = ArrayList(queue)
        pendingLogCount = 0
        queue.clear()
        if (logList.isEmpty()) {
            return
        }
        try {
            val dispatcherTask = TaskDispatcher(11, this, logList)
            AsyncExecutors.getExecutor().submit(dispatcherTask)
        } catch (ex: Exception) {
        }
    }

}
