package com.brimevia.webscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.brimevia.R;
import com.brimevia.emptracker.view.ActivityTimelineWebview;
import com.brimevia.fcp.view.CreateFCPWebview;
import com.brimevia.my_nach.view.MyNachWebview;
import com.brimevia.mycompany.webview.CompanyListingWebView;
import com.brimevia.notification.NotificationWebViewFragment;
import com.brimevia.overview_revamp.view.OverviewWebview;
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

import java.util.ArrayList;
import java.util.List;

import app.notification.NotificationJsBridge;
import app.overview.OverviewJsBridge;
import app.timeline.TimelineJsBridge;
import app.webcontrol.ListingBroadcastReceiver;
import app.webcontrol.WebJsBridge;
import fcpbridge.FcpJsBridge;

/** The web-view screens open with their layout, load their page and answer their page's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    private WebHostActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(WebHostActivity.class).setup().get();
    }

    private View open(Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.requireView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowWebView web(View root, int id) {
        return shadowOf((WebView) root.findViewById(id));
    }

    @Test
    public void eachScreenOpensWithItsLayoutAndLoadsItsPage() {
        Bundle company = new Bundle();
        company.putString("g_id", "4711");
        OverviewWebview overview = new OverviewWebview();
        overview.setArguments(company);

        Object[][] screens = {
            {new CompanyListingWebView(), R.id.webView, "https://portal.example/m/companylistingscreen?D=", "CompanyListingWebView"},
            {overview, R.id.overviewWebview, "https://portal.example/m/nsd/CompanyOverviewNSD?D=", "NSDOVERVIEWBRIDGE"},
            {new NotificationWebViewFragment(), R.id.notificationWebView, "https://portal.example/m/notificationAndroid?D=", "bridge"},
            {new CreateFCPWebview(), R.id.webView, "https://erp.example/m/nsd/fcp?D=", "FCPNSDBRIDGE"},
            {new ActivityTimelineWebview(), R.id.webView, "https://erp.example/m/nsd/activitytimeline?D=", "ACTIVITYTIMELINENSDBRIDGE"},
            {new MyNachWebview(), R.id.webView, "https://portal.example/m/nsd/mynach?D=", "mynachWebviewNSD"},
        };
        for (Object[] screen : screens) {
            ShadowWebView page = web(open((Fragment) screen[0]), (Integer) screen[1]);
            assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith((String) screen[2]));
            assertTrue(screen[3] + " bridge", page.getJavascriptInterface((String) screen[3]) != null);
        }
        assertTrue(web(overview.requireView(), R.id.overviewWebview).getLastLoadedUrl().endsWith("&Glid=4711"));
    }

    @Test
    public void companyCardsOpenTheCompanyOverview() {
        WebJsBridge listing = (WebJsBridge) web(open(new CompanyListingWebView()), R.id.webView).getJavascriptInterface("CompanyListingWebView");
        listing.companycardcallback("Acme Tools", "4711");
        NotificationJsBridge notification = (NotificationJsBridge) web(open(new NotificationWebViewFragment()), R.id.notificationWebView).getJavascriptInterface("bridge");
        notification.companyCardCallBack("4712", "Beta Traders");
        idle();
        TimelineJsBridge timeline = (TimelineJsBridge) web(open(new ActivityTimelineWebview()), R.id.webView).getJavascriptInterface("ACTIVITYTIMELINENSDBRIDGE");
        timeline.handleCardCallback("Gamma Steel", "4713");
        idle();

        assertEquals(List.of("drawer 107 Acme Tools 4711", "drawer 107 Beta Traders 4712", "drawer 107 Gamma Steel 4713"), host.requests);
    }

    @Test
    public void bottomBarAndNotificationCallReachTheHost() {
        WebJsBridge listing = (WebJsBridge) web(open(new CompanyListingWebView()), R.id.webView).getJavascriptInterface("CompanyListingWebView");
        listing.bottomBarCallback("History", "4711", "Acme Tools");
        listing.bottomBarCallback("Unknown", "4711", "Acme Tools");
        idle();
        NotificationJsBridge notification = (NotificationJsBridge) web(open(new NotificationWebViewFragment()), R.id.notificationWebView).getJavascriptInterface("bridge");
        notification.callButtonCallBack("4712", "Beta Traders", "primary", "9876543210", "{}");
        idle();

        assertEquals(List.of("drawer 114 Acme Tools 4711", "call 4712 Beta Traders 9876543210"), host.requests);
    }

    @Test
    public void callButtonsGoThroughTheCallPath() {
        String contacts = "[{\"display\":\"9876543210 - Primary\",\"value\":\"9876543210\"}]";
        WebJsBridge listing = (WebJsBridge) web(open(new CompanyListingWebView()), R.id.webView).getJavascriptInterface("CompanyListingWebView");
        listing.callButtonCallback(contacts, "4711", "Acme Tools");
        idle();
        assertEquals("Please provide permissions for  Call\n Read Logs\n Read Phone State\n", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        OverviewJsBridge overview = (OverviewJsBridge) web(open(new OverviewWebview()), R.id.overviewWebview).getJavascriptInterface("NSDOVERVIEWBRIDGE");
        overview.callButtonCallback(contacts, "4711", "Acme Tools");
        idle();
        assertEquals("Please provide permissions for  Call\n Read Logs\n Read Phone State\n", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareCatalogAndMapLinksLeaveForTheirApps() {
        WebJsBridge listing = (WebJsBridge) web(open(new CompanyListingWebView()), R.id.webView).getJavascriptInterface("CompanyListingWebView");
        ShadowActivity started = shadowOf(host);
        listing.shareMessageCallback("Hi there", "919876543210");
        idle();
        assertEquals("http://api.whatsapp.com/send?phone=919876543210&text=Hi%20there", started.getNextStartedActivity().getDataString());
        listing.openCompanyCatalogCallback("https://catalog.example/acme");
        idle();
        assertEquals("https://catalog.example/acme", started.getNextStartedActivity().getDataString());

        OverviewJsBridge overview = (OverviewJsBridge) web(open(new OverviewWebview()), R.id.overviewWebview).getJavascriptInterface("NSDOVERVIEWBRIDGE");
        overview.shareMessageCallback("", "919876543210");
        overview.openCompanyLocationCallback("28.61", "77.20", "");
        idle();
        assertEquals("http://maps.google.co.in/maps?q=28.61,77.20&zoom=10", started.getNextStartedActivity().getDataString());
    }

    @Test
    public void nearbyFilterGetsTheFixBackInTheListingPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowWebView page = web(open(new CompanyListingWebView()), R.id.webView);

        ((WebJsBridge) page.getJavascriptInterface("CompanyListingWebView")).getCurrentLocationForNearbyFilter();
        idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.61);
        fix.setLongitude(77.2);
        fix.setAccuracy(5f);
        gps.simulateLocation(fix);
        idle();
        assertEquals("window.locationCallback('28.61,77.2,5.0');", page.getLastEvaluatedJavascript());
    }

    @Test
    public void spokenTextGoesBackIntoTheFcpPage() {
        CreateFCPWebview fcp = new CreateFCPWebview();
        ShadowWebView page = web(open(fcp), R.id.webView);
        ((FcpJsBridge) page.getJavascriptInterface("FCPNSDBRIDGE")).micOnOffCallBack();
        Intent speech = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("it's ready")));
        fcp.onActivityResult(fcp.getREQUEST_SPEECH(), Activity.RESULT_OK, result);
        idle();
        assertEquals("window.micTextCallback('it\\'s ready');", page.getLastEvaluatedJavascript());
    }

    @Test
    public void callEndCallsThePageBackOnlyOnTheOverviewRoute() {
        CompanyListingWebView listing = new CompanyListingWebView();
        ShadowWebView page = web(open(listing), R.id.webView);
        PrefsManager.getInstance().storeString("call_company_name", "Acme Tools");
        PrefsManager.getInstance().storeString("call_glid", "4711");
        ListingBroadcastReceiver callEnd = new ListingBroadcastReceiver(listing, 0);

        listing.setCurrentUrl("https://portal.example/m/companylistingscreen?D=x");
        callEnd.onReceive(host, new Intent("call_end"));
        idle();
        assertNull(page.getLastEvaluatedJavascript());

        listing.setCurrentUrl("https://portal.example/m/nsd/CompanyOverviewNSD?Glid=4711");
        callEnd.onReceive(host, new Intent("call_end"));
        idle();
        assertEquals("window.callendCallback(\"4711\", \"Acme Tools\");", page.getLastEvaluatedJavascript());
    }
}
