/*
 * When ApiPoster sends a request, exactly one of these methods runs, on the main thread.
 * errorResponse gets the server's status text in apiCallType, or the HTTP code as text when no
 * envelope came back. ApiPoster passes null for the action block and bundle, and passes the
 * request map as sent.
 */
package com.brimevia.communication;

import android.os.Bundle;

import java.util.HashMap;

import tasks.CallActionBlock;

/**
 * The answer of one numbered API request: its parsed body on success, the server's error status
 * and message, or the exception that stopped it. Each call carries the request id, the block to run
 * after it, the fields sent and the request's extras.
 */
public interface ApiResponseListenerData {

    void successResponse(Object response, String callType, int requestId, CallActionBlock actionBlock,
                         HashMap<String, Object> request, Bundle bundle);

    void errorResponse(String apiCallType, String message, int requestID, CallActionBlock actionBlock,
                       HashMap<String, Object> request, Bundle responseBundle);

    void exceptionCaught(Throwable exception, int requestId, String callType, int httpResponseCode,
                         CallActionBlock actionBlock, HashMap<String, Object> request, Bundle bundle);
}
