/*
 * Each test seeds a session through signedIn, builds the dashboard and observes one startup
 * behaviour. The two timestamps decide which jobs run. A login time two days old takes the logout
 * path, and a badge time of 0 makes the dashboard fetch the count from the stub backend. Passing
 * current times for both keeps those jobs quiet, as the deep-link test needs.
 */
package com.brimevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brimevia.R;
import com.brimevia.login_module.view.LoginScreen;
import com.brimevia.util.PrefsManager;
import com.brimevia.webview.WebViewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The dashboard's own jobs: the notification badge, deep links and the daily session expiry. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class; the badge test needs it to answer the count request.
        StubBackend.start();
    }

    /** Signed in at loginTime; badgeFetchedAt 0 leaves the badge count stale, so the dashboard fetches it. */
    private static void signedIn(long loginTime, long badgeFetchedAt) {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.saveSecureString("emp_id", "1001");
        prefs.saveSecureString("oauth_token", "t-1001-7f3c9a");
        prefs.storeString("vertical_id", "12");
        // Both values are epoch milliseconds, so 0 is always older than any freshness window.
        prefs.prefs.edit().putLong("oauth_last_timestamp", loginTime)
                .putLong("notification_count_timestamp", badgeFetchedAt).commit();
    }

    @Test
    public void badgeShowsTheUnreadCountFromTheBackend() throws Exception {
        signedIn(System.currentTimeMillis(), 0L);
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        TextView badge = activity.findViewById(R.id.notification_text);
        // The count arrives asynchronously, so this loop sleeps 50 ms and idles up to 200 times,
        // about 10 s, until the badge shows. If the badge never shows, the text assertion fails.
        for (int i = 0; i < 200 && badge.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Employee 1001 has two unread notifications in the stub's data.
        assertEquals("2", badge.getText().toString());
        // The fetched count is also stored in preferences under notification_count.
        assertEquals(2, PrefsManager.getInstance().getInt("notification_count"));
    }

    @Test
    public void webUrlDeepLinkOpensTheWebLinkScreen() {
        // Both timestamps are current, so neither logout nor a badge fetch interferes with the
        // link.
        signedIn(System.currentTimeMillis(), System.currentTimeMillis());
        // The web_url and action_type extras select the web screen, and the same URL must reach
        // both the fragment's arguments and the WebView.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class)
                .putExtra("web_url", "https://portal.example/offers").putExtra("action_type", "web");
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(String.valueOf(shown), shown instanceof WebViewFragment);
        assertEquals("https://portal.example/offers", shown.getArguments().getString("web_url"));
        // The shadow WebView records the last loadUrl call, so this shows the page was actually
        // asked to load the link.
        assertEquals("https://portal.example/offers", shadowOf((WebView) shown.requireView().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void sessionFromAnotherDayLogsOut() {
        // 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms back always lands on an earlier calendar day,
        // whatever the current time.
        long twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L;
        signedIn(twoDaysAgo, System.currentTimeMillis());
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // The logout intent is already queued when setup returns; no looper idle is needed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The missing emp_id shows the session data was cleared, not only the screen changed.
        assertFalse(PrefsManager.getInstance().prefs.contains("emp_id"));
    }
}
