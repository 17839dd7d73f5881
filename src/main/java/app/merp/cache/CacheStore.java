/*
 * All three methods build their preference keys by joining key and id with an underscore, adding
 * _class and _time suffixes for the type name and the save time in milliseconds. save writes the
 * three entries in one editor so they are applied together. get rebuilds the object from its
 * stored class with Gson, and canFetch reads only the time.
 */
package app.merp.cache;

import android.content.SharedPreferences;

import com.brimevia.util.PrefsManager;
import com.google.gson.Gson;

import app.support.AppHelper;

/**
 * Keeps one object per key and id (for example the last GST challan answer of a glid) in the app's
 * settings store as JSON with its class and the day it was saved. A new fetch is allowed when
 * nothing is saved for the id or it was saved on another day. Written from its callers.
 */
public final class CacheStore {

    private CacheStore() {
    }

    /**
     * value must be non-null, because getClass is called on it; apply writes to disk later, but
     * get sees the values at once.
     */
    public static void save(String key, Object value, String id) {
        PrefsManager.getInstance().prefs.edit()
                .putString(key + "_" + id, new Gson().toJson(value))
                .putString(key + "_" + id + "_class", value.getClass().getName())
                .putLong(key + "_" + id + "_time", System.currentTimeMillis())
                .apply();
    }

    public static Object get(String key, String id) throws ClassNotFoundException {
        SharedPreferences prefs = PrefsManager.getInstance().prefs;
        String json = prefs.getString(key + "_" + id, null);
        String type = prefs.getString(key + "_" + id + "_class", null);
        // If either entry is missing the result is null; a stored class name that no longer
        // resolves throws ClassNotFoundException to the caller.
        return json == null || type == null ? null : new Gson().fromJson(json, Class.forName(type));
    }

    public static boolean canFetch(String key, String id) {
        long time = PrefsManager.getInstance().prefs.getLong(key + "_" + id + "_time", 0L);
        // Example: with nothing saved the time reads 0, so a fetch is allowed; a save made today
        // blocks it until isDifferentDay returns true.
        return time <= 0L || AppHelper.isDifferentDay(time);
    }
}
