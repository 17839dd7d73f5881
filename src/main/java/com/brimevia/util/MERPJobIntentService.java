/*
 * Runs background jobs picked by the intent action: fetching product unit suggestions, fetching
 * the location and possibly areas, updating company distances, and registering a device token.
 * Work enters through enqueueAction, which tags an intent with one action string and queues it on
 * this service. onHandleWork then dispatches on that string. Results are sent through ApiPoster
 * callbacks, stored in PrefsManager, or broadcast to the UI. The area request reuses a static
 * parameter map, so requests share that one map instance.
 */
package com.brimevia.util;

import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.brimevia.application.MERPApplication;
import com.brimevia.communication.ApiPoster;
import com.brimevia.communication.ApiResponseListenerData;
import com.brimevia.pojo.meeting.meetingproductunitautosugest.MeetingProdutUnitAutoSugestData;
import com.google.gson.Gson;

import app.core.company.CompanyUtils;
import app.core.company.model.Company;
import app.core.location.LocationFetcher;
import app.core.util.AreaFetchListener;
import app.filelog.AppLogger;
import tasks.CallActionBlock;

import java.util.HashMap;
import java.util.List;

public class MERPJobIntentService extends JobIntentService {
    public static final String TAG = MERPJobIntentService.class.getSimpleName();

    /**
     * Used by the suggestion callback to turn the API result into the JSON string that gets
     * stored.
     */
    public final Gson serializer = new Gson();
    /**
     * Shared by every area request; its contents are replaced before each post.
     */
    public static final HashMap<String, Object> cachedParams = new HashMap<>();


    /**
     * The queued intent's action is the only thing onHandleWork reads to choose a branch. Its
     * component class plays no part in dispatch.
     */
    public static void enqueueAction(final Context context, final String action) {
        final Intent i = new Intent(context, JobService.class);
        i.setAction(action);
        // JobIntentService expects the same job ID for every enqueueWork call on one service
        // class, so this stays fixed.
        final int JOB_ID = 81;
        enqueueWork(context, MERPJobIntentService.class, JOB_ID, i);
    }

    @Override
    public void onHandleWork(@NonNull final Intent intent) {
        final String Tag = AppLogger.TAG;
        String msg;
        // An intent with no action falls to the else branch. An action that matches no case is
        // ignored, because the switch has no default.
        if (intent != null && intent.getAction() != null) {
            final String action = intent.getAction();
            final PrefsManager prefs = PrefsManager.getInstance();
            switch (action) {
                case "action_product_unit_suggestion":
                    try {
                        fetchProductUnitSuggestions();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "action_fetch_location":
                    // A failed location fetch is caught here, so the area request below still gets
                    // its chance.
                    try {
                        final LocationFetcher fetchLocation = new LocationFetcher(this);
                        fetchLocation.fetch();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    final Bundle companyDetails = intent.getBundleExtra("company_details");
                    if (companyDetails != null) {
                        try {
                            final String selectedEmpId = companyDetails.getString("selected_empid");
                            final String empId = companyDetails.getString("empid");
                            final long records = companyDetails.getLong("records");
                            // The area request goes out only when both ids are non-empty, records
                            // is exactly 2 and the company check agrees. For example, records 1 or
                            // an empty empid skips it.
                            if (!TextUtils.isEmpty(selectedEmpId) && !TextUtils.isEmpty(empId) && records == 2
                                    && CompanyUtils.shouldFetchArea(selectedEmpId)) {
                                final ApiPoster jobWorker = new ApiPoster();
                                final HashMap<String, Object> params = cachedParams;
                                // Clearing the map first stops keys from an earlier request from
                                // riding along.
                                params.clear();
                                params.put("selected_empid", selectedEmpId);
                                params.put("empid", empId);
                                params.put("records", records);
                                jobWorker.post(1016, new AreaFetchListener(prefs), params);
                            }
                        } catch (Exception e) {
                            // Malformed company details are skipped
                        }
                    }

                    break;
                case "action_update_company_proximity":
                    updateCompanyProximity(prefs, false);
                    break;
                case "action_update_firebase_token":
                    final Bundle tokenDetails = intent.getBundleExtra("token_details");
                    if (tokenDetails != null) {
                        try {
                            CallHelper.registerDeviceToken(tokenDetails);
                        } catch (Exception e) {
                            // Token registration failures are ignored
                        }
                    }
                    break;
            }

        } else {
            msg = "Invalid intent or its action " + intent;
        }
    }

    /**
     * Recomputes the distance to every non-null company from the last stored location. It then
     * records when that happened and broadcasts a UI refresh. Nothing happens unless the employee
     * real user flag is set.
     */
    public static void updateCompanyProximity(final PrefsManager prefs, final boolean isManualUpdate) {
        final String Tag = AppLogger.TAG;
        try {
            final Intent i = new Intent();
            final boolean isEmployeeRealUserSelected = prefs.isEmployeeRealUserSelected();
            if (isEmployeeRealUserSelected) {
                final List<Company> companies = CompanyUtils.getCompanies();
                final double latitude = prefs.getDouble("my_last_location_latitude");
                final double longitude = prefs.getDouble("my_last_location_longitude");
                // Both stored coordinates must be strictly greater than 0, and at least one
                // company must exist. A stored 0 for either coordinate skips the distance updates,
                // the timestamp and the broadcast.
                if (companies.size() > 0 && latitude > 0 && longitude > 0) {
                    for (final Company company : companies) {
                        if (company != null)
                            CompanyUtils.updateDistance(latitude, longitude, company);
                    }

                    // The timestamp is saved only after every distance update, and before the
                    // broadcast.
                    PrefsManager.getInstance().saveLong("my_last_location_update_timestamp", System.currentTimeMillis());

                    i.setAction("action_refresh_company_ui");
                    i.putExtra("task_status", "Location Update Completed");
                    // Receivers can use this flag to tell manual updates apart from automatic
                    // ones.
                    i.putExtra("update_type", isManualUpdate);
                    MERPApplication.getInstance().sendBroadcast(i);

                }
            }
        } catch (Exception e) {
            final String catchTag = AppLogger.TAG;
            // Any failure, including one from a single company's update, stops the loop and is
            // only logged.
            AppLogger.logException(e);
        }
    }

    /**
     * Calls API 941 only when no suggestions are cached (the list is null or empty). Otherwise it
     * returns without a request.
     */
    public void fetchProductUnitSuggestions() {
        final PrefsManager prefs = PrefsManager.getInstance();
        final List<MeetingProdutUnitAutoSugestData> productUnitData = prefs.getProductUnitSuggestions();
        // The empid is an empty string when no unexpired value is stored, and it is still sent.
        final String empid = prefs.getStringWithExpiry("emp_id", "");
        if (productUnitData == null || productUnitData.size() == 0) {
            final String Tag = AppLogger.TAG;
            final HashMap<String, Object> params = new HashMap<>();
            params.put("q", "kil");
            params.put("native", "yes");
            params.put("empid", empid);

            new ApiPoster().post(941, new ApiResponseListenerData() {
                @Override
                public void successResponse(final Object resultList, final String url, final int WhatCode, final CallActionBlock request, final HashMap<String, Object> params, final Bundle reqExtras) {

                    // A null result leaves the stored string unchanged. If serialization throws,
                    // an empty string is stored instead.
                    if (resultList != null) {
                        String jsonStr = "";
                        try {
                            jsonStr = serializer.toJson(resultList);
                        } catch (Exception ignored) {
                        }
                        prefs.storeString("product_suggest_unit_api_data", jsonStr);
                    }
                }

                // An error or exception response stores nothing.
                @Override
                public void errorResponse(final String message, final String url, final int StatusCode, final CallActionBlock request, final HashMap<String, Object> params, final Bundle reqExtras) {
                    final String logTag = AppLogger.TAG;
                }

                @Override
                public void exceptionCaught(final Throwable t, final int WhatCode, final String url, final int what_code, final CallActionBlock request, final HashMap<String, Object> params, final Bundle extras) {
                    final String logTag = AppLogger.TAG;

                }
            }, params);
        }
    }

}
