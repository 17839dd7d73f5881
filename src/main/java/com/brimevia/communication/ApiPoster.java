/*
 * Each post picks the APIInterface method by apiId, enqueues it and gives the listener exactly one
 * outcome. Every outcome is posted to the main looper, so listeners may touch views. An unknown id
 * or a missing API ends at exceptionCaught without any request being sent.
 */
package com.brimevia.communication;

import android.os.Handler;
import android.os.Looper;

import com.brimenex.network.NetworkMainModelDirect;
import com.brimevia.application.MERPApplication;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a numbered API request through MERPApplication.getApi() and reports the outcome to the
 * listener on the main thread: the answer's data, the server's status and message when it sent
 * no data (or an HTTP error), or the exception. Numbers: 1042 the unread notification count;
 * 1031 the pre-call check, 1048 the call-date log, 1038 the caller notification, 1033 the device
 * token; 941 product unit suggestions; 1016 the selected employee's companies with location and
 * area.
 */
public final class ApiPoster {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void post(final int apiId, final ApiResponseListenerData listener, final HashMap params) {
        APIInterface api = MERPApplication.getApi();
        Call call = null;
        // Every branch also requires a non-null api, so with no api, call stays null whatever the
        // id.
        if (api != null && apiId == 1042) {
            call = api.getNotificationList(params);
        } else if (api != null && apiId == 1031) {
            call = api.preCallCheck(params);
        } else if (api != null && apiId == 1048) {
            call = api.logCallDate(params);
        } else if (api != null && apiId == 1038) {
            call = api.notifyCaller(params);
        } else if (api != null && apiId == 1033) {
            call = api.registerDeviceToken(params);
        } else if (api != null && apiId == 941) {
            call = api.getProductUnitSuggestions(params);
        } else if (api != null && apiId == 1016) {
            call = api.getCompanyArea(params);
        }
        if (call == null) {
            // Example: apiId 999 with an api present gives IllegalArgumentException "Unknown API
            // number 999". With no api the error is IllegalStateException for any id. The url
            // argument is empty because no request was built.
            Throwable error = api == null ? new IllegalStateException("API not available")
                    : new IllegalArgumentException("Unknown API number " + apiId);
            onMain(() -> listener.exceptionCaught(error, apiId, "", 0, null, params, null));
            return;
        }
        // Read before enqueue so that successResponse and exceptionCaught can report the full
        // request URL, including any query.
        final String url = call.request().url().toString();
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                Object body = response.body();
                // Data is taken only from a NetworkMainModelDirect body; any other body, or none,
                // leaves data null and leads to an error branch.
                Object data = body instanceof NetworkMainModelDirect ? ((NetworkMainModelDirect) body).getData() : null;
                // Success needs both a 2xx code and non-null data. A 200 whose envelope has null
                // data goes to errorResponse with that envelope's own status and message.
                if (response.isSuccessful() && data != null) {
                    onMain(() -> listener.successResponse(data, url, apiId, null, params, null));
                } else if (body instanceof NetworkMainModelDirect) {
                    NetworkMainModelDirect model = (NetworkMainModelDirect) body;
                    onMain(() -> listener.errorResponse(model.getStatus(), model.getMessage(), apiId, null, params, null));
                } else {
                    // Retrofit gives no parsed body for a non-2xx reply. For example, a 500
                    // reports "500" and the HTTP reason phrase as the status and message.
                    onMain(() -> listener.errorResponse(String.valueOf(response.code()), response.message(), apiId, null, params, null));
                }
            }

            @Override
            public void onFailure(Call c, Throwable t) {
                // Covers network and parsing failures; the HTTP code is passed as 0 because there
                // may be no response at all.
                onMain(() -> listener.exceptionCaught(t, apiId, url, 0, null, params, null));
            }
        });
    }

    /**
     * Posts to the main looper even from the main thread, so the listener always runs in a later
     * message and never inside post.
     */
    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
