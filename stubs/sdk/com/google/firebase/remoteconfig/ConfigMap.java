/*
 * Stand-in for Firebase Remote Config (not served by Maven Central): holds one ConfigInfo (the
 * defaults, or the activated values) in memory.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigMap {
    private ConfigInfo info;

    synchronized ConfigInfo get() {
        return info;
    }

    synchronized void put(ConfigInfo info) {
        this.info = info;
    }

    /** Replaces the held values with the given ones; the task completes with them. */
    public Task<ConfigInfo> setDefaultsAsync(ConfigInfo info) {
        put(info);
        return Tasks.forResult(info);
    }
}
