package com.brimevia.util;

import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brimevia.uploaderservice.ServiceConstants;

import work.QueuedWorkService;
import work.WorkQueue;

public class AltJobIntentService extends QueuedWorkService implements ServiceConstants {

    public static void enqueueIncomingCall(Context context, Bundle data) {
        Intent intent = new Intent(context, JobService.class);
        intent.setAction("action_send_incoming_call_notification");
        intent.putExtra("extra_data_bundle", data);
        ComponentName component = new ComponentName(context, AltJobIntentService.class);
        synchronized (QueuedWorkService.enqueueLock) {
            // 999918 is the job id used for this service's queued work
            WorkQueue queue = QueuedWorkService.getWorkQueue(context, component, true, 999918);
            queue.ensureJobId(999918);
            queue.enqueue(intent);
        }
    }

}
