package com.brimevia.communication;

import android.os.Bundle;

import java.util.HashMap;

import tasks.CallActionBlock;

/**
 * Receives the outcome of a numbered API request (ApiPoster): the parsed data, the server's error
 * status and message, or the exception that stopped the request. apiId is the request's number.
 */
public interface ApiResponseListenerData {

    void successResponse(Object response, String url, int apiId, CallActionBlock block, HashMap<String, Object> params, Bundle bundle);

    void errorResponse(String status, String message, int apiId, CallActionBlock block, HashMap<String, Object> params, Bundle bundle);

    void exceptionCaught(Throwable exception, int apiId, String url, int httpCode, CallActionBlock block, HashMap<String, Object> params, Bundle bundle);
}
