/*
 * Callback for the device-token registration: the caller puts the token in deviceToken before
 * sending, and the success path copies that field, not the response, into prefs.
 */
package fcm;

import android.os.Bundle;

import com.brimevia.communication.ApiResponseListenerData;
import com.brimevia.util.PrefsManager;

import app.filelog.AppLogger;

import java.util.HashMap;

import tasks.CallActionBlock;

/**
 * Answer of the device-token registration (request 1033): once the server has the token it is
 * kept in prefs under "device_token"; a failure is logged.
 */
public final class DeviceTokenCallback implements ApiResponseListenerData {
    /**
     * Must be set before the response arrives, or null is stored.
     */
    public String deviceToken;

    @Override
    public void successResponse(Object response, String callType, int requestId, CallActionBlock actionBlock, HashMap<String, Object> request, Bundle bundle) {
        PrefsManager.getInstance().storeString("device_token", deviceToken);
    }

    @Override
    public void errorResponse(String apiCallType, String message, int requestId, CallActionBlock actionBlock, HashMap<String, Object> request, Bundle bundle) {
        // On failure, prefs keep whatever token was stored before.
        AppLogger.log("Device token not registered : " + message);
    }

    @Override
    public void exceptionCaught(Throwable exception, int requestId, String callType, int httpResponseCode, CallActionBlock actionBlock, HashMap<String, Object> request, Bundle bundle) {
        AppLogger.log("Device token not registered : " + exception);
    }
}
