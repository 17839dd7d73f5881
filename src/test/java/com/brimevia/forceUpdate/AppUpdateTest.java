/*
 * Drives the app's update check against the Remote Config data that StubBackend serves, changing
 * that data per test and restoring it afterwards. serve rewrites the nsd_app entry under
 * AppUpdate, and idleFor pumps the main looper while background work finishes. Each test reads the
 * result from a screen. A forced update shows ForceUpdateFragment and stores its version in prefs.
 * Its button downloads the APK and hands it to the installer through a content URI. An optional
 * update appears as a dialog only for employees whose id ends in a listed digit.
 */
package com.brimevia.forceUpdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brimevia.R;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.login_module.view.LoginScreen;
import com.brimevia.util.PrefsManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.dialog.CustomDialog;
import stubs.backend.StubBackend;

/** The update check against the Remote Config values the stub serves: forced update, its download, optional rollout. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /**
     * backend.data is the live JSON the stub answers from, so edits take effect on the next fetch.
     */
    private StubBackend backend;
    private JsonObject servedConfig;

    @Before
    public void startBackend() throws Exception {
        backend = StubBackend.start();
        // A deep copy is needed because serve edits the nested objects in place, and a plain
        // reference would change along with them.
        servedConfig = backend.data.getAsJsonObject("remote_config").deepCopy();
    }

    @After
    public void restoreServedConfig() {
        // Putting the saved copy back undoes every serve edit made during the test.
        backend.data.add("remote_config", servedConfig);
    }

    /** The AppUpdate value the stub serves from now on. */
    private void serve(int latestVersion, int latestForceVersion, String versionName, int... endingNumbers) {
        // Changes the object inside backend.data in place. Passing no endingNumbers serves an
        // empty eligibleUsers array, as the forced-update test does.
        JsonObject app = backend.data.getAsJsonObject("remote_config").getAsJsonObject("AppUpdate").getAsJsonObject("nsd_app");
        app.addProperty("latest_version", latestVersion);
        app.addProperty("latest_force_version", latestForceVersion);
        app.addProperty("apk_url_version", versionName);
        JsonArray digits = new JsonArray();
        for (int digit : endingNumbers) {
            digits.add(digit);
        }
        app.add("eligibleUsers", digits);
    }

    /**
     * Each round sleeps 20 ms, to let background threads post their results, then runs queued
     * main-looper tasks. It stops once done holds, so 250 rounds cap the wait near 5 s. It returns
     * quietly on timeout, so callers must assert afterwards.
     */
    private static void idleFor(int rounds, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void higherForceVersionShowsTheForcedUpdateAtStart() throws Exception {
        // Latest and forced versions are both 279, which the app treats as newer than the running
        // build, since the forced screen appears.
        serve(279, 279, "5.7.9");
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        idleFor(250, () -> screen.getSupportFragmentManager().findFragmentByTag("Force Update") != null);

        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.forceUpdateContainer);
        assertTrue(String.valueOf(shown), shown instanceof ForceUpdateFragment);
        assertTrue(screen.findViewById(R.id.updateButton).isShown());
        // The skip container is hidden, so a forced update offers no way past it.
        assertEquals(View.GONE, screen.findViewById(R.id.removeUpdateContainer).getVisibility());
        // Kept for the next start, whose gate shows the screen before any check.
        assertEquals(279, PrefsManager.getInstance().getInt("apkversion"));
        assertEquals("5.7.9", PrefsManager.getInstance().getValueOfSharedPrefrences("versionName"));
    }

    @Test
    public void updateButtonDownloadsTheApkAndStartsTheInstaller() throws Exception {
        // A start after the forced update was announced: the gate shows the screen at once.
        PrefsManager.getInstance().saveInt(279, "apkversion");
        PrefsManager.getInstance().storeString("versionName", "5.7.9");
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        // One idle is enough here because the screen comes from the stored prefs, not from a
        // fetch.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.forceFrame) instanceof ForceUpdateFragment);
        // The start's request for the permissions not yet granted.
        shadowOf(screen).getNextStartedActivity();

        screen.findViewById(R.id.updateButton).performClick();
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda hand back the intent it consumed, because lambdas
        // can only capture effectively final locals.
        idleFor(250, () -> (install[0] = shadowOf(screen).getNextStartedActivity()) != null);

        assertNotNull(install[0]);
        // By the time the installer is started, the latest dialog has already been dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content", install[0].getData().getScheme());
        // The APK is passed as a content URI under the app's provider authority.
        assertEquals("com.brimenex.brimevia.provider", install[0].getData().getAuthority());
        File apk = new File(screen.getExternalFilesDir(null), "NSD.apk");
        // NSD.apk in the external files dir holds the stub's body, which names 5.7.9 and 279, the
        // values stored in prefs at the start.
        assertEquals("brimevia 5.7.9 build 279\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void optionalUpdateIsOfferedOnlyToTheRolloutsEmployees() throws Exception {
        // Rolled out to employee ids ending in 1.
        serve(279, 278, "5.7.9", 1);
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.saveSecureString("emp_id", "1001");
        prefs.saveSecureString("oauth_token", "t-1001-7f3c9a");
        // Checked and badge counted today: the dashboard's resume runs neither, only the drawer item.
        prefs.prefs.edit().putLong("oauth_last_timestamp", System.currentTimeMillis())
                .putLong("notification_count_timestamp", System.currentTimeMillis())
                .putLong("app_update_timestamp", System.currentTimeMillis()).commit();
        // Because every timestamp is fresh, the resume runs no check of its own, and any dialog
        // that follows comes from the drawer call.
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();

        // Calling drawerOnClickLisner with 1110 runs the update check on demand, as the drawer
        // item does.
        activity.drawerOnClickLisner(1110);
        idleFor(250, () -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(offer), offer instanceof CustomDialog);
        assertEquals("A new version (5.7.9) of MERP is available.",
                ((TextView) offer.findViewById(R.id.dialog_message)).getText().toString());
        // The later button closes the offer without starting anything.
        offer.findViewById(R.id.later_button).performClick();
        assertFalse(offer.isShowing());

        // Same release, but employee 1002 ends in 2, which is not in the served [1], so the check
        // reports up to date instead of offering the update.
        prefs.saveSecureString("emp_id", "1002");
        // Clearing recorded dialogs makes the assertNull below apply only to this second check.
        ShadowDialog.reset();
        activity.drawerOnClickLisner(1110);
        idleFor(250, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("App is up to date", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
