/*
 * Singleton around the application's default SharedPreferences. getInstance reloads the store from
 * MERPApplication.instance on every call, and the static readers go through it, so instance and
 * static methods see the same store. Writes use apply, which saves to disk asynchronously while
 * reads see the new value at once. Encrypted and plain values share one key space, and a value
 * that fails to decrypt is returned as stored.
 */
package com.brimevia.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.brimevia.application.MERPApplication;
import com.brimevia.pojo.meeting.meetingproductunitautosugest.MeetingProdutUnitAutoSugestData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.support.AppHelper;

/**
 * The app's settings store: the default SharedPreferences of the application. Values saved through
 * saveString/saveSecureString are kept AES-encrypted (AesCrypto) and read back through
 * getDecryptedPref/getStringWithExpiry; storeString keeps plain text.
 */
public class PrefsManager {

    private static PrefsManager instance;

    /**
     * Both fields always refer to the same store.
     */
    public SharedPreferences prefs;
    public SharedPreferences sharedPreferences;

    /**
     * synchronized stops two threads from each creating an instance.
     */
    public static synchronized PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager();
        }
        // Always the running application's store, also when a new application instance started.
        if (MERPApplication.instance != null) {
            instance.prefs = PreferenceManager.getDefaultSharedPreferences(MERPApplication.instance);
            instance.sharedPreferences = instance.prefs;
        }
        return instance;
    }

    /**
     * Stores the text unencrypted; getPref returns it exactly as stored.
     */
    public void storeString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void saveString(String key, String value) {
        saveSecureString(key, value);
    }

    public void saveSecureString(String key, String value) {
        try {
            // A null value is stored as null, which SharedPreferences treats as removing the key.
            // If encryption fails, the error is printed and nothing is written.
            prefs.edit().putString(key, value == null ? null : AesCrypto.encrypt(value)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The stored value, decrypted when it was saved encrypted; "" when absent. */
    public static String getDecryptedPref(String key) {
        // getPref gives "" for a missing key, so a missing key and an empty value both return ""
        // here without any decryption attempt.
        String value = getPref(key);
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return AesCrypto.decrypt(value);
        } catch (Exception e) {
            // A value that fails to decrypt comes back exactly as stored.
            return value;
        }
    }

    public static String getPref(String key) {
        // Static, so it goes through getInstance and always reads the current application's store.
        return getInstance().prefs.getString(key, "");
    }

    /** The value of key, or defaultValue when it is absent or the login session has expired (another day). */
    public String getStringWithExpiry(String key, String defaultValue) {
        // 0 means no login time is recorded; in that case the value never expires here.
        long loginTime = prefs.getLong("oauth_last_timestamp", 0L);
        // For example, a login time from yesterday makes every key read through this method return
        // defaultValue, even when a value is stored.
        if (loginTime > 0L && AppHelper.isDifferentDay(loginTime)) {
            return defaultValue;
        }
        String value = getDecryptedPref(key);
        // A stored empty string also gives defaultValue.
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /** The value of key (decrypted when it was saved encrypted), or defaultValue when absent. */
    public String getValueOfSharedPreferences(String key, String defaultValue) {
        // This works only for keys saved as strings; for a number or boolean key getString throws
        // ClassCastException. A key that is present with empty text returns "" rather than
        // defaultValue.
        return prefs.contains(key) ? getDecryptedPref(key) : defaultValue;
    }

    public String getValueOfSharedPrefrences(String key) {
        return getValueOfSharedPreferences(key, "");
    }

    /** True when the time saved under key is unset or not from today. */
    public boolean isStale(String key) {
        // -1 marks a missing key, and 0 also counts as unset. For example, a time saved yesterday
        // is stale, while one saved an hour ago on the same day is not.
        long time = prefs.getLong(key, -1L);
        return time <= 0L || AppHelper.isDifferentDay(time);
    }

    public void recordFirstInstall() {
        // Written only once: later calls keep the first time, unless clearKey has removed it.
        if (!prefs.contains("first_install_timestamp")) {
            saveLong("first_install_timestamp", System.currentTimeMillis());
        }
    }

    public void saveLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * The value comes first and the key second, unlike saveLong and saveBoolean.
     */
    public void saveInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public void saveBoolean(String key, Boolean value) {
        // null is stored as false.
        prefs.edit().putBoolean(key, value != null && value).apply();
    }

    public int getInt(String key) {
        // Gives 0 when the key is absent, which cannot be told apart from a stored 0.
        return prefs.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void clearKey(String key) {
        prefs.edit().remove(key).apply();
    }

    /** A number kept as text (storeString); 0 when absent or not a number. */
    public double getDouble(String key) {
        try {
            // Text that does not parse as a number gives 0, and so does a key saved as a long,
            // because getString then throws ClassCastException, which the catch handles.
            return Double.parseDouble(prefs.getString(key, "0"));
        } catch (Exception e) {
            return 0;
        }
    }

    /** True when an employee is signed in today (emp_id within the session). */
    public boolean isEmployeeRealUserSelected() {
        // Goes through getStringWithExpiry, so an emp_id from an earlier day's login counts as no
        // one signed in.
        return !TextUtils.isEmpty(getStringWithExpiry("emp_id", ""));
    }

    /** The product units stored from API 941 (product_suggest_unit_api_data); null when none are stored. */
    public List<MeetingProdutUnitAutoSugestData> getProductUnitSuggestions() {
        try {
            // A missing key gives "", which Gson parses to null. Malformed JSON is caught and also
            // gives null.
            return new Gson().fromJson(prefs.getString("product_suggest_unit_api_data", ""),
                    new TypeToken<List<MeetingProdutUnitAutoSugestData>>() { }.getType());
        } catch (Exception e) {
            return null;
        }
    }
}
