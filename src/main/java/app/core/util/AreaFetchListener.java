/*
 * Network-layer callbacks for the area request. A success replaces the shared list in CompanyUtils
 * and records the fetch time, in milliseconds, under company_area_api_last_time. Both failure
 * callbacks have empty bodies, so the earlier list and the earlier time both stay in place.
 */
package app.core.util;

import android.os.Bundle;

import app.core.company.CompanyUtils;
import app.core.company.model.Company;
import tasks.CallActionBlock;

import com.brimevia.communication.ApiResponseListenerData;
import com.brimevia.util.PrefsManager;

import java.util.HashMap;
import java.util.List;

/**
 * The answer of API 1016 (the selected employee's companies with location and area): holds the
 * companies for the distance update and stores when they were fetched. Errors keep what is held.
 */
public final class AreaFetchListener implements ApiResponseListenerData {

    private final PrefsManager prefs;

    public AreaFetchListener(PrefsManager prefs) {
        this.prefs = prefs;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void successResponse(Object response, String callType, int requestId, CallActionBlock actionBlock,
                                HashMap<String, Object> request, Bundle bundle) {
        // The cast expects an already parsed List of Company; setCompanies stores a null response
        // as an empty list.
        CompanyUtils.setCompanies((List<Company>) response);
        // The time is saved even for an empty list, so an empty answer still counts as a fetch.
        prefs.saveLong("company_area_api_last_time", System.currentTimeMillis());
    }

    @Override
    public void errorResponse(String apiCallType, String message, int requestID, CallActionBlock actionBlock,
                              HashMap<String, Object> request, Bundle responseBundle) {
    }

    @Override
    public void exceptionCaught(Throwable exception, int requestId, String callType, int httpResponseCode,
                                CallActionBlock actionBlock, HashMap<String, Object> request, Bundle bundle) {
    }
}
