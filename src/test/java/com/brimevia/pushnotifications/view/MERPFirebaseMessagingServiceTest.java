/*
 * Delivers Firebase data messages straight to MERPFirebaseMessagingService.onMessageReceived and
 * follows what each action leads to. open_screen_hl posts a notification whose tap opens
 * NotificationWebViewFragment on the dashboard. meeting_fixed_shl starts
 * NotificationPopUpActivity, whose OK control opens OverviewWebview for the message's glid.
 * call_merp_c2c dials only when the stub answers for the company. signedIn stores the same
 * employee before each test, and nextStarted and shown pump the main looper before reading
 * results.
 */
package com.brimevia.pushnotifications.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brimevia.R;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.notification.NotificationWebViewFragment;
import com.brimevia.overview_revamp.view.OverviewWebview;
import com.brimevia.util.PrefsManager;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.StubBackend;

/** Firebase data messages delivered to the app's messaging service: notification, pop-up, pre-click-to-call. */
@RunWith(RobolectricTestRunner.class)
public class MERPFirebaseMessagingServiceTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /**
     * Stamps the token and badge-count times as now, so a dashboard built afterwards does not
     * fetch either.
     */
    private static void signedIn() {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.saveSecureString("emp_id", "1001");
        prefs.saveSecureString("oauth_token", "t-1001-7f3c9a");
        prefs.storeString("vertical_id", "12");
        prefs.prefs.edit().putLong("oauth_last_timestamp", System.currentTimeMillis())
                .putLong("notification_count_timestamp", System.currentTimeMillis()).commit();
    }

    private static void deliver(RemoteMessage message) {
        // Each message gets a freshly created service instance that is called directly, without
        // Firebase delivery. The idle then runs whatever it posted to the main thread.
        Robolectric.buildService(MERPFirebaseMessagingService.class).create().get().onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 100 rounds of 20 ms, about 2 s. A null return means nothing started in that
     * window.
     */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Idling first lets pending fragment transactions commit before main_container is looked up.
     */
    private static Fragment shown(DashBoardActivity dashboard) {
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void dataMessagePostsANotificationWhoseTapOpensItsScreen() {
        signedIn();
        deliver(new RemoteMessage.Builder("merp@fcm.googleapis.com")
                .addData("action", "open_screen_hl").addData("screenId", "133")
                .addData("title", "New notifications").addData("message", "Two meetings updated").build());

        Application app = RuntimeEnvironment.getApplication();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New notifications", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Two meetings updated", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's saved intent is replayed into a new dashboard to see which screen the
        // tap would open.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, tap).setup().get();
        assertTrue(String.valueOf(shown(dashboard)), shown(dashboard) instanceof NotificationWebViewFragment);
    }

    @Test
    public void popUpMessageOpensThePopUpWhoseControlOpensTheMeetingCompany() throws Exception {
        signedIn();
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        deliver(new RemoteMessage.Builder("merp@fcm.googleapis.com")
                .addData("action", "meeting_fixed_shl").addData("glid", "5001").addData("companyName", "Sunrise Traders")
                .addData("title", "Meeting fixed").addData("message", "Sunrise Traders, 11:00").build());

        // Robolectric records started activities app-wide, so the pop-up started by the service
        // can be read through the dashboard's shadow.
        Intent popUpIntent = nextStarted(dashboard);
        assertEquals(NotificationPopUpActivity.class.getName(), popUpIntent.getComponent().getClassName());
        NotificationPopUpActivity popUp = Robolectric.buildActivity(NotificationPopUpActivity.class, popUpIntent).setup().get();
        popUp.findViewById(R.id.popup_ok).performClick();

        // OK both finishes the pop-up and starts the dashboard with the message's glid as gid.
        assertTrue(popUp.isFinishing());
        Intent open = shadowOf(popUp).getNextStartedActivity();
        assertEquals("5001", open.getStringExtra("gid"));
        DashBoardActivity opened = Robolectric.buildActivity(DashBoardActivity.class, open).setup().get();
        assertTrue(String.valueOf(shown(opened)), shown(opened) instanceof OverviewWebview);
    }

    /**
     * Only glid varies between calls. In the test below, the dialled tel: number carries the same
     * digits as the did field.
     */
    private static RemoteMessage preClickToCall(String glid) {
        return new RemoteMessage.Builder("merp@fcm.googleapis.com")
                .addData("action", "call_merp_c2c").addData("vendor", "voicebridge").addData("empId", "1001")
                .addData("glid", glid).addData("companyName", "Sunrise Traders").addData("modid", "merp")
                .addData("emp_mob_no", "9810000001").addData("did", "4045550123").addData("customer_number", "9820000001")
                .addData("status", "1").addData("screen_name", "notification").addData("number_type", "primary")
                .addData("flag_call_type", "1").addData("flag_in_out", "out").addData("module", "meeting")
                .addData("module_ref_no", "77").build();
    }

    @Test
    public void preClickToCallMessagePlacesTheCallTheBackendAllows() throws Exception {
        // Granting the call and phone permissions in advance means no permission request
        // interrupts the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
        signedIn();
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Clears the dashboard's own start-up activities, so nextStarted sees only what the
        // messages cause.
        shadowOf(dashboard).clearNextStartedActivities();

        // Company 9999 is unknown to the backend, which answers 204: nothing is dialled.
        deliver(preClickToCall("9999"));
        // Null here means the full poll of about 2 s passed without a call.
        assertNull(nextStarted(dashboard));

        deliver(preClickToCall("5001"));
        Intent call = nextStarted(dashboard);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4045550123", call.getDataString());
    }
}
