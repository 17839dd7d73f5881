/*
 * Callback for requests whose reply is ignored: success does nothing, and both failure paths write
 * one log line naming the request id.
 */
package listeners;

import android.os.Bundle;

import com.brimevia.communication.ApiResponseListenerData;

import app.filelog.AppLogger;

import java.util.HashMap;

import tasks.CallActionBlock;

/**
 * Answer of a request whose reply the app does not use (kind 12: the call-date report, request
 * 1048); only a failure is logged.
 */
public final class ApiResponseHandler implements ApiResponseListenerData {
    public final int kind;

    public ApiResponseHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The reply is dropped unread.
     */
    @Override
    public void successResponse(Object response, String callType, int requestId, CallActionBlock actionBlock, HashMap<String, Object> request, Bundle bundle) {
    }

    @Override
    public void errorResponse(String apiCallType, String message, int requestId, CallActionBlock actionBlock, HashMap<String, Object> request, Bundle bundle) {
        // The line carries requestId, so "Request 1048 failed : " followed by the message tells
        // one request's failure from another's.
        AppLogger.log("Request " + requestId + " failed : " + message);
    }

    @Override
    public void exceptionCaught(Throwable exception, int requestId, String callType, int httpResponseCode, CallActionBlock actionBlock, HashMap<String, Object> request, Bundle bundle) {
        AppLogger.log("Request " + requestId + " failed : " + exception);
    }
}
