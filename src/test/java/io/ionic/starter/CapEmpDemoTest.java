/*
 * Drives the CapEmpDemo plugin of a real MainActivity under Robolectric the way the web page does.
 * Each test stores values in the default or ChatPreferences preferences and posts one method
 * through call. It then checks the JSON the bridge sends back, the next activity started, or the
 * preferences and log lines left behind. openHost builds a fresh activity, bridge and prefs before
 * every test.
 */
package io.ionic.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.brimevia.activity.DashBoardActivity;
import com.getcapacitor.Bridge;
import com.getcapacitor.MessageHandler;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** CapEmpDemo's methods, posted to the Capacitor bridge of MainActivity as the web page posts them. */
@RunWith(RobolectricTestRunner.class)
public class CapEmpDemoTest {

    private MainActivity activity;
    private Bridge bridge;
    private SharedPreferences prefs;
    /**
     * Raised before every call so each message has its own id, which call checks the reply echoes;
     * JUnit makes a new instance per test, so it starts at 0 each time.
     */
    private int callbackId;

    @Before
    public void openHost() {
        // setup() runs the activity through create, start and resume, so getBridge is read after
        // onCreate has run.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        bridge = activity.getBridge();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /**
     * Posts the call to the bridge's "androidBridge" interface as the page does, waits for the
     * plugin thread, and returns the result the bridge sends back to the page (null if none).
     */
    private JSONObject call(String method, JSONObject options) throws Exception {
        // The fields the bridge's message handler reads: callbackId, pluginId, methodName and
        // options.
        JSONObject message = new JSONObject().put("callbackId", String.valueOf(++callbackId))
                .put("pluginId", "CapEmpDemo").put("methodName", method).put("options", options);
        // Read before posting so that a call which sends nothing back shows up as an unchanged
        // last script.
        String before = shadowOf(bridge.getWebView()).getLastEvaluatedJavascript();
        ((MessageHandler) shadowOf(bridge.getWebView()).getJavascriptInterface("androidBridge"))
                .postMessage(message.toString());
        CountDownLatch done = new CountDownLatch(1);
        // Queues a countDown on the bridge's thread behind the posted call, so waiting for it
        // means the plugin method has run.
        bridge.execute(done::countDown);
        // Fails the test instead of hanging if that thread does not reach the latch within 10
        // seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Work posted to the main looper, such as evaluating the reply in the WebView, only runs
        // once it is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(bridge.getWebView()).getLastEvaluatedJavascript();
        // No script, or the same one as before, means this call was neither resolved nor rejected.
        if (js == null || js.equals(before)) {
            return null;
        }
        // The reply script is window.Capacitor.fromNative(json); cutting the prefix and the last
        // character, the closing parenthesis, leaves the JSON object.
        JSONObject result = new JSONObject(js.substring("window.Capacitor.fromNative(".length(), js.length() - 1));
        assertEquals(String.valueOf(callbackId), result.getString("callbackId"));
        return result;
    }

    private Intent dashboardStarted() {
        // Takes the intent off Robolectric's queue, so successive calls see successive starts; if
        // none was started the test fails with an exception at getComponent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void customFunctionSendsTheStoredEmployeeAndNumbers() throws Exception {
        // calling_numbers is stored as JSON array text; it comes back as clientContactNoList,
        // whose second entry is checked.
        prefs.edit().putString("empid", "1001").putString("emp_name", "Asha Rao").putString("auth_token", "t-1001")
                .putString("company_name", "Acme Traders").putString("glid", "5501")
                .putString("calling_numbers", "[\"9876500001\",\"9876500002\"]").commit();
        JSONObject data = call("customFunction", new JSONObject()).getJSONObject("data");
        assertEquals("1001", data.getString("empid"));
        assertEquals("Asha Rao", data.getString("emp_name"));
        // The stored auth_token is sent under ak, and glid under g_id.
        assertEquals("t-1001", data.getString("ak"));
        assertEquals("Acme Traders", data.getString("company_name"));
        assertEquals("5501", data.getString("g_id"));
        assertEquals("9876500002", data.getJSONArray("clientContactNoList").getString(1));

        // Numbers cleared since: the earlier list is not sent again.
        prefs.edit().remove("calling_numbers").commit();
        assertFalse(call("customFunction", new JSONObject()).getJSONObject("data").has("clientContactNoList"));
    }

    @Test
    public void customFunctionSendsNoListWithoutNumbersAndNoReplyForBadNumbers() throws Exception {
        prefs.edit().putString("empid", "1001").commit();
        JSONObject data = call("customFunction", new JSONObject()).getJSONObject("data");
        assertEquals("1001", data.getString("empid"));
        // Only empid is stored, so the other fields come back as empty strings rather than
        // missing.
        assertEquals("", data.getString("emp_name"));
        assertFalse(data.has("clientContactNoList"));

        // Text that is not a JSON array makes the plugin send no reply at all, which call reports
        // as null.
        prefs.edit().putString("calling_numbers", "9876500001").commit();
        assertNull(call("customFunction", new JSONObject()));
    }

    @Test
    public void presentMethodsOpenTheDashboardMarkedForIt() throws Exception {
        assertTrue(call("present", new JSONObject().put("title", "Meeting at 4 pm").put("url", "https://portal.example/m/7")).getBoolean("success"));
        Intent present = dashboardStarted();
        assertTrue(present.getBooleanExtra("SOURCE IONIC", false));
        assertEquals("Meeting at 4 pm", present.getStringExtra("title"));
        assertEquals("https://portal.example/m/7", present.getStringExtra("url"));
        // present sends no number, yet Mobile_number is put on the intent with a null value.
        assertTrue(present.hasExtra("Mobile_number"));
        assertNull(present.getStringExtra("Mobile_number"));

        assertTrue(call("presentCall", new JSONObject().put("Mobile_number", "9876500001").put("number_type", "mobile")).getBoolean("success"));
        Intent presentCall = dashboardStarted();
        assertTrue(presentCall.getBooleanExtra("CALL SOURCE", false));
        // presentCall marks the intent with CALL SOURCE in place of SOURCE IONIC.
        assertFalse(presentCall.hasExtra("SOURCE IONIC"));
        assertEquals("9876500001", presentCall.getStringExtra("Mobile_number"));
        assertEquals("mobile", presentCall.getStringExtra("number_type"));

        assertTrue(call("presentCallVoc", new JSONObject().put("Mobile_number", "9876500001").put("notification_user_reference_id", "r-9")).getBoolean("success"));
        Intent voc = dashboardStarted();
        assertTrue(voc.getBooleanExtra("CALL SOURCE", false));
        assertTrue(voc.getBooleanExtra("IS VOC", false));
        assertEquals("r-9", voc.getStringExtra("notification_user_reference_id"));
        // Both flags, and only these, must be set: the dashboard starts as a new, cleared task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, voc.getFlags());
        assertFalse(voc.hasExtra("title"));
    }

    @Test
    public void eventTrackingTracksOnTheHost() throws Exception {
        call("eventTracking", new JSONObject().put("category", "Chat").put("action", "open").put("label", "5501"));
        boolean tracked = false;
        // The message must end with category, action and label joined by spaces, as in Chat open
        // 5501.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAVOC")) {
            tracked |= item.msg.endsWith("Chat open 5501");
        }
        assertTrue(tracked);
    }

    @Test
    public void chatStartedAndClosedKeepTheOpenChatsGroupId() throws Exception {
        call("chatStarted", new JSONObject().put("g_id", "5501"));
        assertEquals("5501", prefs.getString("Last_Opened_Glid", null));
        call("chatClosed", new JSONObject());
        // chatClosed leaves an empty string, not a removed key, so the null default is not
        // returned.
        assertEquals("", prefs.getString("Last_Opened_Glid", null));
    }

    @Test
    public void ionAppFunctionSendsTheStoredChatType() throws Exception {
        assertEquals("", call("ionAppFunction", new JSONObject()).getJSONObject("data").getString("type"));
        // The chat type is read from the private ChatPreferences file, not the default
        // preferences.
        activity.getSharedPreferences("ChatPreferences", Context.MODE_PRIVATE).edit().putString("type", "group").commit();
        assertEquals("group", call("ionAppFunction", new JSONObject()).getJSONObject("data").getString("type"));
    }

    @Test
    public void customCallOpensTheDashboardAndFinishesTheCall() throws Exception {
        JSONObject result = call("customCall", new JSONObject().put("message", "back"));
        assertTrue(result.getBoolean("success"));
        // customCall resolves with success but without a data object.
        assertFalse(result.has("data"));
        assertTrue(dashboardStarted().getBooleanExtra("SOURCE IONIC BACK", false));
    }
}
