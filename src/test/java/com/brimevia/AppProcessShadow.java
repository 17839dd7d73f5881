/*
 * Replaces Application.onCreate for every test's application. Static state that would otherwise
 * survive between tests is reset first, and Firebase is then initialised against the fresh
 * application instance.
 */
package com.brimevia;

import android.app.Application;

import app.analytics2.TrackerManager;

import com.google.firebase.FirebaseApp;

import androidx.core.app.JobIntentService;
import androidx.core.content.FileProvider;

import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of a process start, which Robolectric leaves out: it installs no content
 * providers, so FirebaseInitProvider's FirebaseApp.initializeApp runs here, when the application's
 * onCreate calls super.onCreate(); and each test's application starts as in a new process,
 * without the tracker of the previous one, JobIntentService's enqueuers bound to its scheduler or
 * FileProvider's roots in its directories.
 */
@Implements(Application.class)
public class AppProcessShadow extends ShadowApplication {

    /**
     * Robolectric injects the Application this shadow wraps; initializeApp needs it as its
     * context.
     */
    @RealObject
    private Application realApplication;

    @Implementation
    protected void onCreate() {
        // All three resets run before Firebase starts, so nothing built for an earlier test's
        // application is reused. The two maps are private statics reached by their field names.
        TrackerManager.sharedInstance = null;
        ((Map<?, ?>) ReflectionHelpers.getStaticField(JobIntentService.class, "sClassWorkEnqueuer")).clear();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Clearing first makes initializeApp build the default app on this test's application
        // rather than keeping an earlier one.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(realApplication);
    }
}
