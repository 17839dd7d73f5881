/*
 * Receives the result of the verification request that CallActionMgr.makeCall posts. It keeps
 * every argument of the original call, so a success can resume dialOrChooseContact with the same
 * values. The error and exception paths instead close the manager's progress dialog and show a
 * message dialog on the stored context.
 */
package com.brimevia.clicktocall.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.brimevia.communication.ApiResponseListenerData;
import com.brimevia.util.AppUtils;

import java.util.HashMap;

import tasks.CallActionBlock;

public final class PendingCallListener implements ApiResponseListenerData {
    public final CallActionMgr callMgr;
    public final String glid;
    public final String contactName;
    public final String contactsJson;
    /**
     * Cast to Activity in both failure callbacks, so the caller must pass an Activity here.
     */
    public final Context context;
    public final boolean verifyFirst;
    public final String screenName;
    public final boolean autoCall;
    public final String numberType;
    public final String extraInfo;
    public final String callSource;

    public PendingCallListener(CallActionMgr callMgr, String glid, String contactName,
                        String contactsJson, Context context, boolean verifyFirst,
                        String screenName, boolean autoCall, String numberType,
                        String extraInfo, String callSource) {
        this.callMgr = callMgr;
        this.glid = glid;
        this.contactName = contactName;
        this.contactsJson = contactsJson;
        this.context = context;
        this.verifyFirst = verifyFirst;
        this.screenName = screenName;
        this.autoCall = autoCall;
        this.numberType = numberType;
        this.extraInfo = extraInfo;
        this.callSource = callSource;
    }

    /**
     * The response content, tag and params are ignored; any success resumes the call.
     */
    @Override
    public final void successResponse(Object result, String tag, int apiCode, CallActionBlock task,
                                HashMap params, Bundle extras) {
        try {
            callMgr.dialOrChooseContact(glid, contactName, contactsJson, context,
                    verifyFirst, screenName, autoCall, numberType, extraInfo, callSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the server's errorMsg, with a NoContentRetryTask built from this listener and the
     * error details.
     */
    @Override
    public final void errorResponse(String errorCode, String errorMsg, int apiCode,
                              CallActionBlock task, HashMap params, Bundle extras) {
        callMgr.dismissProgress();
        try {
            AppUtils.showMessageDialog((Activity) context, errorMsg,
                    new NoContentRetryTask(this, errorCode, errorMsg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows tag as the message, not the throwable's text. Unlike errorResponse, this dialog call
     * has no try, so a failure here reaches the caller.
     */
    @Override
    public final void exceptionCaught(Throwable e, int apiCode, String tag, int httpCode,
                                CallActionBlock task, HashMap params, Bundle extras) {
        callMgr.dismissProgress();
        AppUtils.showMessageDialog((Activity) context, tag);
    }
}
