/*
 * Opens each web-view screen inside a signed-in DashBoardActivity and checks the fragment type,
 * the URL it loads and its JavaScript bridge. signedInDashboard writes the employee id, token,
 * vertical and fresh timestamps before building the activity, so the dashboard starts signed in.
 * Screens are reached in four ways: the drawer handler, a real drawer-row click, the notification
 * icon, or openScreen. Each way is followed by idle() so the fragment transaction commits before
 * shown() reads the container. Further tests cover the overview's camera result, the share
 * button's chooser and location-provider changes across the activity lifecycle.
 */
package com.brimevia.webscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevia.MyVC.MyVCFragment;
import com.brimevia.R;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.emptracker.view.ActivityTimelineWebview;
import com.brimevia.fcp.view.CreateFCPWebview;
import com.brimevia.feedback.view.FeedbackFragment;
import com.brimevia.my_nach.view.MyNachWebview;
import com.brimevia.mycompany.webview.CompanyListingWebView;
import com.brimevia.notification.NotificationWebViewFragment;
import com.brimevia.overview_revamp.view.OverviewWebview;
import com.brimevia.treasurepoints.view.TreasurePointsWebview;
import com.brimevia.util.PrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowWebView;

import drawer.DrawerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The web-view screens open in the dashboard the way the app opens them and load their page. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * Kept so that a test can drive the activity on through pause, stop and destroy.
     */
    private ActivityController<DashBoardActivity> controller;
    private DashBoardActivity dash;

    @Before
    public void setUp() {
        controller = signedInDashboard();
        dash = controller.get();
    }

    /** The dashboard of employee 1001, signed in today; a fresh badge count, so no answer outlives the test. */
    static ActivityController<DashBoardActivity> signedInDashboard() {
        PrefsManager prefs = PrefsManager.getInstance();
        // The id and token go through the secure store, where getDecryptedPref reads them back;
        // the vertical is stored plainly.
        prefs.saveSecureString("emp_id", "1001");
        prefs.saveSecureString("oauth_token", "t-1001-7f3c9a");
        prefs.storeString("vertical_id", "12");
        // commit() writes synchronously, so both timestamps are in place before the activity is
        // built on the next line.
        prefs.prefs.edit().putLong("oauth_last_timestamp", System.currentTimeMillis())
                .putLong("notification_count_timestamp", System.currentTimeMillis()).commit();
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        // Runs the work posted during start-up, so the permission request exists before the
        // started activities are cleared.
        idle();
        // The dashboard asks for its permissions on start; later started activities are the screens' own.
        shadowOf(controller.get()).clearNextStartedActivities();
        return controller;
    }

    static void idle() {
        // With Robolectric's paused main looper, posted work, including fragment transactions,
        // runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(DashBoardActivity dash) {
        // Returns null when no fragment sits in the main container.
        return dash.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    static ShadowWebView page(Fragment screen, int id) {
        // requireView() throws if the fragment has no view, and the cast requires that id to name
        // a WebView.
        return shadowOf((WebView) screen.requireView().findViewById(id));
    }

    private Fragment drawer(int id) {
        // Calls the dashboard's drawer handler directly, without going through a row view.
        dash.drawerOnClickLisner(id);
        idle();
        return shown(dash);
    }

    /** Taps the drawer row of item id, as the user does. */
    private Fragment tapDrawerRow(int id) {
        RecyclerView list = dash.findViewById(R.id.drawer_recycler_view);
        DrawerAdapter adapter = (DrawerAdapter) list.getAdapter();
        // Every index whose item has this id gets a freshly created and bound holder that is then
        // clicked. If no item matches, nothing is clicked and the current fragment comes back
        // unchanged.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).id == id) {
                DrawerAdapter.ItemHolder row = adapter.onCreateViewHolder(new FrameLayout(dash), 0);
                adapter.onBindViewHolder(row, i);
                row.itemView.performClick();
            }
        }
        idle();
        return shown(dash);
    }

    private static void assertLoads(Fragment screen, Class<?> type, int webView, String url, String bridge) {
        assertTrue(String.valueOf(screen), type.isInstance(screen));
        ShadowWebView page = page(screen, webView);
        // A prefix match, because each URL carries a D= query value after the fixed part; the URL
        // is the failure message.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith(url));
        // A null bridge name skips the JavaScript-interface check.
        if (bridge != null) assertNotNull(bridge, page.getJavascriptInterface(bridge));
    }

    @Test
    public void eachScreenOpensWithItsLayoutAndLoadsItsPage() {
        // No navigation happens first: the company listing is the screen the dashboard shows on
        // start.
        assertLoads(shown(dash), CompanyListingWebView.class, R.id.webView, "https://portal.example/m/companylistingscreen?D=", "CompanyListingWebView");
        assertLoads(drawer(105), CreateFCPWebview.class, R.id.webView, "https://erp.example/m/nsd/fcp?D=", "FCPNSDBRIDGE");
        assertLoads(drawer(904), ActivityTimelineWebview.class, R.id.webView, "https://erp.example/m/nsd/activitytimeline?D=", "ACTIVITYTIMELINENSDBRIDGE");
        assertLoads(drawer(1112), MyNachWebview.class, R.id.webView, "https://portal.example/m/nsd/mynach?D=", "mynachWebviewNSD");
        assertLoads(drawer(902), FeedbackFragment.class, R.id.webView, "https://erp.example/r/mFeedback/?D=", "bridge");
        dash.findViewById(R.id.notification_icon).performClick();
        idle();
        assertLoads(shown(dash), NotificationWebViewFragment.class, R.id.notificationWebView, "https://portal.example/m/notificationAndroid?D=", "bridge");
        dash.openScreen(107, "4711", "Acme Tools", 1, 1, null);
        idle();
        // openScreen puts the overview in the container with its own WebView id, not R.id.webView.
        assertLoads(shown(dash), OverviewWebview.class, R.id.overviewWebview, "https://portal.example/m/nsd/CompanyOverviewNSD?D=", "NSDOVERVIEWBRIDGE");
        // The second openScreen argument, 4711, ends up as the Glid query value.
        assertTrue(page(shown(dash), R.id.overviewWebview).getLastLoadedUrl().endsWith("&Glid=4711"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void overviewCameraPhotoIsSavedAtItsAspectRatio() throws Exception {
        dash.openScreen(107, "4711", "Acme Tools", 1, 1, null);
        idle();
        OverviewWebview overview = (OverviewWebview) shown(dash);
        File photo = new File(dash.getCacheDir(), "IMG_wide.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            // The photo is 4000 by 1000, a 4:1 ratio, written as JPEG despite the .png name.
            Bitmap.createBitmap(4000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 85, out);
        }
        // A one-slot array lets the lambda record the Uris it receives, since a lambda can only
        // capture effectively final locals.
        Uri[][] answer = new Uri[1][];
        overview.setCameraImageUri(Uri.fromFile(photo));
        overview.setFilePathCallback(uris -> answer[0] = uris);
        // The intent is null because the photo comes from the Uri set above, not from the result
        // data.
        overview.onActivityResult(overview.getCAMERA_REQUEST_CODE(), Activity.RESULT_OK, null);

        // The callback gets back the same file Uri that was set before the result.
        assertEquals(Uri.fromFile(photo), answer[0][0]);
        BitmapFactory.Options saved = new BitmapFactory.Options();
        // Decoding only the bounds reads the width and height without loading the pixels.
        saved.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), saved);
        // 4000 by 1000 became 2000 by 500: each side was halved and the 4:1 ratio kept.
        assertEquals(2000, saved.outWidth);
        assertEquals(500, saved.outHeight);
    }

    @Test
    public void myTreasurePointsOpensFromTheDrawerAndLoadsItsPage() {
        Fragment screen = tapDrawerRow(103);
        assertLoads(screen, TreasurePointsWebview.class, R.id.webView, "https://portal.example/m/nsd/treasurepoints?D=", null);
        // After the tap, the dashboard's pendingScreen holds the item id.
        assertEquals(103, dash.pendingScreen);
    }

    @Test
    public void myVcOpensFromTheDrawerAndItsShareButtonOffersTheCard() {
        Fragment screen = tapDrawerRow(1113);
        assertLoads(screen, MyVCFragment.class, R.id.webView, "https://portal.example/m/nsd/myvc?D=", null);

        // Robolectric's WebView measures 0x0; give the card the size it has on a device.
        View card = screen.requireView().findViewById(R.id.webView);
        // 320 by 414 matches the size the card has on a device.
        card.setRight(320);
        card.setBottom(414);
        screen.requireView().findViewById(R.id.floatingShareButton).performClick();
        // The share button starts a chooser whose wrapped intent targets one fixed package and
        // carries the card as a stream extra.
        Intent chooser = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void locationProviderChangesReachTheListingUntilItGoesAway() {
        // Granting fine location here lets the listing register for GPS updates once the provider
        // comes back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager location = shadowOf((LocationManager) dash.getSystemService(Context.LOCATION_SERVICE));

        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        idle();
        // Turning GPS off makes the dashboard open the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(dash).getNextStartedActivity().getAction());
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        idle();
        // Turning it back on leaves at least one GPS location request registered.
        assertFalse(location.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        // Once the activity is destroyed, another provider change starts nothing, so the listener
        // goes away with the activity.
        controller.pause().stop().destroy();
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        idle();
        assertNull(shadowOf(dash).getNextStartedActivity());
    }
}
