/*
 * NetworkApiCalls calls one of these per request, on the main thread. errorResponse gets the HTTP
 * reason phrase as errorLog and the envelope status, or the HTTP code, as errorCode.
 * exceptionCaught gets the message text and 0 as the code, with a null map and bundle.
 */
package com.brimevia.network;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import tasks.CallActionBlock;

/**
 * The outcome of a request sent through NetworkApiCalls: the records of a successful answer, the
 * server's message and status otherwise, or the exception. Written from its callers.
 */
public interface ApiCallback {

    void successResponse(List response, int requestcode, CallActionBlock requestType);

    void errorResponse(String errorLog, String errorCode, int requestcode, CallActionBlock requestType,
                       HashMap<String, Object> map, Bundle args);

    void exceptionCaught(Throwable t, int requestcode, String errorLog, int responseBody, CallActionBlock requestType,
                         HashMap<String, Object> map, Bundle args);
}
