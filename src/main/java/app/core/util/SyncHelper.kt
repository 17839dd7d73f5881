/*
 * Two entry points. startSync triggers the upload task directly through AppUtils. scheduleSync
 * hands a one-shot job with a network constraint to JobScheduler, so the system runs
 * UploadSchedulerService once connectivity allows.
 */
package app.core.util

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.brimevia.application.MERPApplication
import com.brimevia.uploaderservice.UploadSchedulerService
import com.brimevia.util.AppUtils

/** Starts the call-data upload, at once or as a job run once a network is connected. */
object SyncHelper {

    /** Starts the upload now; a feedback sync (isFeedback) has no call data to send. */
    @JvmStatic
    fun startSync(isFeedback: Boolean) {
        if (!isFeedback) {
            AppUtils.startSyncTask()
        }
    }

    /**
     * One run of the upload job (UploadSchedulerService under its own id, beside the periodic job
     * 10) when any network is connected.
     */
    fun scheduleSync() {
        val context = MERPApplication.getInstance()
        // Scheduling again with the same id replaces the pending job of that id instead of adding
        // a second one.
        val job = JobInfo.Builder(UploadSchedulerService.jobId, ComponentName(context, UploadSchedulerService::class.java))
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .build()
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
    }
}
