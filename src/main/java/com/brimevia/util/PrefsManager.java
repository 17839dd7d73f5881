package com.brimevia.util;

import android.content.SharedPreferences;

/**
 * Minimal settings store for the network layer (its interceptors read the session values through
 * getStringWithExpiry). The lead's full PrefsManager replaces this file.
 */
public class PrefsManager {

    private static PrefsManager instance;

    public SharedPreferences prefs;

    public static synchronized PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager();
        }
        return instance;
    }

    /** The value of key, or defaultValue when there is no store yet or the value is absent. */
    public String getStringWithExpiry(String key, String defaultValue) {
        if (prefs == null) {
            return defaultValue;
        }
        String value = prefs.getString(key, defaultValue);
        return value == null || value.isEmpty() ? defaultValue : value;
    }
}
