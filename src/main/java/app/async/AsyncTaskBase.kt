/*
 * An AsyncTask-like lifecycle on coroutines. execute calls the pre hook synchronously, then
 * launches a main-dispatcher coroutine that switches to the IO pool for the work and back for the
 * result hook. Each call builds a fresh scope, so only the returned Job can cancel it.
 */
package app.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AsyncTask on coroutines: onPreExecute runs on the caller's thread, doInBackground on a
 * background dispatcher, onPostExecute on the main thread with its result.
 */
abstract class AsyncTaskBase<Params, Progress, Result> {

    open fun onPreExecute() {}

    abstract fun doInBackground(vararg params: Params): Result

    open fun onPostExecute(result: Result) {}

    fun execute(vararg params: Params): Job {
        onPreExecute()
        return CoroutineScope(Dispatchers.Main).launch {
            // withContext suspends without blocking the main thread; if doInBackground throws,
            // onPostExecute is skipped.
            val result = withContext(Dispatchers.IO) { doInBackground(*params) }
            onPostExecute(result)
        }
    }
}
