/*
 * One static method sends the parameters through the application's Retrofit API and enqueues the
 * call, so the request runs asynchronously. Every outcome, the missing-API case included, goes
 * through onMain to the main looper before the callback runs, so callbacks may touch views. The
 * request id is always 0, and params, requestObject and extra are handed back unchanged.
 */
package app.merp.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brimenex.network.NetworkMainModelDirect;
import com.brimevia.application.MERPApplication;
import com.brimevia.communication.APIInterface;
import com.brimevia.saleschecklist.models.GSTChallanResponse;

import java.util.HashMap;

import app.merp.callback.ApiResponseCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tasks.CallActionBlock;

/**
 * Asks the backend for the GST and challan status of a company (glid, empid) and reports to the
 * callback on the main thread: the record with the server's message, the server's status and
 * message when it sent no record (or an HTTP error), or the exception. Written from its caller.
 */
public final class GstChallanApi {

    private GstChallanApi() {
    }

    public static void fetchChallanStatus(final HashMap<String, Object> params, final ApiResponseCallback callback,
                                          final CallActionBlock requestObject, final Bundle extra) {
        APIInterface api = MERPApplication.getApi();
        // Without an API no request is made, but the callback still arrives posted, never inline.
        if (api == null) {
            onMain(() -> callback.exceptionCaught(new IllegalStateException("API not available"), 0, "API not available",
                    0, requestObject, params, extra));
            return;
        }
        api.getGstChallanStatus(params).enqueue(new Callback<NetworkMainModelDirect<GSTChallanResponse>>() {
            @Override
            public void onResponse(Call<NetworkMainModelDirect<GSTChallanResponse>> call,
                                   Response<NetworkMainModelDirect<GSTChallanResponse>> response) {
                NetworkMainModelDirect<GSTChallanResponse> body = response.body();
                // All three must hold. For example, a 200 whose body has null data goes to
                // errorResponse with the server's status and message.
                if (response.isSuccessful() && body != null && body.getData() != null) {
                    onMain(() -> callback.onSuccess(body.getData(), body.getMessage(), 0, requestObject, params, extra));
                } else if (body != null) {
                    // Retrofit gives a body only for a successful response, so this branch means a
                    // 2xx answer without data.
                    onMain(() -> callback.errorResponse(body.getStatus(), body.getMessage(), 0, requestObject, params, extra));
                } else {
                    // An unsuccessful response always has a null body, so a 404, for example,
                    // reports "404" and the HTTP message.
                    onMain(() -> callback.errorResponse(String.valueOf(response.code()), response.message(), 0,
                            requestObject, params, extra));
                }
            }

            @Override
            public void onFailure(Call<NetworkMainModelDirect<GSTChallanResponse>> call, Throwable t) {
                // String.valueOf turns a null message into the text "null".
                onMain(() -> callback.exceptionCaught(t, 0, String.valueOf(t.getMessage()), 0, requestObject, params, extra));
            }
        });
    }

    private static void onMain(Runnable runnable) {
        // Posting even from the main thread defers the callback to a later pass of the loop.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
