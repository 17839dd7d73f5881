/*
 * GstChallanApi reports each request through exactly one of these three callbacks. Each one also
 * gets back the request id, the request object, the parameters and the extra bundle that were
 * passed in, so the listener can tell which request answered.
 */
package app.merp.callback;

import android.os.Bundle;

import java.util.HashMap;

import tasks.CallActionBlock;

/**
 * The outcome of a request (GstChallanApi): the answer's data with the server's message, the
 * server's status and message when it sent no data, or the exception. Written from its callers.
 */
public interface ApiResponseCallback {

    void onSuccess(Object response, String message, int requestId, CallActionBlock requestObject,
                   HashMap<String, Object> params, Bundle extra);

    void errorResponse(String status, String message, int requestId, CallActionBlock requestObject,
                       HashMap<String, Object> params, Bundle extra);

    /**
     * GstChallanApi passes the message text as exception and 0 as errorType.
     */
    void exceptionCaught(Throwable t, int requestId, String exception, int errorType, CallActionBlock requestObject,
                         HashMap<String, Object> params, Bundle extra);
}
