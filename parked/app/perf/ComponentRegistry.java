/*
 * Supplies one object that implements many small callback interfaces. The kind given to the
 * constructor selects the behaviour of get and toString; the other methods act the same for every
 * kind. Static fields hold shared instances: PerfLogger creates sharedInstance lazily, and kinds 7
 * and 8 are built as constants at class load. parseSettings turns a JSON response into
 * SettingsData, using defaults for absent keys.
 */
package app.perf;

import app.cache.CacheKey;
import app.client.ClientConstants;
import app.client.RemoteClient;
import app.defaults.DefaultObject;
import app.dispatch.DispatchHandler;
import app.events.CrashlyticsEventListener;
import app.executor.ExecutorWrapper;
import app.inject.InstanceProvider;
import app.lists.ListFactory;
import app.lookup.Reflect;
import app.lookup.ValueProvider;
import app.media.RetrieverInitializer;
import app.remote.ResponseCallback;
import app.remote.ResultCallback;
import app.remote.ResultRequest;
import app.selection.ComparisonResult;
import app.selection.SelectionPolicy;
import app.service.ServiceToken;
import app.settings.FeatureFlags;
import app.settings.SettingsData;
import app.settings.SettingsParser;
import app.supply.ObjectSupplier;
import app.support.AppHelper;
import app.util.ExecutorRegistry;
import app.work.WorkLogger;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.brimevia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentRegistry implements CrashlyticsEventListener, SelectionPolicy, Reflect, RetrieverInitializer, ResultCallback, DispatchHandler, SettingsParser, ListFactory, InstanceProvider, ObjectSupplier {
    /**
     * Set lazily, under the class lock, by the PerfLogger constructor with kind 0.
     */
    public static ComponentRegistry sharedInstance;
    public static ComponentRegistry cachedInstance;
    public static final ComponentRegistry KIND_7_INSTANCE = new ComponentRegistry(7);
    public static final ComponentRegistry KIND_8_INSTANCE = new ComponentRegistry(8);

    /**
     * Read by get (case 12) and toString (case 5); any other value takes the default branch.
     */
    public final int kind;

    public ComponentRegistry(int kind) {
        this.kind = kind;
    }

    /**
     * For kind 12, each call builds a new wrapper around a new single-thread executor; every other
     * kind gets a new DefaultObject(0).
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 12:
                return new ExecutorWrapper(2, Executors.newSingleThreadExecutor());
            default:
                return new DefaultObject(0);
        }
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object descriptor) {
        // The descriptor must be a ParcelFileDescriptor; its underlying file descriptor is handed
        // to the retriever.
        retriever.setDataSource(((ParcelFileDescriptor) descriptor).getFileDescriptor());
    }

    @Override
    public Object createList() {
        return new ArrayList();
    }

    /**
     * Gives 0 only when both values are 0, -1 when the second is smaller, and 1 otherwise, so
     * equal non-zero values also give 1. For example, 5 and 5 give 1, and 5 then 3 give -1.
     */
    @Override
    public ComparisonResult compareValues(Context context, String key, ValueProvider manager) {
        ComparisonResult result = new ComparisonResult();
        result.firstValue = manager.getFirstValue(context, key);
        result.secondValue = manager.getSecondValue(context, key, true);
        result.comparison = (result.firstValue == 0 && result.secondValue == 0) ? 0 : result.secondValue < result.firstValue ? -1 : 1;
        return result;
    }

    @Override
    public SettingsData parseSettings(AppHelper helper, JSONObject response) throws JSONException {
        // The version is read, but the result is dropped.
        response.optInt("settings_version", 0);
        int expiryDuration = response.optInt("cache_duration", 3600);
        double uploadRate = response.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = response.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = response.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a session object, the default of 8 custom exception events is used.
        WorkLogger logger = response.has("session") ? new WorkLogger(response.getJSONObject("session").optInt("max_custom_exception_events", 8)) : new WorkLogger(new JSONObject().optInt("max_custom_exception_events", 8));
        // Unlike the other keys, features is required: getJSONObject throws JSONException when it
        // is absent.
        JSONObject features = response.getJSONObject("features");

        boolean isNativeEnabled = features.optBoolean("collect_reports", true);
        boolean isAnrEnabled = features.optBoolean("collect_anrs", false);
        FeatureFlags properties = new FeatureFlags(0, isNativeEnabled, isAnrEnabled);
        long timestamp;

        if (response.has("expires_at")) {
            timestamp = response.optLong("expires_at");

        } else {
            helper.getClass();
            // Without expires_at, expiry is now plus cache_duration seconds; the default of 3600
            // adds 3,600,000 ms.
            timestamp = System.currentTimeMillis() + (1000L * expiryDuration);
        }

        return new SettingsData(timestamp, logger, properties, uploadRate, backoffBase, backoffStepSeconds);
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // Falls back to the not_set string when A() is null or empty.
        return TextUtils.isEmpty(listPreference.A()) ? listPreference.e.getString(R.string.not_set) : listPreference.A();
    }


    @Override
    public File getFile(CacheKey key) {
        // Returns null for every key.
        return null;
    }

    @Override
    public Object resolveValue(ResultRequest request) {
        // The shared token is only read; its value is not used.
        ServiceToken token = ClientConstants.serviceToken;

        return null;
    }

    /**
     * Each call returns a new empty list, as createList does.
     */
    @Override
    public Object newList() {
        return new ArrayList();
    }

    @Override
    public void execute(Object client, Object callback) {
        // Both arguments are cast, so client must be a RemoteClient and callback a
        // ResponseCallback, or a ClassCastException is thrown.
        ResponseCallback listener = (ResponseCallback) callback;
        ((RemoteClient) client).send(listener);
    }

    @Override
    public void store(CacheKey key, ExecutorRegistry registry) {

    }

    @Override
    public String toString() {
        // Kind 5 returns a fixed text; other kinds use Object.toString.
        switch (this.kind) {
            case 5:
                return "(isGeofenceEnabled=false)";
            default:
                return super.toString();
        }
    }
}
