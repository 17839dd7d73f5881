/*
 * Stand-in for Firebase Remote Config (not served by Maven Central): fetch settings. The app makes
 * one, sets the minimum fetch interval and copies it into the settings it applies.
 */
package com.google.firebase.remoteconfig;

public class ConfigSettings {
    /** Seconds a fetched set of values is reused before the next fetch asks again (default 12 h). */
    long minimumFetchInterval = 12 * 60 * 60;

    public ConfigSettings() {
    }

    public ConfigSettings(ConfigSettings settings) {
        this.minimumFetchInterval = settings.minimumFetchInterval;
    }

    public ConfigSettings setMinimumFetchInterval(long seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
        }
        this.minimumFetchInterval = seconds;
        return this;
    }
}
