/*
 * Each callApi enqueues the given call and produces exactly one callback, posted to the main
 * looper. Only the first envelope of the answer list is read; any later envelopes are ignored.
 */
package com.brimevia.network;

import android.os.Handler;
import android.os.Looper;

import com.brimevia.pojo.MainModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tasks.CallActionBlock;

/**
 * Sends a request whose answer is a list of MainModel envelopes and reports to the callback on the
 * main thread: the first envelope's records when its status is "200", its status otherwise (the
 * HTTP code when there is no envelope), or the exception. Written from its callers.
 */
public class NetworkApiCalls<T> {

    public void callApi(final int requestCode, Call<List<MainModel<T>>> call, final ApiCallback callback,
                        final CallActionBlock requestType) {
        call.enqueue(new Callback<List<MainModel<T>>>() {
            @Override
            public void onResponse(Call<List<MainModel<T>>> c, Response<List<MainModel<T>>> response) {
                List<MainModel<T>> body = response.body();
                // An empty list counts the same as no body: model stays null and the HTTP code
                // becomes the status.
                MainModel<T> model = body != null && !body.isEmpty() ? body.get(0) : null;
                // The status must be the text "200" exactly. A "201" or "204", even with data,
                // still goes to errorResponse.
                if (model != null && "200".equals(model.getStatus()) && model.getData() != null) {
                    onMain(() -> callback.successResponse(model.getData(), requestCode, requestType));
                } else {
                    // Example: a 404 with no body gives errorCode "404" and the reason phrase as
                    // errorLog.
                    String status = model != null ? model.getStatus() : String.valueOf(response.code());
                    onMain(() -> callback.errorResponse(response.message(), status, requestCode, requestType, null, null));
                }
            }

            @Override
            public void onFailure(Call<List<MainModel<T>>> c, Throwable t) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null.
                onMain(() -> callback.exceptionCaught(t, requestCode, String.valueOf(t.getMessage()), 0, requestType, null, null));
            }
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
