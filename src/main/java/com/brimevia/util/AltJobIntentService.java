/*
 * Queues one unit of work onto this JobIntentService: an intent with the incoming-call
 * notification action, carrying the caller's Bundle under "extra_data_bundle".
 */
package com.brimevia.util;

import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brimevia.uploaderservice.ServiceConstants;

import androidx.core.app.JobIntentService;

public abstract class AltJobIntentService extends JobIntentService implements ServiceConstants {

    public static void enqueueIncomingCall(Context context, Bundle data) {
        Intent intent = new Intent(context, JobService.class);
        intent.setAction("action_send_incoming_call_notification");
        intent.putExtra("extra_data_bundle", data);
        // The work is queued under this class's component, and JobIntentService needs every
        // enqueue for one component to reuse the same job id.
        ComponentName component = new ComponentName(context, AltJobIntentService.class);
        // 999918 is the job id used for this service's queued work
        enqueueWork(context, component, 999918, intent);
    }

}
