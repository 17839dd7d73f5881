/*
 * Keeps a JSON list of app ids in the "202_Numbers" preference. errorResponse adds appId to the
 * list when the failing call type is "202". successResponse removes appId on any non-null
 * response. Both record the current time under "last_number_with_202". The variant field changes
 * only the toString output.
 */
package notify;

import account.AccountData;

import account.AccountInfo;

import android.os.Bundle;

import com.brimevia.common.model.CallerNotifyResponse;
import com.brimevia.communication.ApiResponseListenerData;
import com.brimevia.util.CallHelper;
import com.brimevia.util.PrefsManager;

import app.filelog.AppLogger;

import tasks.CallActionBlock;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AccountMeta implements AccountInfo, ApiResponseListenerData {
    public final int variant;
    public final String appId;

    public AccountMeta(String appId, int variant) {
        this.variant = variant;
        this.appId = appId;
    }

    @Override // account.AccountInfo
    public String getAppId() {
        return this.appId;
    }

    @Override // com.brimevia.communication.ApiResponseListenerData
    public void errorResponse(String apiCallType, String message, int requestID, CallActionBlock actionBlock, HashMap<String, Object> request, Bundle responseBundle) {
        // Only call type "202" touches storage; other errors change nothing.
        if (apiCallType.equals("202")) {
            List<String> stringList = new ArrayList<>();
            String info = PrefsManager.getInstance().getStringWithExpiry("202_Numbers", "");
            // An empty stored value starts a new list holding just appId. Otherwise the stored
            // list is parsed and appId is added only if absent, so repeated errors leave no
            // duplicates.
            if (info.equals("")) {
                stringList.add(this.appId);
            } else {
                stringList = (List) CallHelper.responseHandler.fromJson(info, CallHelper.stringListType);
                if (!stringList.contains(this.appId)) {
                    stringList.add(this.appId);
                }
            }
            String finalInfo = CallHelper.responseHandler.toJson(stringList);
            PrefsManager.getInstance().storeString("202_Numbers", finalInfo);
            PrefsManager.getInstance().saveLong("last_number_with_202", System.currentTimeMillis());
        }
        SimpleDateFormat simpleDateFormat = AppLogger.DATE_TIME_FORMAT;
    }

    @Override // com.brimevia.communication.ApiResponseListenerData
    public void exceptionCaught(Throwable exception, int requestId, String callType, int httpResponseCode, CallActionBlock actionBlock, HashMap<String, Object> request, Bundle bundle) {
        SimpleDateFormat simpleDateFormat = AppLogger.DATE_TIME_FORMAT;
    }

    /**
     * Account updates are ignored.
     */
    @Override // account.AccountInfo
    public void update(AccountData whitelistedNumber) {
    }

    @Override // com.brimevia.communication.ApiResponseListenerData
    public void successResponse(Object response, String callType, int requestId, CallActionBlock actionBlock, HashMap<String, Object> request, Bundle bundle) {
        // The response is checked only for null; its content is not read.
        if (((CallerNotifyResponse) response) != null) {
            String info = PrefsManager.getInstance().getStringWithExpiry("202_Numbers", "");
            // With nothing stored, the empty string is written back unchanged. Otherwise appId is
            // removed if present and the list is serialized again.
            if (!info.equals("")) {
                List<String> stringList = (List) CallHelper.responseHandler.fromJson(info, CallHelper.stringListType);
                if (stringList != null && stringList.contains(this.appId)) {
                    stringList.remove(this.appId);
                }
                info = CallHelper.responseHandler.toJson(stringList);
            }
            PrefsManager.getInstance().storeString("202_Numbers", info);
            PrefsManager.getInstance().saveLong("last_number_with_202", System.currentTimeMillis());
        }
    }

    @Override
    public String toString() {
        // Variant 0 prints the appId, and any other value falls back to Object.toString.
        switch (this.variant) {
            case 0:
                return "AccountMeta(appId='" + this.appId + "')";
            default:
                return super.toString();
        }
    }

    /**
     * The no-argument form uses variant 0 and a fixed appId string.
     */
    public AccountMeta() {
        this.variant = 0;
        this.appId = "APP_ID_PLACEHOLDER";
    }
}
