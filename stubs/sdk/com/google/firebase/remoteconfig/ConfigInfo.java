/*
 * Stand-in for Firebase Remote Config (not served by Maven Central): one set of config values
 * (defaults, fetched or activated) with the time they were fetched.
 */
package com.google.firebase.remoteconfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class ConfigInfo {
    final JSONObject configs;
    final Date fetchTime;
    final JSONArray entries;
    final JSONObject settings;

    /** Keeps its own copy of the values, so later changes to the given object do not reach it. */
    public ConfigInfo(JSONObject configs, Date fetchTime, JSONArray entries, JSONObject settings) throws JSONException {
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
        this.entries = entries;
        this.settings = settings;
    }

    /** A builder holding no values, never fetched. */
    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }
}
