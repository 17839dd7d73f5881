/*
 * Lazily created singleton with no state. getPreferences asks PreferenceManager for the default
 * store of whatever context it is given, so each call uses the caller's context rather than one
 * kept here.
 */
package data.prefs.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The Capacitor host's settings store: the app's default SharedPreferences.
 */
public class PreferenceHelper {

    private static PreferenceHelper instance;

    public static synchronized PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper();
        }
        return instance;
    }

    public SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
