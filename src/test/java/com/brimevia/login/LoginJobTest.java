/*
 * Drives the login screen under Robolectric from the sign-in tap to the dashboard and checks what
 * lands in the preferences. signIn grants only fine location, seeds a GPS fix, clicks the Google
 * button and returns a signed-in account as the activity result. awaitDashboard then polls for a
 * started DashBoardActivity. Two tests run that whole path with an email the backend knows or does
 * not; two call LoginResultCallback directly to reach its empty and partial-answer branches.
 */
package com.brimevia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.brimevia.R;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.login_module.models.DataUserExist;
import com.brimevia.login_module.view.LoginScreen;
import com.brimevia.pojo.MainModel;
import com.brimevia.util.PrefsManager;
import app.login.LoginResultCallback;
import inbox.binding.MyApiResponse;
import inbox.binding.MyApiStatus;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubs.backend.StubBackend;

/** The login job: tap, location, Google sign-in result, user-exist check against the stub, prefs, dashboard. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * Runs once before every test in the class, so the backend is up before any sign-in reaches
     * it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void knownEmailSignsInAndOpensTheDashboard() throws Exception {
        LoginScreen screen = signIn("asha.rao@corp.example");
        assertNotNull(awaitDashboard(screen));
        // The decrypted preferences hold exactly the employee id and token that the backend
        // returned for this email.
        assertEquals("1001", PrefsManager.getDecryptedPref("emp_id"));
        assertEquals("t-1001-7f3c9a", PrefsManager.getDecryptedPref("oauth_token"));
    }

    @Test
    public void unknownEmailStaysOnTheLoginScreen() throws Exception {
        LoginScreen screen = signIn("nobody@corp.example");
        // Null here means all 200 polling rounds, about ten seconds, passed without a dashboard
        // start.
        assertNull(awaitDashboard(screen));
        // An unsaved emp_id reads back as an empty string, not null.
        assertEquals("", PrefsManager.getDecryptedPref("emp_id"));
        assertTrue(screen.findViewById(R.id.googleLoginBtn).isShown());
    }

    @Test
    public void emptyUserExistAnswerAsksToTryAgain() {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        // The callback gets a SUCCESS status with an empty list, so it has no model to read and
        // shows the try-again toast instead of navigating.
        new LoginResultCallback(screen, "asha.rao@corp.example")
                .invoke(new MyApiResponse<>(MyApiStatus.SUCCESS, Collections.emptyList(), "SUCCESS"));
        assertEquals("Something went wrong, please try again..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answerWithoutProfileNamesStillOpensTheDashboard() throws Exception {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        // A TypeToken carries the generic type, so Gson builds DataUserExist items inside
        // MainModel; this answer has an id and a token but no name fields.
        MainModel<DataUserExist> answer = new Gson().fromJson("{\"status\":\"200\",\"data\":[{\"empid\":\"1001\",\"token\":\"t-1001-7f3c9a\"}]}",
                new TypeToken<MainModel<DataUserExist>>() { }.getType());
        new LoginResultCallback(screen, "asha.rao@corp.example")
                .invoke(new MyApiResponse<>(MyApiStatus.SUCCESS, Collections.singletonList(answer), "SUCCESS"));
        assertNotNull(awaitDashboard(screen));
    }

    private static LoginScreen signIn(String email) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // No Play services here: the advertising-id service does not bind.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.6);
        here.setLongitude(77.2);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // setup() runs the activity through create, start and resume, which triggers the
        // permission request checked next.
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        // Location alone is granted, so the start asks for the other permissions.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivity().getAction());
        // SignInButton hands clicks of its inner button to the app's listener.
        ((ViewGroup) screen.findViewById(R.id.googleLoginBtn)).getChildAt(0).performClick();
        // Runs the work posted by the click, so the sign-in request has been started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // The run supplies the Google sign-in result the app asks for.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The test only answers a request with this code.
        assertEquals(9901, request.requestCode);
        // The email put into the account is the one the user-exist check sends to the backend.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"1\",\"tokenId\":\"id-token\","
                + "\"email\":\"" + email + "\",\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"o\","
                + "\"grantedScopes\":[\"email\"]}");
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        return screen;
    }

    /**
     * Each round idles the main looper, then takes one started intent, so intents that are not the
     * dashboard are consumed and skipped. The 50 ms sleep lets the backend answer arrive off the
     * main thread between rounds.
     */
    private static Intent awaitDashboard(LoginScreen screen) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(screen).getNextStartedActivity();
            // The match is on the component's class name, so a start aimed at any other activity
            // is skipped.
            if (started != null && DashBoardActivity.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
