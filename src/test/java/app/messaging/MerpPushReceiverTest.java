/*
 * Feeds a push payload straight into the push SDK's helper and then reads what the
 * NotificationManager shadow recorded. This covers the path from payload keys to a posted
 * notification with no network delivery. It relies on the listener that the application registered
 * during Robolectric's application start, before the test method runs.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.brimevia.activity.DashBoardActivity;
import com.moengage.pushbase.MoEPushHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A push delivered through the push SDK reaches the listener MERPApplication registered, which posts the notification. */
@RunWith(RobolectricTestRunner.class)
public class MerpPushReceiverTest {

    @Test
    public void pushPayloadBecomesANotificationThatOpensTheDashboard() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle payload = new Bundle();
        payload.putString("gcm_title", "Meeting at 4 pm");
        payload.putString("gcm_alert", "Acme Traders, Pune");
        payload.putString("gcm_campaign_id", "cmp-17");

        // No looper is idled after this call, so the notification must already be posted when it
        // returns.
        MoEPushHelper.getInstance().handlePushPayload(app, payload);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Meeting at 4 pm", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Acme Traders, Pune", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The channel is checked on the notification and then looked up on the manager, so both
        // the channel id and the channel's own importance are pinned.
        assertEquals("com.csdmerp.ONE", notification.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("com.csdmerp.ONE").getImportance());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashBoardActivity.class.getName(), opens.getComponent().getClassName());
        // The false default makes the assertion fail when the dashboard intent carries no src_api
        // extra at all.
        assertTrue(opens.getBooleanExtra("src_api", false));
    }
}
