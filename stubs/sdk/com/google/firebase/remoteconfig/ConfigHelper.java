/*
 * Stand-in for Firebase Remote Config (not served by Maven Central): reads values out of the
 * activated values and the defaults, as the app does when it looks a key up.
 */
package com.google.firebase.remoteconfig;

import android.util.Log;

public class ConfigHelper {
    public final ConfigMap values;
    public final ConfigMap defaults;

    ConfigHelper(ConfigMap values, ConfigMap defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    /** The string value of key in the held ConfigInfo, or null when there is none. */
    public static String getStringValue(ConfigMap map, String key) {
        ConfigInfo info = map.get();
        if (info == null || !info.configs.has(key)) {
            return null;
        }
        return info.configs.optString(key, null);
    }

    /** The ConfigInfo the map holds (null when it holds none). */
    public static ConfigInfo toConfigValue(ConfigMap map) {
        return map.get();
    }

    /** Records that the activated value of key was handed out; the stand-in has no listeners to tell. */
    public void setValue(String key, ConfigInfo info) {
        Log.d("FirebaseRemoteConfig", "Activated value of '" + key + "' read, fetched at " + (info == null ? null : info.fetchTime));
    }

    public static void logMissingDefault(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
