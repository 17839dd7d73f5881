/*
 * Uploads the stored call rows one at a time on a background thread and writes each row's outcome
 * back before moving on. The broadcast in finally is sent whether the loop finishes, stops partway
 * or never starts.
 */
package uploads;

import android.content.Context;
import android.content.Intent;

import com.brimenex.network.NetworkMainModelDirect;
import com.brimevia.application.MERPApplication;
import com.brimevia.clicktocall.database.AllCallDao;
import com.brimevia.clicktocall.database.AllCallEntity;
import com.brimevia.communication.APIInterface;
import com.brimevia.uploaderservice.ServiceConstants;
import com.brimevia.util.AppUtils;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Response;

/**
 * The upload that MERPUploadService starts (kind 0, the call data): on the background executor it
 * sends each call waiting in all_call (AllCallDao.loadAll) to the uploads host, marks an accepted
 * call uploaded and counts a retry on a refused or failed one, then broadcasts
 * ACTION_UPLOAD_COMPLETED, which stops the service. Rows the DAO finds deletable are removed by
 * the next AppUtils.startSyncTask.
 */
public final class UploadWorker implements ServiceConstants {

    /** kind 0, the only one the app starts, uploads the call data. */
    public UploadWorker(int kind) {
    }

    /**
     * params are ignored, and start returns as soon as the task is queued.
     */
    public void start(String... params) {
        AppUtils.backgroundExecutor.submit(this::uploadCalls);
    }

    private void uploadCalls() {
        Context context = MERPApplication.getInstance();
        try {
            AllCallDao dao = MERPApplication.database.allCallDao();
            // Every row that loadAll returns is sent; which rows it includes is up to the DAO's
            // query.
            for (AllCallEntity call : dao.loadAll()) {
                if (upload(call)) {
                    call.setUploaded(1);
                } else {
                    // A refused call keeps uploaded unchanged and only has its retryNumber raised,
                    // so a call refused three times shows 3.
                    call.setRetryNumber(call.getRetryNumber() + 1);
                }
                // Each row is saved as soon as its result is known, so an exception partway
                // through keeps the results of the rows before it.
                dao.update(call);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // setPackage limits delivery to this app's own receivers.
            context.sendBroadcast(new Intent(ACTION_UPLOAD_COMPLETED).setPackage(context.getPackageName()));
        }
    }

    /** True when the uploads host accepted the call (status 200). */
    private static boolean upload(AllCallEntity call) {
        APIInterface api = MERPApplication.uploadApi;
        // With no API client the call counts as refused, so its retryNumber still goes up.
        if (api == null) {
            return false;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("call_id", call.getCallId());
        params.put("glid", call.getGlId());
        params.put("empid", call.getEmpId());
        params.put("mobile", call.getPhoneNumber());
        params.put("call_type", call.getCallType());
        params.put("call_status", call.getCallStatus());
        params.put("begin_time", call.getBeginTimestamp());
        params.put("end_time", call.getEndTimestamp());
        params.put("duration", call.getDuration());
        params.put("company_name", call.getCompanyName());
        params.put("screen_name", call.getScreenName());
        params.put("number_type", call.getNumber_type());
        params.put("recording_url", call.getRecordingUrl());
        // Removing from the values view removes those entries from the map, so a call with no
        // recording URL sends no recording_url key at all.
        params.values().removeIf(Objects::isNull);
        try {
            Response<NetworkMainModelDirect<Object>> response = api.uploadCallData(params).execute();
            NetworkMainModelDirect<Object> body = response.body();
            // All three must hold; an HTTP 200 whose body status is anything but "200", or whose
            // body is empty, counts as refused.
            return response.isSuccessful() && body != null && "200".equals(body.getStatus());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
