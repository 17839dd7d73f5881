/*
 * Reads the AppUpdate value from Firebase Remote Config. setUpRemoteConfig sets a zero minimum
 * fetch interval and loads string defaults parsed from an XML resource, so later lookups have a
 * fallback. checkAndUpdateAction starts fetchAndActivate with a completion listener tied to the
 * activity. onFetchComplete turns a finished task into a single string for the CallActionBlock:
 * the fetched value, else the default, else nothing. The only state held here is the lazily
 * created instance.
 */
package com.brimevia.restrictions;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.remoteconfig.ConfigMap;
import com.google.firebase.remoteconfig.ConfigInfo;
import tasks.push.ComponentBinder;
import com.google.firebase.remoteconfig.ConfigHelper;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.Tasks;
import app.filelog.AppLogger;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import com.google.firebase.remoteconfig.ConfigBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import tasks.CallActionBlock;

import com.google.firebase.FirebaseApp;
import com.brimevia.R;

public class NSDRemoteConfig {
    private static NSDRemoteConfig sNSDRemoteConfig;

    public static final String KEY_CONFIG_APP_UPDATE = "AppUpdate";

    private static final String TAG = "NSDRemoteConfig";


    private NSDRemoteConfig() {
    }

    public static void onFetchComplete(CallActionBlock callActionBlock, final Task task) {
        resolveAppUpdate(callActionBlock, task);
    }

    /**
     * Creates the instance on the first call; later calls return that same object. The class has
     * no instance fields, so the instance only gives access to the non-static methods.
     */
    public static NSDRemoteConfig getInstance() {
        if (sNSDRemoteConfig == null) {
            sNSDRemoteConfig = new NSDRemoteConfig();
        }
        return sNSDRemoteConfig;
    }

    /**
     * A failed task sends the callback an empty string. On success the activated value wins, then
     * the XML default; if neither exists, the missing default is logged. The callback fires only
     * for a non-empty result, so a successful task with no value never calls it. Example:
     * activated "2" gives onResult("2"); activated null with default "1" gives onResult("1").
     */
    private static void resolveAppUpdate(CallActionBlock callActionBlock, Task task) {
        String msg = "";
        if (task.isSuccessful()) {
            FirebaseRemoteConfig instance = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getConfig("firebase");
            ConfigHelper configHelper = instance.helper;
            ConfigMap configMap = configHelper.values;
            String activated = ConfigHelper.getStringValue(configMap, KEY_CONFIG_APP_UPDATE);
            if (activated != null) {
                configHelper.setValue(KEY_CONFIG_APP_UPDATE, ConfigHelper.toConfigValue(configMap));
                msg = activated;
            } else {
                String defaultStr = ConfigHelper.getStringValue(configHelper.defaults, KEY_CONFIG_APP_UPDATE);
                if (defaultStr != null) {
                    msg = defaultStr;
                } else {
                    ConfigHelper.logMissingDefault(KEY_CONFIG_APP_UPDATE, "String");
                }
            }
            if (!TextUtils.isEmpty(msg)) {
                callActionBlock.onResult(msg);
            }
        } else {
            callActionBlock.onResult("");
        }
    }

    /**
     * Acts only for KEY_CONFIG_APP_UPDATE; any other key returns without ever calling the
     * callback. The listener is registered with the activity, so the Tasks API drops it when that
     * activity stops. An exception while starting, such as no initialized FirebaseApp, is logged
     * and answered with an empty string.
     */
    public void checkAndUpdateAction(String configKey, CallActionBlock callActionBlock, Activity activity) {
        try {
            if (KEY_CONFIG_APP_UPDATE.equals(configKey)) {
                FirebaseRemoteConfig reflect = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getConfig("firebase");
                reflect.fetchAndActivate().addOnCompleteListener(activity, new ComponentBinder(11, callActionBlock));
            }
        } catch (Exception e) {
            AppLogger.log("Exception occurred " + e.getMessage());
            callActionBlock.onResult("");
        }
    }

////////////////////////////// FIREBASE REMOTE CONFIG IMPLEMENTATION //////////////////////////////////////

    public void setUpRemoteConfig() {

        FirebaseRemoteConfig remoteInstance = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getConfig("firebase");

        ConfigSettings configSettings = new ConfigSettings();
        // A zero interval makes every fetch go to the server instead of reusing a cached result.
        configSettings.setMinimumFetchInterval(0);
        ConfigSettings configSettings2 = new ConfigSettings(configSettings);
        remoteInstance.setConfigSettingsAsync(configSettings2);
        Context context = remoteInstance.context;

        // xml resource holding the default values
        final int xmlResId = R.xml.remote_config_defaults;
        // Filled from the XML below. On a parse error it keeps the pairs read before the error. If
        // the resources are missing it stays empty but is still applied.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            int eventType;
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(xmlResId);
                String entry = null;
                String key = null;
                String value = null;
                eventType = parser.getEventType();
                // Walks the pull-parser events. START_TAG remembers the tag name, TEXT stores the
                // text as key or value according to that name, and the END_TAG of entry commits
                // the pair. Example: an entry with key AppUpdate and value x adds AppUpdate=x.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // Reset for each event so an earlier tag never carries over. It ends as 0 for
                    // key, 1 for value and -1 otherwise.
                    int obj = -1;
                    if (eventType == XmlPullParser.START_TAG) {
                        entry = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            // An entry lacking a key or a value is dropped with a warning. Both
                            // are then reset, so nothing carries into the next entry.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Every closing tag clears the tag name, so whitespace text between tags
                        // is not read as a key or value.
                        entry = null;
                    } else if (eventType == XmlPullParser.TEXT) {
                        if (entry != null) {
                            // Matches the tag name first by hash and then by equals, which gives
                            // the same result as a switch on the string.
                            switch (entry.hashCode()) {
                                case 106079:
                                    if (entry.equals("key")) {
                                        obj = 0;
                                        break;
                                    }
                                    break;
                                case 111972721:
                                    if (entry.equals("value")) {
                                        obj = 1;
                                        break;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            switch (obj) {
                                case 0:
                                    key = parser.getText();
                                    break;
                                case 1:
                                    value = parser.getText();
                                    break;
                                default:
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                    break;
                            }
                        }
                    }
                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e2) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e2);
        }
        ConfigInfo defaultsBundle;
        try {
            // Only the defaults are set on the builder. Fetch time, entries and settings are
            // passed through as the builder already holds them.
            ConfigBuilder builder = ConfigInfo.builder();
            builder.defaults = new JSONObject(defaults);
            defaultsBundle = new ConfigInfo((JSONObject) builder.defaults, (Date) builder.fetchTime, (JSONArray) builder.entries, (JSONObject) builder.settings);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
            return;
        }
        // Applies the defaults asynchronously. The continuation maps the result to null, so
        // neither completion nor failure is reported to anyone.
        remoteInstance.configClient.setDefaultsAsync(defaultsBundle).continueWith(task -> null);
    }
}
