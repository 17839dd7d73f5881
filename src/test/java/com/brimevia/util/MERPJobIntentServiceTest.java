/*
 * Checks background actions handled by MERPJobIntentService against the stub backend. The run
 * helper enqueues an action and checks that job 81 is pending for the service. It then hands the
 * full intent, extras included, straight to onHandleWork of a freshly created service, standing in
 * for the system's delivery of the queued work. Results are read back from PrefsManager, from
 * CompanyUtils' company list and from the broadcasts the app has sent.
 */
package com.brimevia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.brimevia.uploaderservice.ServiceConstants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;

/** Queued background actions: enqueued as job 81, then run by the service as the system would hand them over. */
@RunWith(RobolectricTestRunner.class)
public class MERPJobIntentServiceTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    private static void signedIn() {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.saveSecureString("emp_id", "1001");
        prefs.saveSecureString("oauth_token", "t-1001-7f3c9a");
        prefs.prefs.edit().putLong("oauth_last_timestamp", System.currentTimeMillis()).commit();
    }

    /**
     * Up to 200 passes of a 50 ms sleep followed by a main-looper idle, about 10 s in all, then
     * asserts the condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** enqueueAction, then the queued work handed to the service. */
    private static void run(Intent work) {
        Application app = RuntimeEnvironment.getApplication();
        // Only the action string is enqueued; the extras reach the service only through the direct
        // onHandleWork call below.
        MERPJobIntentService.enqueueAction(app, work.getAction());
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(81);
        assertEquals(MERPJobIntentService.class.getName(), job.getService().getClassName());
        // Uses a new service instance for each call; the enqueued job itself is never run.
        Robolectric.buildService(MERPJobIntentService.class).create().get().onHandleWork(work);
    }

    @Test
    public void productUnitSuggestionsAreStored() throws Exception {
        signedIn();
        run(new Intent(ServiceConstants.ACTION_PRODUCT_UNIT_SUGGESTION));
        // The suggestions are stored asynchronously, so the test waits until the list is no longer
        // null.
        await(() -> PrefsManager.getInstance().getProductUnitSuggestions() != null);
        // "kil" matches Kilogram and Kilolitre in the stub's units.
        assertEquals(2, PrefsManager.getInstance().getProductUnitSuggestions().size());
    }

    @Test
    public void companiesOfTheAreaGetTheirDistanceAndTheUiIsRefreshed() throws Exception {
        signedIn();
        Bundle details = new Bundle();
        details.putString("selected_empid", "1001");
        details.putString("empid", "1001");
        // The values the fetch reads travel in one Bundle under company_details, with records
        // stored as a long.
        details.putLong("records", 2);
        run(new Intent(ServiceConstants.ACTION_TASK_FETCH_LOCATION).putExtra("company_details", details));
        // The fetch fills CompanyUtils' list in the background, and the proximity step below needs
        // those companies.
        await(() -> !app.core.company.CompanyUtils.getCompanies().isEmpty());

        // The proximity update measures from this stored last location, which is kept as strings.
        PrefsManager.getInstance().storeString("my_last_location_latitude", "19.0760");
        PrefsManager.getInstance().storeString("my_last_location_longitude", "72.8777");
        // Not awaited: the refresh broadcast is read right after onHandleWork returns, so it must
        // already have been sent.
        run(new Intent(ServiceConstants.ACTION_TASK_UPDATE_COMPANY_PROXIMITY));

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the most recent broadcast is checked, and it must be the refresh.
        Intent refresh = sent.get(sent.size() - 1);
        assertEquals(ServiceConstants.ACTION_REFRESH_COMPANY_UI, refresh.getAction());
        assertEquals("Location Update Completed", refresh.getStringExtra("task_status"));
        // Employee 1001's two companies: one at the stored location, one in Thane (about 19 km away).
        List<app.core.company.model.Company> companies = app.core.company.CompanyUtils.getCompanies();
        assertEquals(2, companies.size());
        // The first distance must be 0 within 0.01 and the second 19 within 1.
        assertEquals(0.0, companies.get(0).distance, 0.01);
        assertEquals(19, companies.get(1).distance, 1);
    }
}
