/*
 * Sends requests through one shared ApiPoster, created with the other statics when the class
 * loads. sendCallerNotification posts request 1038 with a caller's number, and registerDeviceToken
 * posts request 1033 with the device's push token. validateAndLaunchCall checks call parameters
 * before running the caller's block. Each method returns early, posting nothing, when a required
 * value is empty.
 */
package com.brimevia.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import json.CallNowV2Companion;
import tasks.CallActionBlock;
import com.brimevia.communication.ApiPoster;
import com.brimevia.application.MERPApplication;
import app.filelog.AppLogger;
import fcm.DeviceTokenCallback;
import notify.AccountMeta;
import app.executor.ToastHelper;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public abstract class CallHelper {

    public static final ApiPoster requestQueue;
    public static final CallNowV2Companion responseHandler;
    public static final Type stringListType;

    static {
        requestQueue = new ApiPoster();
        responseHandler = new CallNowV2Companion();
        // Gson Type for List<String>, built once from StringListTypeToken.
        stringListType = new StringListTypeToken().getType();
    }

    public static void sendCallerNotification(String mobile) {
        SimpleDateFormat dateFormat = AppLogger.DATE_TIME_FORMAT;
        ConnectivityManager cm = (ConnectivityManager) MERPApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        // When offline, nothing is sent and nothing is kept for later.
        if (isConnected) {
            PrefsManager pref = PrefsManager.getInstance();
            String empId = pref.getStringWithExpiry("emp_id", "");
            if (TextUtils.isEmpty(empId) || TextUtils.isEmpty(mobile)) {
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("caller_no", mobile);
            params.put("native", "yes");
            params.put("empid", empId);
            params.put("modid", "merpc2c");
            // The form carries caller_no, native, empid and modid, and the response object is
            // given the same mobile number.
            requestQueue.post(1038, new AccountMeta(mobile, 2), params);
        }
    }

    /**
     * Checks glid, screen_name, mobile and empid in that order; the first empty one dismisses the
     * dialog and stops, with a toast for all but glid. Only when all four are present is the
     * dialog dismissed and the block run.
     */
    public static void validateAndLaunchCall(HashMap<String, String> params, final CallActionBlock callActionBlock, final ProgressDialog dialog) {
        if (params != null) {
            try {
                final String glid = params.get("glid");
                if (TextUtils.isEmpty(glid)) {
                    try {
                        // Each dismiss is wrapped on its own, so a null or detached dialog never
                        // stops the checks from returning.
                        dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    return;
                }
                final String name = params.get("screen_name");
                if (TextUtils.isEmpty(name)) {
                    try {
                        dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    ToastHelper.show("Invalid Screen Name");
                    return;
                }
                final String phone = params.get("mobile");
                if (TextUtils.isEmpty(phone)) {
                    try {
                        dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    ToastHelper.show("Invalid Phone");
                    return;
                }
                final String empId = params.get("empid");
                if (TextUtils.isEmpty(empId)) {
                    try {
                        dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    ToastHelper.show("Invalid empid");
                    return;
                }
            } catch (Exception e) {
                // Any other exception during the checks ends with a generic toast, and the dialog
                // is left as it is.
                ToastHelper.show("Error in pre call checks service");
                return;
            }

            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }

            try {
                // A null block or one that throws shows a toast instead of crashing; the second
                // toast runs only if the first one throws.
                callActionBlock.execute();
            } catch (Exception e) {
                try {
                    ToastHelper.show("Error occurred launching call");
                } catch (Exception e1) {
                    ToastHelper.show("Error in pre call checks service");
                }
            }
        } else {
            try {
                // Null params: the dialog is dismissed and the request is reported as invalid.
                dialog.dismiss();
            } catch (Exception ignored) {
            }
            try {
                ToastHelper.show("Invalid request params");
            } catch (Exception e) {
                ToastHelper.show("Error in pre call checks service");
            }
        }
    }

    public static void registerDeviceToken(Bundle intent) {
        // The employee id is read through getDecryptedPref, the mobile number through getPref.
        String empId = PrefsManager.getDecryptedPref("emp_id");
        String newToken = intent.getString("device_token");
        String username = PrefsManager.getPref("mobile_number");
        String uniqueNo;
        try {
            // If the ANDROID_ID lookup throws, "" is used, which fails the check below.
            uniqueNo = Settings.Secure.getString(MERPApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            uniqueNo = "";
        }
        // All four values are required; when any is empty, nothing is registered.
        if (TextUtils.isEmpty(empId) || TextUtils.isEmpty(newToken) || TextUtils.isEmpty(username) || TextUtils.isEmpty(uniqueNo)) {
            SimpleDateFormat dateFormat = AppLogger.DATE_TIME_FORMAT;
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Model and OS release are joined without a separator: "ModelX" and "13" give "ModelX13".
        String deviceDetails = PageRegistry.deviceModel + PageRegistry.osVersion;
        params.put("mobile", username);
        params.put("device_token", newToken);
        params.put("unique_no", uniqueNo);
        params.put("empid", empId);
        params.put("device_details", deviceDetails);
        DeviceTokenCallback callback = new DeviceTokenCallback();
        // The callback keeps the token that this request sent.
        callback.deviceToken = newToken;
        requestQueue.post(1033, callback, params);
    }

}
