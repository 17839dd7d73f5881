/*
 * Checks three effects of a normal app start in one test: the login screen is usable, the upload
 * job is scheduled and the database is open at its expected schema. Only the activity is built
 * here. The job and the database come from the application start that Robolectric runs before the
 * test.
 */
package com.brimevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brimevia.application.MERPApplication;
import com.brimevia.login_module.view.LoginScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: MERPApplication from the manifest, then the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsOnTheLoginScreenWithUploadJobAndDatabase() {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        assertTrue(screen.findViewById(R.id.googleLoginBtn).isShown());

        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Job id 10 must exist and repeat every 30 * 60 * 1000 = 1,800,000 ms (half an hour). It
        // must also be persisted across reboots.
        JobInfo job = scheduler.getPendingJob(10);
        assertNotNull(job);
        assertEquals(30 * 60 * 1000L, job.getIntervalMillis());
        assertTrue(job.isPersisted());

        SupportSQLiteDatabase db = MERPApplication.database.getOpenHelper().getWritableDatabase();
        // Version 56 pins the schema, so a database version bump must also change this number.
        assertEquals(56, db.getVersion());
        // The table name is bound as a parameter, and exactly one sqlite_master row means all_call
        // exists.
        try (Cursor tables = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[] {"all_call"})) {
            assertEquals(1, tables.getCount());
        }
    }
}
