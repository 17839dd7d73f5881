/*
 * Provides one process-wide logger that writes debug, info, warning and error messages to the
 * Android log under a fixed tag. Every method returns at once unless debugEnabled is true, and it
 * starts false, so no formatting happens while disabled. getInstance builds the single instance
 * with double-checked locking on a volatile field.
 */
package app.perf;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    public static volatile PerfLogger instance;
    public boolean debugEnabled = false;
    /**
     * The shared registry, created under the ComponentRegistry class lock if it does not exist
     * yet.
     */
    public final ComponentRegistry config;

    public PerfLogger() {
        synchronized (ComponentRegistry.class) {
            if (ComponentRegistry.sharedInstance == null) {
                ComponentRegistry.sharedInstance = new ComponentRegistry(0);
            }
            this.config = ComponentRegistry.sharedInstance;
        }
    }

    public static PerfLogger getInstance() {
        // The volatile field lets the inner null check see an instance fully built by another
        // thread.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void logDebug(String message) {
        if (!debugEnabled) return;
        config.getClass();
        Log.d("FirebasePerformance", message);
    }

    public final void logFormattedDebug(String format, Object... args) {
        if (!debugEnabled) return;
        // Locale.ENGLISH keeps the formatted numbers in ASCII digits whatever the device locale.
        String formatted = String.format(Locale.ENGLISH, format, args);
        config.getClass();
        Log.d("FirebasePerformance", formatted);
    }

    public final void logFormattedError(String format, Object... args) {
        if (!debugEnabled) return;
        String formatted = String.format(Locale.ENGLISH, format, args);
        config.getClass();
        Log.e("FirebasePerformance", formatted);
    }

    public final void logFormattedInfo(String format, Object... args) {
        if (!debugEnabled) return;
        String formatted = String.format(Locale.ENGLISH, format, args);
        config.getClass();
        Log.i("FirebasePerformance", formatted);
    }

    public final void logWarning(String message) {
        if (!debugEnabled) return;
        config.getClass();
        Log.w("FirebasePerformance", message);
    }

    public final void logFormattedWarning(String format, Object... args) {
        if (!debugEnabled) return;
        String formatted = String.format(Locale.ENGLISH, format, args);
        config.getClass();
        Log.w("FirebasePerformance", formatted);
    }
}
