/*
 * JobService that starts the sync task, ignoring any failure, and immediately reports the job done
 * with a request to reschedule.
 */
package com.brimevia.uploaderservice;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.brimevia.util.AppUtils;

public class UploadSchedulerService extends JobService {

    public static final int jobId = 0;


    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        try {
            AppUtils.startSyncTask();
        } catch (Exception ignore) {
        }
        // needsReschedule true asks JobScheduler to run the job again after backoff. Returning
        // false then tells it that no work continues.
        try {
            jobFinished(jobParameters, true);
        } catch (Exception ignore) {
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }


}
