/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served by Maven
 * Central), with the members the app uses. It keeps three sets of values: the defaults the app
 * sets (configClient), the last fetched ones and the activated ones (helper.values).
 * Fetching asks the URL in the system property "merp.remoteconfig.url" (the stub backend), which
 * answers {"entries": {"key": "value", ...}}; with no URL set nothing is fetched, the fetch still
 * succeeds and reads fall back to the defaults.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    /** The defaults. */
    public final ConfigMap configClient = new ConfigMap();
    public final ConfigHelper helper = new ConfigHelper(new ConfigMap(), configClient);
    /**
     * Fetched and activated values live only in memory, so they are lost when the process ends.
     * The first fetch after a start always goes out. Firebase instead keeps both on disk across
     * restarts and throttles against the last saved fetch time.
     */
    private final ConfigMap fetched = new ConfigMap();
    private volatile ConfigSettings settings = new ConfigSettings();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public Task<Void> setConfigSettingsAsync(ConfigSettings settings) {
        return Tasks.call(executor, () -> {
            this.settings = settings;
            return null;
        });
    }

    /** Fetches, then activates; the task's result tells whether the activated values changed. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            fetch();
            return activate();
        });
    }

    private void fetch() throws Exception {
        String url = System.getProperty("merp.remoteconfig.url");
        ConfigInfo last = fetched.get();
        if (url == null || (last != null
                && System.currentTimeMillis() - last.fetchTime.getTime() < settings.minimumFetchInterval * 1000L)) {
            return;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // A non-200 answer fails the task with a plain Exception, where Firebase fails it
                // with a FirebaseRemoteConfigException subclass.
                throw new Exception("Remote config fetch failed: HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONObject entries = new JSONObject(body.toString("UTF-8")).optJSONObject("entries");
            fetched.put(new ConfigInfo(entries == null ? new JSONObject() : entries, new Date(), new JSONArray(), new JSONObject()));
        } finally {
            connection.disconnect();
        }
    }

    /** Makes the last fetched values the activated ones; false when there is nothing newer. */
    private boolean activate() {
        ConfigInfo last = fetched.get();
        ConfigInfo active = helper.values.get();
        if (last == null || (active != null && !last.fetchTime.after(active.fetchTime))) {
            return false;
        }
        helper.values.put(last);
        return true;
    }
}
