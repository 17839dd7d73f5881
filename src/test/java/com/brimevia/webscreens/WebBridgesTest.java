/*
 * Exercises the JavaScript bridges of the dashboard's web screens. Each test calls the bridge
 * objects the pages register, with the arguments a page would pass, and checks the effects: the
 * fragment in the main container, the activities started from the dashboard, toasts, the last
 * script evaluated in a page, and screen flags such as pull-to-refresh. Every test starts from
 * WebScreensTest's signed-in dashboard, where the company listing is shown, and reaches other
 * screens through the drawer, the notification icon or openScreen. Bridges are looked up on the
 * WebView shadow under the name each page uses, and the main looper is idled after calls that post
 * work.
 */
package com.brimevia.webscreens;

import static com.brimevia.webscreens.WebScreensTest.idle;
import static com.brimevia.webscreens.WebScreensTest.page;
import static com.brimevia.webscreens.WebScreensTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.brimevia.R;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.emptracker.view.ActivityTimelineWebview;
import com.brimevia.fcp.view.CreateFCPWebview;
import com.brimevia.mycompany.webview.CompanyListingWebView;
import com.brimevia.overview_revamp.view.OverviewWebview;
import com.brimevia.payLink.PayLinkActivity;
import com.brimevia.util.PrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.notification.NotificationJsBridge;
import app.overview.OverviewJsBridge;
import app.timeline.TimelineJsBridge;
import app.webcontrol.WebJsBridge;
import fcpbridge.FcpJsBridge;

/** The bridges of the web screens, called as their pages call them, on the screens in the running dashboard. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgesTest {
    /**
     * One contact in the form the pages send it: a JSON array of objects, each with a display
     * label and a number value.
     */
    private static final String CONTACTS = "[{\"display\":\"9876543210 - Primary\",\"value\":\"9876543210\"}]";
    private DashBoardActivity dash;
    /**
     * Shadow of the dashboard. Its queue of started activities is read one intent at a time to see
     * what each bridge call launched.
     */
    private ShadowActivity started;

    @Before
    public void setUp() {
        dash = WebScreensTest.signedInDashboard().get();
        started = shadowOf(dash);
    }

    /**
     * Looks up the bridge on whatever screen is shown, so it only works while the listing is in
     * the main container. If another screen is up, the cast fails.
     */
    private WebJsBridge listing() {
        return (WebJsBridge) page(shown(dash), R.id.webView).getJavascriptInterface("CompanyListingWebView");
    }

    private OverviewJsBridge overview(String glid) {
        // Opens screen 107 for the given glid and company name, then returns the overview page's
        // bridge.
        dash.openScreen(107, glid, "Acme Tools", 1, 1, null);
        idle();
        return (OverviewJsBridge) page(shown(dash), R.id.overviewWebview).getJavascriptInterface("NSDOVERVIEWBRIDGE");
    }

    private NotificationJsBridge notifications() {
        // The notification screen is opened through its icon, not through the drawer.
        dash.findViewById(R.id.notification_icon).performClick();
        idle();
        return (NotificationJsBridge) page(shown(dash), R.id.notificationWebView).getJavascriptInterface("bridge");
    }

    private Fragment drawer(int id) {
        dash.drawerOnClickLisner(id);
        idle();
        return shown(dash);
    }

    private String overviewUrl() {
        Fragment screen = shown(dash);
        assertTrue(String.valueOf(screen), screen instanceof OverviewWebview);
        String url = page(screen, R.id.overviewWebview).getLastLoadedUrl();
        // Keeps the URL from its last '&', so "...?D=x&Glid=4711" gives "&Glid=4711". A URL
        // without '&' would make substring(-1) throw.
        return url.substring(url.lastIndexOf('&'));
    }

    @Test
    public void companyCardsOpenTheCompanyOverview() {
        // The listing, notification and timeline bridges each open the overview for the glid they
        // are given, and each check reads the newly shown overview's URL.
        listing().companycardcallback("Acme Tools", "4711");
        idle();
        assertEquals("&Glid=4711", overviewUrl());
        notifications().companyCardCallBack("4712", "Beta Traders");
        idle();
        assertEquals("&Glid=4712", overviewUrl());
        TimelineJsBridge timeline = (TimelineJsBridge) page(drawer(904), R.id.webView).getJavascriptInterface("ACTIVITYTIMELINENSDBRIDGE");
        timeline.handleCardCallback("Gamma Steel", "4713");
        idle();
        assertEquals("&Glid=4713", overviewUrl());
    }

    @Test
    public void bottomBarPaylinkOpensThePayLinkPageWithItsHash() throws Exception {
        // A tab other than Paylink leaves the listing in place.
        listing().bottomBarCallback("History", "4711", "Acme Tools");
        idle();
        assertTrue(shown(dash) instanceof CompanyListingWebView);
        listing().bottomBarCallback("Paylink", "4711", "Acme Tools");
        idle();
        Intent intent = started.getNextStartedActivity();
        assertEquals(PayLinkActivity.class.getName(), intent.getComponent().getClassName());
        PayLinkActivity payLink = Robolectric.buildActivity(PayLinkActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf(payLink.payLinkWv);
        StringBuilder hash = new StringBuilder();
        // Recomputes the expected hashVal as lowercase hex of SHA-512 over the glid, the employee
        // id, the module id and the key part, joined with '|'.
        for (byte b : MessageDigest.getInstance("SHA-512").digest("4711|1001|NSDMERPAPP|YOUR_SECRET_KEY".getBytes(StandardCharsets.UTF_8))) {
            // %02x pads each byte to two digits and prints negative bytes unsigned, so 10 gives 0a
            // and -1 gives ff.
            hash.append(String.format("%02x", b));
        }
        assertEquals("https://payments.example/r/nsdCustomEnach?glid=4711&empID=1001&modid=NSDMERPAPP&hashVal=" + hash, page.getLastLoadedUrl());

        // Type 5 link handling: WhatsApp links leave for the app, other links stay in the page.
        WebViewClient client = page.getWebViewClient();
        // A whatsapp: link is taken out of the page and started as an activity whose data is that
        // link.
        assertTrue(client.shouldOverrideUrlLoading(payLink.payLinkWv, request("whatsapp://send?phone=919876543210")));
        assertEquals("whatsapp://send?phone=919876543210", shadowOf(payLink).getNextStartedActivity().getDataString());
        // An https link is also claimed by the client, but it is loaded into the same WebView
        // rather than started elsewhere.
        assertTrue(client.shouldOverrideUrlLoading(payLink.payLinkWv, request("https://payments.example/r/nsdCustomEnach/step2")));
        assertEquals("https://payments.example/r/nsdCustomEnach/step2", page.getLastLoadedUrl());

        overview("4712").bottomBarCallback("Paylink", "4712", "Beta Traders");
        idle();
        // The overview's Paylink tab passes the glid to the started activity as the g_id extra.
        assertEquals("4712", started.getNextStartedActivity().getStringExtra("g_id"));
    }

    private static WebResourceRequest request(String url) {
        // A main-frame GET with a user gesture and no headers. Every method is implemented, so the
        // client may read any of them.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void callButtonsReachTheCallPath() {
        // The listing exposes both spellings of the call callback, and both are called here.
        listing().callButtonCallback(CONTACTS, "4711", "Acme Tools");
        listing().callbuttoncallback(CONTACTS, "4711", "Acme Tools");
        idle();
        OverviewJsBridge overview = overview("4711");
        overview.callButtonCallback(CONTACTS, "4711", "Acme Tools");
        overview.callingNumbersCallback(CONTACTS, "4711", "Acme Tools");
        idle();
        notifications().callButtonCallBack("4712", "Beta Traders", "primary", "9876543210", "{}");
        idle();
        // Without the call permissions CallActionMgr asks for them each time.
        assertEquals(5, ShadowToast.shownToastCount());
        assertEquals("Please provide permissions for  Call\n Read Logs\n Read Phone State\n", ShadowToast.getTextOfLatestToast());
    }

    /** The link of the activity the last bridge call started. */
    private String link() {
        // Idles first so a launch posted by the bridge is recorded. Reading the intent consumes
        // it, so each call sees only the newest launch.
        idle();
        Intent intent = started.getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void shareCatalogMapAndRedirectLinksLeaveForTheirApps() {
        WebJsBridge listing = listing();
        listing.shareMessageCallback("Hi there", "919876543210");
        // The message is percent-encoded into the text parameter: "Hi there" becomes Hi%20there.
        assertEquals("http://api.whatsapp.com/send?phone=919876543210&text=Hi%20there", link());
        listing.shareMeetingUpdateWhatsAppCallback("meeting", "Met today", "919876543210");
        assertEquals("http://api.whatsapp.com/send?phone=919876543210&text=Met%20today", link());
        listing.openCompanyCatalogCallback("https://catalog.example/acme");
        assertEquals("https://catalog.example/acme", link());
        // With no coordinates, the address becomes the query with its comma turned into a space:
        // "12, MG Road" gives "12  MG Road".
        listing.openCompanyLocationCallback("", "", "12, MG Road");
        assertEquals("http://maps.google.co.in/maps?q=12  MG Road", link());
        // With coordinates, the query is "lat,lng" with a zoom of 10.
        listing.locationcallback("28.61", "77.20");
        assertEquals("http://maps.google.co.in/maps?q=28.61,77.20&zoom=10", link());

        OverviewJsBridge overview = overview("4711");
        // An empty message starts nothing on the overview, so link() returns null.
        overview.shareMessageCallback("", "919876543210");
        assertNull(link());
        overview.shareMeetingUpdateWhatsAppCallback("meeting", "Met today", "919876543210");
        assertEquals("http://api.whatsapp.com/send?phone=919876543210&text=Met%20today", link());
        overview.openCompanyCatalogCallback("https://catalog.example/acme");
        assertEquals("https://catalog.example/acme", link());
        overview.openCompanyLocationCallback("28.61", "77.20", "");
        assertEquals("http://maps.google.co.in/maps?q=28.61,77.20&zoom=10", link());

        notifications().redirectURL("https://portal.example/offers");
        assertEquals("https://portal.example/offers", link());
    }

    @Test
    public void nearbyFiltersGetTheFixBackInTheirPage() {
        // The bridge's location request can only be answered once location permission is granted
        // and the GPS provider is enabled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) dash.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.61);
        fix.setLongitude(77.2);
        fix.setAccuracy(5f);

        // The page shadow is taken before the call, since listing() looks up the shown screen
        // again every time.
        ShadowWebView listingPage = page(shown(dash), R.id.webView);
        listing().getCurrentLocationForNearbyFilter();
        idle();
        // The fix is pushed only after the bridge has asked for a location, so it reaches that
        // request.
        gps.simulateLocation(fix);
        idle();
        // The page receives the fix as "lat,lng,accuracy" in default number formatting: 77.2 stays
        // "77.2" and 5f prints as "5.0".
        assertEquals("window.locationCallback('28.61,77.2,5.0');", listingPage.getLastEvaluatedJavascript());
        // getCurrentLocation returns the same three values followed by at least one more field.
        assertTrue(listing().getCurrentLocation(), listing().getCurrentLocation().startsWith("28.61,77.2,5.0,"));

        OverviewJsBridge overview = overview("4711");
        ShadowWebView overviewPage = page(shown(dash), R.id.overviewWebview);
        overview.getCurrentLocationForNearbyFilter();
        idle();
        gps.simulateLocation(fix);
        idle();
        assertEquals("window.locationCallback('28.61,77.2,5.0');", overviewPage.getLastEvaluatedJavascript());
        assertTrue(overview.getCurrentLocation(), overview.getCurrentLocation().startsWith("28.61,77.2,5.0,"));

        NotificationJsBridge notifications = notifications();
        ShadowWebView notificationPage = page(shown(dash), R.id.notificationWebView);
        notifications.getCurrentLocationForNearbyFilter();
        idle();
        gps.simulateLocation(fix);
        idle();
        assertEquals("window.locationCallback('28.61,77.2,5.0');", notificationPage.getLastEvaluatedJavascript());
    }

    @Test
    public void spokenTextGoesBackIntoThePage() {
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("it's ready")));
        ShadowWebView listingPage = page(shown(dash), R.id.webView);
        listing().micOnOffCallBack();
        // Answers the speech activity the bridge started for a result, passing the canned
        // recognition text.
        started.receiveResult(started.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        idle();
        // Listing and overview pass the text in double quotes, so the apostrophe is left as it is.
        assertEquals("window.micTextCallback(\"it's ready\");", listingPage.getLastEvaluatedJavascript());

        OverviewJsBridge overview = overview("4711");
        ShadowWebView overviewPage = page(shown(dash), R.id.overviewWebview);
        overview.micOnOffCallBack();
        started.receiveResult(started.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        idle();
        assertEquals("window.micTextCallback(\"it's ready\");", overviewPage.getLastEvaluatedJavascript());

        Fragment fcp = drawer(105);
        ((FcpJsBridge) page(fcp, R.id.webView).getJavascriptInterface("FCPNSDBRIDGE")).micOnOffCallBack();
        Intent speech = started.getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        started.receiveResult(speech, Activity.RESULT_OK, result);
        idle();
        // The FCP page takes the text in single quotes, so its apostrophe is escaped with a
        // backslash.
        assertEquals("window.micTextCallback('it\\'s ready');", page(fcp, R.id.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void pagesTurnPullToRefreshAndBackOff() {
        CompanyListingWebView listingScreen = (CompanyListingWebView) shown(dash);
        // Turning the spinner on disables pull-to-refresh, and the dropdown callback with false
        // enables it again.
        listing().spinnercallback(true);
        idle();
        assertFalse(listingScreen.pullToRefresh.isEnabled());
        listing().dropdownStstransferCallback(false);
        idle();
        assertTrue(listingScreen.pullToRefresh.isEnabled());
        // On the listing, backDisable both marks speech as active and disables pull-to-refresh.
        listing().backDisable(true);
        idle();
        assertTrue(listingScreen.getSpeechActive());
        assertFalse(listingScreen.pullToRefresh.isEnabled());

        OverviewJsBridge overview = overview("4711");
        OverviewWebview overviewScreen = (OverviewWebview) shown(dash);
        // On the overview, the same call sets the pending-request flag instead.
        overview.backDisable(true);
        idle();
        assertTrue(overviewScreen.getHasPendingRequest());
        assertFalse(overviewScreen.pullToRefresh.isEnabled());
        overview.dropdownStstransferCallback(false);
        idle();
        assertTrue(overviewScreen.pullToRefresh.isEnabled());

        ActivityTimelineWebview timeline = (ActivityTimelineWebview) drawer(904);
        ((TimelineJsBridge) page(timeline, R.id.webView).getJavascriptInterface("ACTIVITYTIMELINENSDBRIDGE")).spinnerCallback(true);
        idle();
        assertFalse(timeline.pullToRefresh.isEnabled());

        // Back to the FCP form (it comes back into view): while its page processes, back stays on it.
        CreateFCPWebview fcp = (CreateFCPWebview) drawer(105);
        // Opening screen 1112 and pressing back brings the same FCP fragment and its view back,
        // and the bridge is then read from that view.
        drawer(1112);
        dash.onBackPressed();
        idle();
        ((FcpJsBridge) page(fcp, R.id.webView).getJavascriptInterface("FCPNSDBRIDGE")).backDisable(true);
        // With backDisable set, a second back press leaves the FCP form shown.
        dash.onBackPressed();
        idle();
        assertTrue(shown(dash) instanceof CreateFCPWebview);
    }

    @Test
    public void callEndCallsThePageBackOnlyOnTheOverviewRoute() {
        CompanyListingWebView listingScreen = (CompanyListingWebView) shown(dash);
        ShadowWebView page = page(listingScreen, R.id.webView);
        // The page is called back with the glid and company name stored for the call.
        PrefsManager.getInstance().storeString("call_company_name", "Acme Tools");
        PrefsManager.getInstance().storeString("call_glid", "4711");

        // doUpdateVisitedHistory sets the page's current URL. On the listing route, a call_end
        // broadcast evaluates no script.
        page.getWebViewClient().doUpdateVisitedHistory(listingScreen.companyListingWebView, "https://portal.example/m/companylistingscreen?D=x", false);
        dash.sendBroadcast(new Intent("call_end"));
        idle();
        assertNull(page.getLastEvaluatedJavascript());

        page.getWebViewClient().doUpdateVisitedHistory(listingScreen.companyListingWebView, "https://portal.example/m/nsd/CompanyOverviewNSD?Glid=4711", false);
        dash.sendBroadcast(new Intent("call_end"));
        idle();
        // On the overview route, the callback receives the glid first and then the company name.
        assertEquals("window.callendCallback(\"4711\", \"Acme Tools\");", page.getLastEvaluatedJavascript());
    }
}
