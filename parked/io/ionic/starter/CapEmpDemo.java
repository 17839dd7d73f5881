package io.ionic.starter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.getcapacitor.Plugin;

import data.prefs.store.PreferenceHelper;

import h.d.c0;
import h.d.f0;
import h.d.g0;
import h.d.j0;
import h.d.l0;

import org.json.JSONArray;

/**
 * Capacitor plugin that passes stored employee data to the web layer and opens the dashboard
 * activity from web calls.
 */
@f0
public class CapEmpDemo extends Plugin {

    /**
     * This field lives on the plugin instance, so a list parsed in an earlier call is sent again
     * when the stored numbers are later empty.
     */
    public JSONArray array;
    @j0
    public void customFunction(g0 call) {
        try {
            PreferenceHelper helper = PreferenceHelper.getInstance();
            // Each value falls back to an empty string when missing.
            String empid = helper.getPreferences(getContext()).getString("empid", "");
            String emp_name = helper.getPreferences(getContext()).getString("emp_name", "");
            String ak = helper.getPreferences(getContext()).getString("auth_token", "");
            String company_name = helper.getPreferences(getContext()).getString("company_name", "");
            String glid = helper.getPreferences(getContext()).getString("glid", "");
            String calling_numbers = helper.getPreferences(getContext()).getString("calling_numbers", "");
            if (!TextUtils.isEmpty(calling_numbers)) {
                // A value that is not valid JSON array text throws, and the catch then skips the
                // whole reply.
                array = new JSONArray(calling_numbers);
            }
            c0 cap = new c0();
            cap.k("emp_name", emp_name);
            cap.k("ak", ak);
            cap.k("empid", empid);
            cap.k("g_id", glid);
            cap.k("company_name", company_name);
            // The contact list is added only when it holds at least one entry.
            if (array != null && array.length() > 0) {
                cap.j("clientContactNoList", array);
            }
            Log.i("TAG", "customFunction: employee data sent");
            l0 ret = new l0(cap);
            call.a.c(call, ret, null);;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @j0
    public void customCall(g0 call) {
        try {
            Intent dial_activity = null;
            try {
                // This and presentCallVoc load the dashboard class by name from the com.csdmerp
                // package, while present and presentCall use com.brimevia; a class that cannot be
                // found is only logged.
                dial_activity = new Intent(bridge.h_4.getContext(), Class.forName("com.csdmerp.view.ui.activity.DashBoardActivity"));
                dial_activity.putExtra("SOURCE IONIC BACK", true);
                getActivity().startActivity(dial_activity);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // The call is finished whether or not the activity started.
        call.f("message", null);

        call.i();
    }


    /**
     * Sends a web event's category, action and label to MainActivity's tracking; any of the three
     * may be null.
     */
    @j0
    public void eventTracking(g0 call) {

        try {
            String category=call.f("category", null);
            String action=call.f("action", null);
            String  label= call.f("label", null);
            // Tracking runs on a newly made MainActivity object, not on the one the user sees.
            MainActivity newClass = new MainActivity();
            newClass.trackEvent(category,action,label);
            Log.i("GAVOC","capemp demo inside ga"+category+" "+action+" "+label);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

/**
 * Copies the notification fields into extras and opens the dashboard marked "SOURCE IONIC"; a
 * missing field is passed as null.
 */
@j0
    public void present(g0 call) {
        Intent dial_activity = null;
        try {
            try {
                String action = call.f("action", null);
                String title = call.f("title", null);
                String body = call.f("messageValue", null);
                String date = call.f("date", null);
                String rcv_empid = call.f("rcv_empid", null);
                String action_details = call.f("action_details", null);
                String notification_id = call.f("notification_id", null);
                String firebase_message_id = call.f("firebase_message_id", null);
                String fk_notification_type_id = call.f("fk_notification_type_id", null);
                String notification_rcv_type = call.f("notification_rcv_type", null);
                String notification_status = call.f("notification_status", null);
                String notification_status_update_date = call.f("notification_status_update_date", null);
                String notification_user_reference_id = call.f("notification_user_reference_id", null);
                String url = call.f("url", null);
                String topic = call.f("topic", null);
                String modid = call.f("modid", null);
                String image_url = call.f("image_url", null);
                String fk_notification_type_name = call.f("fk_notification_type_name", null);
                String Mobile_number = call.f("Mobile_number", null);
                String number_type = call.f("number_type", null);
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
                // If the class lookup fails, nothing opens and the error is only logged.
                dial_activity = new Intent(bridge.h_4.getContext(), Class.forName("com.brimevia.activity.DashBoardActivity"));
                dial_activity.putExtra("SOURCE IONIC", true);
                dial_activity.putExtras(bundle);
                getActivity().startActivity(dial_activity);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Same field copy as present, but the dashboard is marked "CALL SOURCE" instead.
     */
    @j0
    public void presentCall(g0 call) {
        Intent activity = null;
        try {
            try {
                String action = call.f("action", null);
                String title = call.f("title", null);
                String body = call.f("messageValue", null);
                String date = call.f("date", null);
                String rcv_empid = call.f("rcv_empid", null);
                String action_details = call.f("action_details", null);
                String notification_id = call.f("notification_id", null);
                String firebase_message_id = call.f("firebase_message_id", null);
                String fk_notification_type_id = call.f("fk_notification_type_id", null);
                String notification_rcv_type = call.f("notification_rcv_type", null);
                String notification_status = call.f("notification_status", null);
                String notification_status_update_date = call.f("notification_status_update_date", null);
                String notification_user_reference_id = call.f("notification_user_reference_id", null);
                String url = call.f("url", null);
                String topic = call.f("topic", null);
                String modid = call.f("modid", null);
                String image_url = call.f("image_url", null);
                String fk_notification_type_name = call.f("fk_notification_type_name", null);
                String Mobile_number = call.f("Mobile_number", null);
                String number_type = call.f("number_type", null);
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
                activity = new Intent(bridge.h_4.getContext(), Class.forName("com.brimevia.activity.DashBoardActivity"));
                activity.putExtra("CALL SOURCE", true);
                activity.putExtras(bundle);
                getActivity().startActivity(activity);

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the dashboard in a new, cleared task, marked as both a call and VOC, with only the
     * mobile number and reference id.
     */
    @j0
    public void presentCallVoc(g0 call) {
       try {
            String Mobile_number = call.f("Mobile_number", null);
            String notification_user_reference_id = call.f("notification_user_reference_id", null);
            Bundle bundle = new Bundle();
            bundle.putString("Mobile_number", Mobile_number);
            bundle.putString("notification_user_reference_id", notification_user_reference_id);
             try {

                Intent call_activity = new Intent(bridge.h_4.getContext(), Class.forName("com.csdmerp.view.ui.activity.DashBoardActivity"));
                // Both flags together clear the existing task before the dashboard starts.
                call_activity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                call_activity.putExtra("CALL SOURCE", true);
                call_activity.putExtra("IS VOC", true);
                call_activity.putExtras(bundle);
                getActivity().startActivity(call_activity);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the group id of the chat now open; a missing id is stored as null.
     */
    @j0
    public void chatStarted(g0 call) {
        try {
        Log.i("Ionic Chat", "inside chat started");
        String glid = call.f("g_id", null);
        Log.i("Ionic Chat", "glid:-" + glid);
        PreferenceHelper.getInstance().getPreferences(getContext()).edit().putString("Last_Opened_Glid", glid).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @j0
    public void chatClosed(g0 call) {
        try {
            // Closing a chat stores an empty string rather than removing the key.
            PreferenceHelper.getInstance().getPreferences(getContext()).edit().putString("Last_Opened_Glid", "").apply();
    } catch (Exception e) {
        e.printStackTrace();
    }}

    /**
     * Returns the chat type from "ChatPreferences", or an empty string when none is stored.
     */
    @j0
    public void ionAppFunction(g0 call) {
        try {
            c0 cap = new c0();
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("ChatPreferences", Context.MODE_PRIVATE);
            String chat_type = sharedPreferences.getString("type", "");
            cap.k("type", chat_type);
            Log.i("TAG", "customFunction: " + cap);
            l0 ret = new l0(cap);
            call.a.c(call, ret, null);;

        } catch (Exception e) {
           e.printStackTrace();
        }
    }

}
