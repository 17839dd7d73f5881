/*
 * A Capacitor plugin that lets the web layer reach native data and screens. customFunction and
 * ionAppFunction return stored values to the web layer. The present-style methods and customCall
 * open DashBoardActivity with marker extras that say which path launched it. chatStarted and
 * chatClosed write and clear the last opened chat id in preferences, and eventTracking passes
 * analytics events to the hosting MainActivity. Every method catches its own exceptions and prints
 * them.
 */
package io.ionic.starter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.getcapacitor.JSObject;
import com.getcapacitor.NativePlugin;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.PluginResult;

import data.prefs.store.PreferenceHelper;

import org.json.JSONArray;

@NativePlugin
public class CapEmpDemo extends Plugin {

    /**
     * This field lives on the plugin instance and holds the list parsed in the latest call, or
     * null when the stored numbers are empty.
     */
    public JSONArray array;
    /**
     * Builds one object from stored employee preferences, each defaulting to an empty string. It
     * renames auth_token to "ak" and glid to "g_id", and adds the calling numbers as a JSON array.
     * Any exception, such as invalid JSON in calling_numbers, is printed and successCallback is
     * not reached.
     */
    @PluginMethod
    public void customFunction(PluginCall call) {
        try {
            PreferenceHelper helper = PreferenceHelper.getInstance();
            String empid = helper.getPreferences(getContext()).getString("empid", "");
            String emp_name = helper.getPreferences(getContext()).getString("emp_name", "");
            String ak = helper.getPreferences(getContext()).getString("auth_token", "");
            String company_name = helper.getPreferences(getContext()).getString("company_name", "");
            String glid = helper.getPreferences(getContext()).getString("glid", "");
            String calling_numbers = helper.getPreferences(getContext()).getString("calling_numbers", "");
            // Reset on every call so a list parsed by an earlier call is never sent with this
            // response.
            array = null;
            if (!TextUtils.isEmpty(calling_numbers)) {
                array = new JSONArray(calling_numbers);
            }
            JSObject cap = new JSObject();
            cap.put("emp_name", emp_name);
            cap.put("ak", ak);
            cap.put("empid", empid);
            cap.put("g_id", glid);
            cap.put("company_name", company_name);
            // The list key is left out when the stored numbers are empty and when they parse to an
            // empty array. For example, "[]" gives a length of 0, so clientContactNoList is
            // absent.
            if (array != null && array.length() > 0) {
                cap.put("clientContactNoList", array);
            }
            Log.i("TAG", "customFunction: employee data sent");
            PluginResult ret = new PluginResult(cap);
            call.successCallback(ret);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens DashBoardActivity from the web view's context, with "SOURCE IONIC BACK" set to true.
     */
    @PluginMethod
    public void customCall(PluginCall call) {
        try {
            Intent dial_activity = null;
            try {
                // A class that cannot be found is only logged.
                dial_activity = new Intent(bridge.getWebView().getContext(), Class.forName("com.brimevia.activity.DashBoardActivity"));
                dial_activity.putExtra("SOURCE IONIC BACK", true);
                getActivity().startActivity(dial_activity);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        call.getString("message", null);

        // Resolving after both try blocks settles the JavaScript promise even when the activity
        // could not be started.
        call.resolve();
    }


    /**
     * Hands category, action and label, each possibly null, to the hosting activity's trackEvent.
     */
    @PluginMethod
    public void eventTracking(PluginCall call) {

        try {
            String category=call.getString("category", null);
            String action=call.getString("action", null);
            String  label= call.getString("label", null);
            // If the hosting activity is not a MainActivity, this cast throws ClassCastException,
            // which is caught and printed.
            MainActivity newClass = (MainActivity) getActivity();
            newClass.trackEvent(category,action,label);
            Log.i("GAVOC","capemp demo inside ga"+category+" "+action+" "+label);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

/**
 * Copies 20 string options into a Bundle under the same keys and opens DashBoardActivity with
 * "SOURCE IONIC" set to true.
 */
@PluginMethod
    public void present(PluginCall call) {
        Intent dial_activity = null;
        try {
            try {
                String action = call.getString("action", null);
                String title = call.getString("title", null);
                // The message body is read from the "messageValue" option and stored back under
                // that same key.
                String body = call.getString("messageValue", null);
                String date = call.getString("date", null);
                String rcv_empid = call.getString("rcv_empid", null);
                String action_details = call.getString("action_details", null);
                String notification_id = call.getString("notification_id", null);
                String firebase_message_id = call.getString("firebase_message_id", null);
                String fk_notification_type_id = call.getString("fk_notification_type_id", null);
                String notification_rcv_type = call.getString("notification_rcv_type", null);
                String notification_status = call.getString("notification_status", null);
                String notification_status_update_date = call.getString("notification_status_update_date", null);
                String notification_user_reference_id = call.getString("notification_user_reference_id", null);
                String url = call.getString("url", null);
                String topic = call.getString("topic", null);
                String modid = call.getString("modid", null);
                String image_url = call.getString("image_url", null);
                String fk_notification_type_name = call.getString("fk_notification_type_name", null);
                String Mobile_number = call.getString("Mobile_number", null);
                String number_type = call.getString("number_type", null);
                // An option the caller left out is stored as a null string, not skipped.
                Bundle bundle = new Bundle();
                bundle.putString("action", action);
                bundle.putString("title", title);
                bundle.putString("messageValue", body);
                bundle.putString("date", date);
                bundle.putString("rcv_empid", rcv_empid);
                bundle.putString("action_details", action_details);
                bundle.putString("notification_id", notification_id);
                bundle.putString("firebase_message_id", firebase_message_id);
                bundle.putString("fk_notification_type_id", fk_notification_type_id);
                bundle.putString("notification_rcv_type", notification_rcv_type);
                bundle.putString("notification_status", notification_status);
                bundle.putString("notification_status_update_date", notification_status_update_date);
                bundle.putString("notification_user_reference_id", notification_user_reference_id);
                bundle.putString("url", url);
                bundle.putString("topic", topic);
                bundle.putString("modid", modid);
                bundle.putString("image_url", image_url);
                bundle.putString("fk_notification_type_name", fk_notification_type_name);
                bundle.putString("Mobile_number", Mobile_number);
                bundle.putString("number_type", number_type);
                dial_activity = new Intent(bridge.getWebView().getContext(), Class.forName("com.brimevia.activity.DashBoardActivity"));
                dial_activity.putExtra("SOURCE IONIC", true);
                dial_activity.putExtras(bundle);
                getActivity().startActivity(dial_activity);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        call.resolve();
    }




    /**
     * Builds the same 20-key Bundle as present. It differs only in the marker extra: "CALL SOURCE"
     * instead of "SOURCE IONIC". DashBoardActivity can tell the two launch paths apart by this
     * marker.
     */
    @PluginMethod
    public void presentCall(PluginCall call) {
        Intent activity = null;
        try {
            try {
                String action = call.getString("action", null);
                String title = call.getString("title", null);
                String body = call.getString("messageValue", null);
                String date = call.getString("date", null);
                String rcv_empid = call.getString("rcv_empid", null);
                String action_details = call.getString("action_details", null);
                String notification_id = call.getString("notification_id", null);
                String firebase_message_id = call.getString("firebase_message_id", null);
                String fk_notification_type_id = call.getString("fk_notification_type_id", null);
                String notification_rcv_type = call.getString("notification_rcv_type", null);
                String notification_status = call.getString("notification_status", null);
                String notification_status_update_date = call.getString("notification_status_update_date", null);
                String notification_user_reference_id = call.getString("notification_user_reference_id", null);
                String url = call.getString("url", null);
                String topic = call.getString("topic", null);
                String modid = call.getString("modid", null);
                String image_url = call.getString("image_url", null);
                String fk_notification_type_name = call.getString("fk_notification_type_name", null);
                String Mobile_number = call.getString("Mobile_number", null);
                String number_type = call.getString("number_type", null);
                Bundle bundle = new Bundle();
                bundle.putString("action", action);
                bundle.putString("title", title);
                bundle.putString("messageValue", body);
                bundle.putString("date", date);
                bundle.putString("rcv_empid", rcv_empid);
                bundle.putString("action_details", action_details);
                bundle.putString("notification_id", notification_id);
                bundle.putString("firebase_message_id", firebase_message_id);
                bundle.putString("fk_notification_type_id", fk_notification_type_id);
                bundle.putString("notification_rcv_type", notification_rcv_type);
                bundle.putString("notification_status", notification_status);
                bundle.putString("notification_status_update_date", notification_status_update_date);
                bundle.putString("notification_user_reference_id", notification_user_reference_id);
                bundle.putString("url", url);
                bundle.putString("topic", topic);
                bundle.putString("modid", modid);
                bundle.putString("image_url", image_url);
                bundle.putString("fk_notification_type_name", fk_notification_type_name);
                bundle.putString("Mobile_number", Mobile_number);
                bundle.putString("number_type", number_type);
                activity = new Intent(bridge.getWebView().getContext(), Class.forName("com.brimevia.activity.DashBoardActivity"));
                activity.putExtra("CALL SOURCE", true);
                activity.putExtras(bundle);
                getActivity().startActivity(activity);

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        call.resolve();
    }

    /**
     * Passes only the mobile number and the user reference id. The launch is marked with both
     * "CALL SOURCE" and "IS VOC".
     */
    @PluginMethod
    public void presentCallVoc(PluginCall call) {
       try {
            String Mobile_number = call.getString("Mobile_number", null);
            String notification_user_reference_id = call.getString("notification_user_reference_id", null);
            Bundle bundle = new Bundle();
            bundle.putString("Mobile_number", Mobile_number);
            bundle.putString("notification_user_reference_id", notification_user_reference_id);
             try {

                Intent call_activity = new Intent(bridge.getWebView().getContext(), Class.forName("com.brimevia.activity.DashBoardActivity"));
                // NEW_TASK together with CLEAR_TASK clears the existing task, so DashBoardActivity
                // starts as the root of a fresh task rather than on top of the current screens.
                call_activity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                call_activity.putExtra("CALL SOURCE", true);
                call_activity.putExtra("IS VOC", true);
                // The Bundle's entries are merged into the extras after the boolean markers. A key
                // used in both places keeps the Bundle's value.
                call_activity.putExtras(bundle);
                getActivity().startActivity(call_activity);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        call.resolve();
    }

    /**
     * Records the chat's g_id as the last opened one. If the caller sends no g_id, null is stored.
     */
    @PluginMethod
    public void chatStarted(PluginCall call) {
        try {
        Log.i("Ionic Chat", "inside chat started");
        String glid = call.getString("g_id", null);
        Log.i("Ionic Chat", "glid:-" + glid);
        PreferenceHelper.getInstance().getPreferences(getContext()).edit().putString("Last_Opened_Glid", glid).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @PluginMethod
    public void chatClosed(PluginCall call) {
        try {
            // Closing stores an empty string rather than removing the key. Readers therefore see
            // "" and not a missing value.
            PreferenceHelper.getInstance().getPreferences(getContext()).edit().putString("Last_Opened_Glid", "").apply();
    } catch (Exception e) {
        e.printStackTrace();
    }}

    /**
     * Returns the "type" entry read straight from the private ChatPreferences file. If the entry
     * was never written, the result is {"type": ""}.
     */
    @PluginMethod
    public void ionAppFunction(PluginCall call) {
        try {
            JSObject cap = new JSObject();
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("ChatPreferences", Context.MODE_PRIVATE);
            String chat_type = sharedPreferences.getString("type", "");
            cap.put("type", chat_type);
            Log.i("TAG", "customFunction: " + cap);
            PluginResult ret = new PluginResult(cap);
            call.successCallback(ret);

        } catch (Exception e) {
           e.printStackTrace();
        }
    }

}
