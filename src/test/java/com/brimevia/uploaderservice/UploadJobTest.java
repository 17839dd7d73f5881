/*
 * Checks the call-upload path in the started app. Call rows inserted through the DAO are sent to
 * the stub backend by MERPUploadService, which runs in the foreground and stops itself when it is
 * done. One test follows job 10 as the system would run it, from its job service to the upload
 * service that service starts. Another starts the upload service directly and checks that a
 * refused call stays pending with one retry counted. A third checks that a connectivity broadcast
 * schedules the scheduler's job. The await helper pumps the main looper between real sleeps, since
 * the uploads finish outside the test thread.
 */
package com.brimevia.uploaderservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.brimevia.application.MERPApplication;
import com.brimevia.clicktocall.database.AllCallDao;
import com.brimevia.clicktocall.database.AllCallEntity;
import com.brimevia.util.PrefsManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;

/** The upload job (job 10) in the started app: MERPUploadService sends the pending calls to the uploads host. */
@RunWith(RobolectricTestRunner.class)
public class UploadJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /**
     * Signs in employee 1001 with a token and vertical 12, and sets oauth_last_timestamp to the
     * current time.
     */
    private static void signedIn() {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.saveSecureString("emp_id", "1001");
        prefs.saveSecureString("oauth_token", "t-1001-7f3c9a");
        prefs.storeString("vertical_id", "12");
        prefs.prefs.edit().putLong("oauth_last_timestamp", System.currentTimeMillis()).commit();
    }

    /**
     * Builds a connected call with the given ids. The phone number appends glId without its first
     * two characters, so glId 5001 gives 9820000001. glId needs at least two characters or
     * substring throws.
     */
    private static AllCallEntity call(String callId, String empId, String glId) {
        AllCallEntity call = new AllCallEntity();
        call.setCallId(callId);
        call.setEmpId(empId);
        call.setGlId(glId);
        call.setPhoneNumber("98200000" + glId.substring(2));
        call.setBeginTimestamp(System.currentTimeMillis());
        call.setCallStatus("connected");
        return call;
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), and idles the main looper after each sleep
     * so posted callbacks and broadcasts run. It fails the test if the condition is still false at
     * the end.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The app's start of the upload service (Firebase starts services of its own). */
    private static Intent uploadServiceStart(Application app) {
        // Skips intents that have no explicit component and returns the first one aimed at
        // MERPUploadService, or null if none has been started yet.
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            if (started.getComponent() != null && MERPUploadService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    /** Starts the service the way the system does with the intent the app started it with. */
    private static MERPUploadService startUploadService(Intent started) {
        assertEquals(MERPUploadService.class.getName(), started.getComponent().getClassName());
        // Creates the service and delivers one start command with flags 0 and start id 1, carrying
        // the app's own intent.
        return Robolectric.buildService(MERPUploadService.class, started).create().startCommand(0, 1).get();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void job10UploadsThePendingCallsAndMarksThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signedIn();
        AllCallDao dao = MERPApplication.database.allCallDao();
        dao.insert(call("c-101", "1001", "5001"));
        dao.insert(call("c-102", "1001", "5002"));

        // MERPApplication scheduled job 10; the system runs its service when it is due.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(10);
        // A periodic job every 30 minutes: 30 × 60 × 1000 = 1,800,000 ms.
        assertEquals(30 * 60 * 1000L, job.getIntervalMillis());
        // The service class is read from the JobInfo, so the test runs whatever service the app
        // registered for job 10.
        Class<? extends Service> jobClass = (Class<? extends Service>) Class.forName(job.getService().getClassName());
        JobService jobService = (JobService) Robolectric.buildService(jobClass).create().get();
        // Called with null parameters, since the test has no JobParameters to hand over.
        jobService.onStartJob(null);

        await(() -> uploadServiceStart(app) != null);
        MERPUploadService service = startUploadService(uploadServiceStart(app));
        // The upload service must have gone to the foreground with notification id 1001.
        assertEquals(1001, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // The upload's completed broadcast stops the service.
        await(() -> shadowOf(service).isStoppedBySelf());
        // After a successful upload, loadAll returns nothing while loadAllDeletable returns both
        // rows, each marked uploaded with no retries.
        assertEquals(0, dao.loadAll().size());
        List<AllCallEntity> sent = dao.loadAllDeletable();
        assertEquals(2, sent.size());
        for (AllCallEntity call : sent) {
            assertEquals(1, call.getUploaded());
            assertEquals(0, call.getRetryNumber());
        }
    }

    @Test
    public void aRefusedUploadCountsARetry() throws Exception {
        signedIn();
        AllCallDao dao = MERPApplication.database.allCallDao();
        // The stub knows no employee 9999, so it refuses the call.
        dao.insert(call("c-201", "9999", "5001"));

        // Started directly with an explicit intent, without going through job 10.
        MERPUploadService service = startUploadService(new Intent().setClassName(
                RuntimeEnvironment.getApplication(), MERPUploadService.class.getName()));
        await(() -> shadowOf(service).isStoppedBySelf());
        // The refused row is still returned by loadAll, not uploaded, and its retry count has gone
        // from 0 to 1.
        AllCallEntity call = dao.loadAll().get(0);
        assertEquals(0, call.getUploaded());
        assertEquals(1, call.getRetryNumber());
    }

    @Test
    public void connectivityBackSchedulesTheUploadJob() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idles so the app's receiver handles the broadcast before the scheduler is read.
        shadowOf(Looper.getMainLooper()).idle();

        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(UploadSchedulerService.jobId);
        assertEquals(UploadSchedulerService.class.getName(), job.getService().getClassName());
        // The job only needs a network connection, of any type.
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
    }
}
