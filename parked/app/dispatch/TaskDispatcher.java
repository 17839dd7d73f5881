/*
 * Runs one of many unrelated deferred tasks, picked by the integer kind, on whatever thread or
 * Handler executes it as a Runnable. The constructors fill three untyped slots, host, payload and
 * argument, and run() casts them to the types its branch expects, so a caller must pair each kind
 * with objects of matching types. The branches cover replaying lifecycle callbacks, posting a
 * Callable's result to a Handler, throttled crash report sending, install referrer and measurement
 * event handling, an HTTP fetch, app instance id lookups, push token storage, an app bar fling
 * step, chaining work futures, and constraint proxy and work spec updates. Four kinds only call a
 * private helper in this class.
 */
package app.dispatch;

import app.analytics.config.DebugLogSettings;
import app.analytics.config.AppMeasurementService;
import app.analytics.config.JobServiceCompat;
import app.analytics.config.EventBatcher;
import app.analytics.config.ConditionalEvent;
import app.analytics.config.ServiceUtils;
import app.analytics.config.ResultWrapper;
import app.analytics.config.JobEntry;
import app.analytics.config.AppMeasurementCore;
import app.analytics.config.MeasurementBinder;
import app.analytics.config.AppMeasurementLogger;
import app.analytics.config.AppPrefs;
import app.analytics.config.MeasurementDiagnostics;
import app.analytics.config.ParamSanitizer;
import app.analytics.config.AppMetadata;
import app.analytics.config.ParamBundleWriter;
import app.analytics.config.MeasurementDatabaseHelper;
import app.analytics.config.EventParamsBundle;
import app.analytics.config.MeasurementEvent;
import app.analytics.config.AppMeasurementService2;
import app.analytics.config.MeasurementFlags;
import app.analytics.config.HttpFetcher;
import app.analytics.config.ConfigDispatcher;
import app.analytics.config.InstallReferrerTask;
import app.analytics.config.FeatureFlag;
import app.analytics.config.FetchResultTask;
import app.behavior.HeaderScrollBehavior;
import app.callbacks.ResponseCallback;
import app.common.Checks;
import app.connections.BindingTracker;
import app.constraints.WorkSpecCache;
import app.crash.ReportQueue;
import app.crashreport.CrashReport;
import app.futures.AsyncResult;
import app.jobs.JobHelper;
import app.push2.PushChannelType;
import app.push2.PushConfig;
import app.push2.PushConfigLoader;
import app.push2.PushTokenStore;
import app.pushlog.Log2;
import app.values.ValueSetter;
import app.work.ComponentToggler;
import app.workcore.WorkLogger;
import app.workcore.WorkResult;
import app.workextras.StartExtras;
import app.workfutures.ResultFuture;
import app.workimpl.WorkController;
import app.workimpl.WorkExecutionCallback;
import app.workimpl.WorkRunner;
import app.workspec.WorkItem;
import app.tasks.TaskRunner;

import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The same instance can run more than once: kind 17 reposts itself on each animation frame until
 * the scroller finishes.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 22 have their own cases, and any other value falls
     * to the default branch, which starts work through a WorkController.
     */
    public final int kind;
    /**
     * The three slots are public and mutable, and their meaning depends entirely on kind; a slot
     * holding the wrong type fails with a ClassCastException only when run() reaches the cast.
     */
    public Object argument;
    public Object host;
    public Object payload;

    /**
     * Stores the slots in host, payload, argument order; callers of the next overload pass them in
     * a different order.
     */
    public TaskDispatcher(final Object host, final Object payload, final Object argument, final int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Parameter order here is payload, argument, host. The boolean only tells this overload apart
     * from the first one and is not stored.
     */
    public TaskDispatcher(final Object payload, final Object argument, final Object host, final int kind, final boolean variant) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
        this.host = host;
    }

    /**
     * Fixed to kind 16: argument is the raw "~"-separated token message, payload the Context used
     * for SharedPreferences, and host the push channel the token belongs to.
     */
    public TaskDispatcher(final String argument, final Context payload, final PushChannelType host) {
        this.kind = 16;
        this.argument = argument;
        this.payload = payload;
        this.host = host;
    }

    /**
     * Fixed to kind 10, which only checks whether argument is null and applies payload; the last
     * two parameters are not stored.
     */
    public TaskDispatcher(final ConfigDispatcher host, final String argument, final String payload, final String extraText, final long extraValue) {
        this.kind = 10;
        this.host = host;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * Fixed to kind 11. The name is checked with Checks.checkNotEmpty but not kept; the URL goes
     * into payload and the callback into argument, which is where case 11 and the result task read
     * them.
     */
    public TaskDispatcher(final HttpFetcher host, final String name, final URL argument, final FetchCallback payload) {
        this.kind = 11;
        this.host = host;
        Checks.checkNotEmpty(name);
        this.payload = argument;
        this.argument = payload;
    }

    /**
     * Leaves all three slots null, so the caller must assign the ones its kind needs before run()
     * is called.
     */
    public TaskDispatcher(final int kind) {
        this.kind = kind;
    }

    /**
     * Blocking variant of the instance id lookup: payload is an AtomicReference that both receives
     * the id and serves as the monitor. The notify in the finally block wakes a thread waiting on
     * that reference whether the lookup succeeded, found no binder or threw, so a waiter is not
     * left blocked; it must then read the reference, which may still hold its earlier value.
     */
    private final void fetchAppInstanceId() {
        Object payload = this.payload;
        // Holding this monitor is required for the notify in the finally block, which would
        // otherwise throw IllegalMonitorStateException.
        synchronized ((AtomicReference) payload) {
            try {
                final AppMeasurementService service = (AppMeasurementService) this.host;
                final MeasurementBinder binder = service.binder;
                // Without a bound binder nothing is stored in the reference; the error is logged
                // and waiters are still notified.
                if (binder != null) {
                    ((AtomicReference) this.payload).set(binder.getAppInstanceId((ResultWrapper) this.argument));
                    final String s = (String) ((AtomicReference) this.payload).get();
                    // Only a non-null id is copied into the in-memory app state and persisted to
                    // storage.
                    if (s != null) {
                        ((AppMeasurementService) this.host).appState().instanceId.set(s);
                        ((AppMeasurementService) this.host).storage().instanceIdPref.put(s);
                    }
                    ((AppMeasurementService) this.host).refreshService();
                }
                else {
                    service.diagnostics().error.log("Failed to get app instance id");
                }
            }
            catch (RemoteException ex) {
                ((AppMeasurementService) this.host).diagnostics().error.logValue(ex, "Failed to get app instance id");
            }
            finally {
                ((AtomicReference) this.payload).notify();
            }
        }
    }

    /**
     * Extracts the token from argument, stores it in SharedPreferences under the key for the
     * channel in host, then syncs tokens. For "a:1~token:XYZ~b:2" the stored token is "XYZ";
     * because the split point is the first colon, "token:ab:cd" yields "ab:cd".
     */
    private final void storePushToken() {
        // A null or empty message is ignored without logging and without a sync.
        if (!TextUtils.isEmpty((String) this.argument)) {
            String substring = "";
            // The first segment starting with "token:" wins; later ones are not examined.
            for (final String s : ((String) this.argument).split("~")) {
                if (!TextUtils.isEmpty(s) && s.startsWith("token:")) {
                    substring = s.substring(s.indexOf(":") + 1);
                    break;
                }
            }
            // Covers both no "token:" segment and a segment with nothing after the colon, such as
            // "token:"; nothing is written or synced in that case.
            if (TextUtils.isEmpty(substring)) {
                Log2.log("ASSEMBLE_PUSH : receive incorrect token");
                return;
            }
            Log2.log("ASSEMBLE_PUSH : receive correct token");
            final Context context = (Context)this.payload;
            final PushChannelType pushChannelType = (PushChannelType)this.host;
            // Locking on the class serializes concurrent runs of this method around the
            // preferences edit.
            synchronized (PushTokenStore.class) {
                final String key = PushTokenStore.tokenKey(pushChannelType);
                // A channel with no key gets nothing written, but the sync after this block still
                // runs.
                if (TextUtils.isEmpty(key)) {
                    Log2.log("ASSEMBLE_PUSH : can not find the key of token used in sp file");
                }
                else {
                    // Mode 0 is Context.MODE_PRIVATE.
                    final SharedPreferences.Editor edit = context.getSharedPreferences("mipush_extra", 0).edit();
                    // Alongside the token, the token currently held by the loaded push config is
                    // recorded as last_check_token.
                    edit.putString(key, substring).putString("last_check_token", ((PushConfig) PushConfigLoader.getInstance(context).config).token);
                    // Only the FTOS and FCM channels also get a "<key>_version" entry holding the
                    // current version number.
                    if (pushChannelType == PushChannelType.ASSEMBLE_PUSH_FTOS || pushChannelType == PushChannelType.ASSEMBLE_PUSH_FCM) {
                        edit.putInt(PushTokenStore.tokenKey(pushChannelType) + "_version", PushTokenStore.currentVersion());
                    }
                    // apply() commits asynchronously, so the sync below may run before the write
                    // reaches disk; readers in this process still see the new values.
                    edit.apply();
                    Log2.log("ASSEMBLE_PUSH : update sp file success!  " + substring);
                }
            }
            // Runs whenever a token was extracted, including when no key was found and nothing was
            // written.
            PushTokenStore.syncTokens((Context)this.payload);
        }
    }

    /**
     * Applies the enabled state of four constraint proxy receivers from boolean intent extras;
     * host is the PendingResult of a broadcast kept alive for this background work. A missing
     * extra reads as false, which disables that proxy component.
     */
    private final void updateProxies() {
        final BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.host;
        final Context context = (Context)this.argument;
        final Intent intent = (Intent)this.payload;
        try {
            final boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
            final boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
            final boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
            final boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
            // ConstraintProxyUpdateReceiver.a is used only as the logging tag.
            WorkLogger.get().debug(ConstraintProxyUpdateReceiver.a, "Updating proxies: BatteryNotLowProxy enabled (" + booleanExtra + "), BatteryChargingProxy enabled (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy enabled (" + booleanExtra4 + ")");
            ComponentToggler.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
            ComponentToggler.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
            ComponentToggler.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
            ComponentToggler.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
        }
        finally {
            // In the finally block so the broadcast is completed even when reading extras or
            // toggling a component throws; otherwise the pending broadcast would never be
            // finished.
            pendingResult.finish();
        }
    }

    /**
     * Loads the work item whose id is in argument from the WorkDatabase in payload and, if it has
     * constraints, adds it to the cache in host and hands the whole tracked list to the tracker.
     * All three updates happen under the cache's lock, so the map, the list and the tracker's view
     * change together.
     */
    private final void trackWorkSpec() {
        final WorkItem workItem = ((WorkDatabase)this.payload).s().i((String)this.argument);
        // An unknown id (null item) or an item without constraints leaves the cache untouched.
        if (workItem != null && workItem.hasConstraints()) {
            synchronized (((WorkSpecCache)this.host).lock) {
                ((WorkSpecCache)this.host).specsById.put((String)this.argument, workItem);
                ((WorkSpecCache)this.host).trackedSpecs.add(workItem);
                final WorkSpecCache cache = (WorkSpecCache)this.host;
                cache.tracker.replace(cache.trackedSpecs);
            }
        }
    }

    /**
     * Each case returns immediately after its work, so there is no fall-through between cases.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Replays lifecycle stages on the callback in payload up to the state the host has
            // reached. With state 3, for example, e(bundle), h() and f() are called in that order
            // but not i(). The bundle is the saved state entry keyed by argument, or null when the
            // host has no saved state.
            case 0: {
                final CallbackFragment fragment = (CallbackFragment)this.host;
                final int state = fragment.lifecycleState;
                final LifecycleCallback lifecycleCallback = (LifecycleCallback)this.payload;
                Bundle bundle;
                if (state > 0) {
                    if (fragment.savedState != null) {
                        bundle = fragment.savedState.getBundle((String)this.argument);
                    }
                    else {
                        bundle = null;
                    }
                    lifecycleCallback.e(bundle);
                }
                // These thresholds read the host's current state again rather than the value
                // captured above.
                if (fragment.lifecycleState >= 2) {
                    lifecycleCallback.h();
                }
                if (fragment.lifecycleState >= 3) {
                    lifecycleCallback.f();
                }
                if (fragment.lifecycleState >= 4) {
                    lifecycleCallback.i();
                }
                return;
            }
            // Same replay as case 0 for a different host type, reading the state and the saved
            // bundle from that type's own fields.
            case 1: {
                final zzd supportFragment = (zzd)this.host;
                final int state = supportFragment.f;
                final LifecycleCallback lifecycleCallback2 = (LifecycleCallback)this.payload;
                Bundle bundle2;
                if (state > 0) {
                    if (supportFragment.g != null) {
                        bundle2 = supportFragment.g.getBundle((String)this.argument);
                    }
                    else {
                        bundle2 = null;
                    }
                    lifecycleCallback2.e(bundle2);
                }
                if (supportFragment.f >= 2) {
                    lifecycleCallback2.h();
                }
                if (supportFragment.f >= 3) {
                    lifecycleCallback2.f();
                }
                if (supportFragment.f >= 4) {
                    lifecycleCallback2.i();
                }
                return;
            }
            // Calls the Callable on the current thread, then hands the result to the ValueSetter
            // through the Handler, so the setter runs on the Handler's thread rather than this
            // one.
            case 2: {
                Object call = null;
                try {
                    call = ((Callable)this.payload).call();
                }
                catch (Exception ex) {
                    // a failed call posts a null value
                }
                ((Handler)this.host).post(new TaskRunner((ValueSetter)this.argument, call, 3, false));
                return;
            }
            // Sends one crash report, clears the pending counter, then sleeps on this thread to
            // throttle whatever it runs next. Delay is 60000 / ratePerMinute ms multiplied by
            // backoffBase to the power of the attempt count, capped at 3,600,000 ms. With a rate
            // of 1, base 2 and 3 attempts: 60000 × 8 = 480000 ms, logged as "480.00 s".
            case 3: {
                final ReportQueue queue = (ReportQueue)this.host;
                final CrashReport report = (CrashReport)this.payload;
                queue.sendReport(report, (ResponseCallback)this.argument);
                ((AtomicInteger)queue.state.pending).set(0);
                // Double division: a rate of zero gives Infinity rather than an exception, and the
                // cap below turns that into one hour.
                final double baseDelay = 60000.0 / queue.ratePerMinute;
                final double attempts = queue.attemptCount();
                final double min = Math.min(baseDelay * Math.pow(queue.backoffBase, attempts), 3600000.0);
                final StringBuilder append = new StringBuilder().append("Delay for: ").append(String.format(Locale.US, "%.2f", min / 1000.0)).append(" s for report: ").append(report.reportId);
                // Level 3 is Log.DEBUG, so the delay line is only built into a log call when debug
                // logging is enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", append.toString(), null);
                }
                try {
                    Thread.sleep((long)min);
                }
                catch (InterruptedException ex2) {
                    // an interrupted delay just ends early
                }
                return;
            }
            // Asks the install referrer service in payload for this package's referrer and, if the
            // response passes every check and has not been seen before, logs it as a "_cmp"
            // campaign event. Both halves assert they run on the measurement worker thread.
            case 4: {
                final InstallReferrerTask task = (InstallReferrerTask)this.host;
                final DelayedCall delayedCall = task.call;
                final AppMeasurementCore appMeasurementCore = (AppMeasurementCore)delayedCall.target;
                final AppMeasurementLogger worker = appMeasurementCore.worker;
                AppMeasurementCore.ensureComponent(worker);
                worker.checkOnWorker();
                final com.google.android.gms.internal.measurement.u0_2 referrerService = (com.google.android.gms.internal.measurement.u0_2)this.payload;
                Bundle response;
                // A missing service is not an error path with an exception; it simply yields no
                // response, and the bound connection is still released below.
                if (referrerService == null) {
                    final MeasurementDiagnostics diagnostics = appMeasurementCore.diagnostics;
                    AppMeasurementCore.ensureComponent(diagnostics);
                    diagnostics.warn.log("Attempting to use Install Referrer Service while it is not initialized");
                    response = null;
                }
                else {
                    // The request carries only the package name; it is written into a Parcel, sent
                    // through the proxy, and the reply is read back as a Bundle.
                    final Bundle request = new Bundle();
                    request.putString("package_name", task.packageName);
                    try {
                        final com.google.android.gms.internal.measurement.F0_2 proxy = (com.google.android.gms.internal.measurement.F0_2)referrerService;
                        final Parcel data = proxy.c();
                        com.google.android.gms.internal.measurement.q_2.c(data, request);
                        final Parcel reply = proxy.F(1, data);
                        response = (Bundle) com.google.android.gms.internal.measurement.q_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        if (response == null) {
                            final MeasurementDiagnostics diagnostics = appMeasurementCore.diagnostics;
                            AppMeasurementCore.ensureComponent(diagnostics);
                            diagnostics.error.log("Install Referrer Service returned a null response");
                        }
                    }
                    catch (Exception ex3) {
                        final MeasurementDiagnostics diagnostics = appMeasurementCore.diagnostics;
                        AppMeasurementCore.ensureComponent(diagnostics);
                        diagnostics.error.logValue(ex3.getMessage(), "Exception occurred while retrieving the Install Referrer");
                        response = null;
                    }
                }
                final AppMeasurementCore appMeasurementCore2 = (AppMeasurementCore)delayedCall.target;
                final AppMeasurementLogger worker2 = appMeasurementCore2.worker;
                AppMeasurementCore.ensureComponent(worker2);
                worker2.checkOnWorker();
                // Every early exit in this block uses break handleResponse instead of return, so
                // the service connection after it is still unbound.
                handleResponse: {
                    if (response != null) {
                        // The service reports seconds; multiplying by 1000 gives milliseconds. A
                        // missing key yields 0, which is treated as an invalid response.
                        final long installBegin = response.getLong("install_begin_timestamp_seconds", 0L) * 1000L;
                        final MeasurementDiagnostics diagnostics = appMeasurementCore2.diagnostics;
                        if (installBegin == 0L) {
                            AppMeasurementCore.ensureComponent(diagnostics);
                            diagnostics.warn.log("Service response is missing Install Referrer install timestamp");
                            break handleResponse;
                        }
                        final String string = response.getString("install_referrer");
                        if (string == null || string.isEmpty()) {
                            AppMeasurementCore.ensureComponent(diagnostics);
                            diagnostics.error.log("No referrer defined in Install Referrer response");
                            break handleResponse;
                        }
                        AppMeasurementCore.ensureComponent(diagnostics);
                        diagnostics.verbose.logValue(string, "InstallReferrer API result");
                        final ServiceUtils utils = appMeasurementCore2.utils;
                        AppMeasurementCore.ensureNotNull(utils);
                        // The referrer is prefixed with "?" so it parses as a query string:
                        // "utm_source=x&utm_medium=cpc" becomes "?utm_source=x&utm_medium=cpc".
                        final Bundle campaign = utils.parseCampaignParams(Uri.parse((string.length() != 0) ? "?".concat(string) : new String("?")));
                        if (campaign == null) {
                            AppMeasurementCore.ensureComponent(diagnostics);
                            diagnostics.error.log("No campaign params defined in Install Referrer result");
                            break handleResponse;
                        }
                        final String medium = campaign.getString("medium");
                        // Only paid mediums need a click timestamp: an absent medium, "(not set)"
                        // or "organic" (case-insensitive) skips this check, while a medium such as
                        // "cpc" without one drops the whole campaign.
                        if (medium != null && !"(not set)".equalsIgnoreCase(medium) && !"organic".equalsIgnoreCase(medium)) {
                            final long clickTimestamp = response.getLong("referrer_click_timestamp_seconds", 0L) * 1000L;
                            if (clickTimestamp == 0L) {
                                AppMeasurementCore.ensureComponent(diagnostics);
                                diagnostics.error.log("Install Referrer is missing click timestamp for ad campaign");
                                break handleResponse;
                            }
                            campaign.putLong("click_timestamp", clickTimestamp);
                        }
                        final AppPrefs prefs = appMeasurementCore2.prefs;
                        AppMeasurementCore.ensureNotNull(prefs);
                        // Deduplicates by install begin time: a response whose timestamp equals
                        // the stored one was already logged.
                        if (installBegin == prefs.campaignTimestamp.get()) {
                            AppMeasurementCore.ensureComponent(diagnostics);
                            diagnostics.verbose.log("Install Referrer campaign has already been logged");
                            break handleResponse;
                        }
                        R2_2.f.zza();
                        final FeatureFlag referrerGate = MeasurementFlags.INSTALL_REFERRER_GATE;
                        // When the gate flag is on and the core is not active, the campaign is
                        // skipped before the timestamp is saved, so a later run can still log it.
                        if (appMeasurementCore2.flags.isEnabled(null, referrerGate) && !appMeasurementCore2.isActive()) {
                            break handleResponse;
                        }
                        AppMeasurementCore.ensureNotNull(prefs);
                        // Saved before logging, so a repeat of the same response is rejected by
                        // the check above.
                        prefs.campaignTimestamp.set(installBegin);
                        AppMeasurementCore.ensureComponent(diagnostics);
                        diagnostics.verbose.logValue("referrer API", "Logging Install Referrer campaign from sdk with ");
                        // Marks the campaign's source; case 7 recognizes this exact value when
                        // filtering campaign events.
                        campaign.putString("_cis", "referrer API");
                        final AppMeasurementService2 eventService = appMeasurementCore2.eventService;
                        AppMeasurementCore.ensureActive(eventService);
                        eventService.logEvent("auto", "_cmp", campaign);
                    }
                }
                // argument optionally holds the connection used to reach the service; null means
                // there is nothing to unbind.
                final ServiceConnection serviceConnection = (ServiceConnection) this.argument;
                if (serviceConnection != null) {
                    BindingTracker.getInstance().unbindService(appMeasurementCore2.context, serviceConnection);
                }
                return;
            }
            // Stores the default event parameters in host for the app id in argument, as one
            // serialized row in default_event_params. A null or empty bundle is stored as an empty
            // parameter set rather than skipped.
            case 5: {
                final MeasurementDatabaseHelper database = ((ConfigDispatcher)this.payload).batcher.database();
                final String appId = ((ResultWrapper)this.argument).appId;
                database.checkOnWorker();
                database.checkReady();
                Checks.checkNotEmpty(appId);
                Checks.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                final Bundle defaultParams = (Bundle) this.host;
                EventParamsBundle eventParamsBundle;
                if (defaultParams == null || defaultParams.isEmpty()) {
                    final Bundle emptyBundle = new Bundle();
                    eventParamsBundle = new EventParamsBundle(emptyBundle);
                }
                else {
                    // Works on a copy so the caller's bundle is not changed while entries are
                    // removed or replaced.
                    final Bundle copy = new Bundle(defaultParams);
                    final Iterator<String> iterator = copy.keySet().iterator();
                    while (iterator.hasNext()) {
                        final String name = iterator.next();
                        final AppMeasurementCore core = (AppMeasurementCore) database.core;
                        // Null names and values that normalize to null are removed through the
                        // iterator, which is the only removal that is allowed during iteration.
                        if (name == null) {
                            final MeasurementDiagnostics diagnostics = core.diagnostics;
                            AppMeasurementCore.ensureComponent(diagnostics);
                            diagnostics.error.log("Param name can't be null");
                            iterator.remove();
                        }
                        else {
                            final ServiceUtils utils = core.utils;
                            AppMeasurementCore.ensureNotNull(utils);
                            final Object value = utils.normalizeParam(copy.get(name), name);
                            if (value == null) {
                                final MeasurementDiagnostics diagnostics = core.diagnostics;
                                AppMeasurementCore.ensureComponent(diagnostics);
                                final ParamSanitizer sanitizer = core.sanitizer;
                                AppMeasurementCore.ensureNotNull(sanitizer);
                                diagnostics.warn.logValue(sanitizer.safeName(name), "Param value can't be null");
                                iterator.remove();
                            }
                            else {
                                final ServiceUtils putUtils = core.utils;
                                AppMeasurementCore.ensureNotNull(putUtils);
                                // Writes the normalized value back under the same key, so the
                                // stored bundle holds normalized values only.
                                putUtils.putParam(value, name, copy);
                            }
                        }
                    }
                    eventParamsBundle = new EventParamsBundle(copy);
                }
                final ParamBundleWriter writer = database.paramWriter();
                final com.google.android.gms.internal.measurement.U_2 builder = com.google.android.gms.internal.measurement.V_2.G();
                if (builder.g) {
                    builder.d();
                    builder.g = false;
                }
                com.google.android.gms.internal.measurement.V_2.y(0L, (com.google.android.gms.internal.measurement.V_2)builder.f);
                final BaseBundle params = eventParamsBundle.bundle;
                // Each remaining parameter becomes one named entry in the builder, with its value
                // converted by the database's parameter writer.
                for (final String next : params.keySet()) {
                    final com.google.android.gms.internal.measurement.X_2 param = com.google.android.gms.internal.measurement.Y_2.K();
                    param.i(next);
                    writer.writeParam(param, params.get(next));
                    builder.h(param);
                }
                final byte[] bytes = ((com.google.android.gms.internal.measurement.V_2)builder.f()).b();
                final MeasurementDiagnostics diagnostics = database.diagnostics();
                final String formattedId = database.formatter().formatAppId(appId);
                final Integer size = bytes.length;
                diagnostics.verbose.logValues(formattedId, "Saving default event parameters, appId, data size", size);
                final ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", bytes);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting
                    // row is replaced rather than causing a failure; -1 still signals that the
                    // insert failed.
                    if (database.openDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        database.diagnostics().error.logValue(MeasurementDiagnostics.nameOf(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                }
                catch (SQLiteException ex4) {
                    // The SQLite error is logged and swallowed; the caller sees no failure.
                    database.diagnostics().error.logValues(MeasurementDiagnostics.nameOf(appId), "Error storing default event parameters. appId", ex4);
                }
                return;
            }
            // Rebuilds the app's identity from stored metadata and processes the event in payload
            // with it. Events are dropped when no metadata or no version name is stored, or when
            // the installed version is known not to match.
            case 6: {
                final ConfigDispatcher dispatcher = (ConfigDispatcher)this.host;
                dispatcher.batcher.ensureReady();
                final EventBatcher batcher = dispatcher.batcher;
                final MeasurementDatabaseHelper database = batcher.database();
                final String appId = (String)this.argument;
                final AppMetadata metadata = database.getAppMetadata(appId);
                final AppMeasurementCore core = batcher.core;
                if (metadata != null && !TextUtils.isEmpty(metadata.getVersionName())) {
                    final Boolean versionMatches = batcher.matchesAppVersion(metadata);
                    final MeasurementEvent measurementEvent = (MeasurementEvent)this.payload;
                    // A null result means the package could not be found; that is logged (except
                    // for "_ui" events) but the event is still processed.
                    if (versionMatches == null) {
                        if (!"_ui".equals(measurementEvent.name)) {
                            final MeasurementDiagnostics diagnostics = core.diagnostics;
                            AppMeasurementCore.ensureComponent(diagnostics);
                            diagnostics.warn.logValue(MeasurementDiagnostics.nameOf(appId), "Could not find package. appId");
                        }
                    }
                    else if (!versionMatches) {
                        final MeasurementDiagnostics diagnostics = core.diagnostics;
                        AppMeasurementCore.ensureComponent(diagnostics);
                        diagnostics.error.logValue(MeasurementDiagnostics.nameOf(appId), "App version does not match; dropping event. appId");
                        return;
                    }
                    final String appKey = metadata.getAppKey();
                    final String versionName = metadata.getVersionName();
                    final long versionCode = metadata.getVersionCode();
                    final String installerName = metadata.getInstallerName();
                    final long sdkVersion = metadata.getSdkVersion();
                    final long certificateHash = metadata.getCertificateHash();
                    final boolean collectionEnabled = metadata.isCollectionEnabled();
                    final String adAppId = metadata.getAdAppId();
                    final long moduleVersion = metadata.getModuleVersion();
                    final boolean personalizationEnabled = metadata.isPersonalizationEnabled();
                    final boolean deviceIdEnabled = metadata.isDeviceIdEnabled();
                    final String instanceId = metadata.getInstanceId();
                    // The metadata getters below assume the worker thread, which is asserted here.
                    final AppMeasurementLogger worker = metadata.core.worker;
                    AppMeasurementCore.ensureComponent(worker);
                    worker.checkOnWorker();
                    final Boolean adsSignal = metadata.adsSignal;
                    final long settingsVersion = metadata.getSettingsVersion();
                    final ArrayList allowedEvents = metadata.getAllowedEvents();
                    p3_2.a();
                    String extraId = null;
                    // The extra id is only filled in when its flag is enabled for this app;
                    // otherwise null is passed.
                    if (core.flags.isEnabled(metadata.getAppId(), MeasurementFlags.EXTRA_APP_FIELD)) {
                        extraId = metadata.getExtraId();
                    }
                    // Positions not taken from metadata are given fixed values (null, false or 0)
                    // in the ResultWrapper.
                    batcher.processEvent(measurementEvent, new ResultWrapper(appId, appKey, versionName, versionCode, installerName, sdkVersion, certificateHash, null, collectionEnabled, false, adAppId, moduleVersion, 0L, 0, personalizationEnabled, deviceIdEnabled, false, instanceId, adsSignal, settingsVersion, allowedEvents, extraId));
                }
                else {
                    final MeasurementDiagnostics diagnostics = core.diagnostics;
                    AppMeasurementCore.ensureComponent(diagnostics);
                    diagnostics.debug.logValue(appId, "No app data available; dropping event");
                }
                return;
            }
            // Campaign events ("_cmp") whose "_cis" source is "referrer broadcast" or "referrer
            // API" are renamed "_cmpx" when the campaign filter flag is on for the app; every
            // other event passes through unchanged.
            case 7: {
                final ConfigDispatcher dispatcher = (ConfigDispatcher)this.host;
                MeasurementEvent measurementEvent = (MeasurementEvent)this.payload;
                if ("_cmp".equals(measurementEvent.name)) {
                    final EventParamsBundle params = measurementEvent.params;
                    if (params != null && params.bundle.size() != 0) {
                        final String source = params.bundle.getString("_cis");
                        if (!TextUtils.isEmpty(source) && ("referrer broadcast".equals(source) || "referrer API".equals(source)) && dispatcher.batcher.core.flags.isEnabled(((ResultWrapper)this.argument).appId, MeasurementFlags.CAMPAIGN_FILTER)) {
                            final MeasurementDiagnostics diagnostics = dispatcher.batcher.diagnostics();
                            final String description = measurementEvent.toString();
                            diagnostics.info.logValue(description, "Event has been filtered ");
                            // A new event is built because only the name changes; params, origin
                            // and timestamp are reused.
                            measurementEvent = new MeasurementEvent("_cmpx", measurementEvent.params, measurementEvent.origin, measurementEvent.timestamp);
                        }
                    }
                }
                dispatcher.batcher.ensureReady();
                dispatcher.batcher.handleEvent(measurementEvent, (ResultWrapper)this.argument);
                return;
            }
            // A condition with a null value is treated as a removal; any other value is stored.
            case 8: {
                final ConfigDispatcher dispatcher = (ConfigDispatcher)this.host;
                dispatcher.batcher.ensureReady();
                if (((ConditionalEvent)this.payload).value() == null) {
                    dispatcher.batcher.removeEvent((ConditionalEvent)this.payload, (ResultWrapper)this.argument);
                }
                else {
                    dispatcher.batcher.storeEvent((ConditionalEvent)this.payload, (ResultWrapper)this.argument);
                }
                return;
            }
            // Same rule as case 8, decided by the value of the entry's event.
            case 9: {
                final ConfigDispatcher dispatcher = (ConfigDispatcher)this.host;
                dispatcher.batcher.ensureReady();
                if (((JobEntry)this.payload).event.value() == null) {
                    dispatcher.batcher.removeJobEntry((JobEntry)this.payload, (ResultWrapper)this.argument);
                }
                else {
                    dispatcher.batcher.storeJobEntry((JobEntry)this.payload, (ResultWrapper)this.argument);
                }
                return;
            }
            // Only whether argument is null matters here. With null, the value in payload is
            // applied through applyValue; otherwise it replaces currentValue directly on the
            // worker thread under the settings lock.
            case 10: {
                if ((String)this.argument == null) {
                    final DebugLogSettings settings = ((ConfigDispatcher)this.host).batcher.core.debugSettings;
                    AppMeasurementCore.ensureActive(settings);
                    settings.applyValue((String)this.payload);
                }
                else {
                    final DebugLogSettings settings = ((ConfigDispatcher)this.host).batcher.core.debugSettings;
                    AppMeasurementCore.ensureActive(settings);
                    final String value = (String)this.payload;
                    settings.checkOnWorker();
                    synchronized (settings) {
                        final String current = settings.currentValue;
                        if (current != null) {
                            current.equals(value);
                        }
                        settings.currentValue = value;
                    }
                }
                return;
            }
            // Performs a blocking HTTP GET-style fetch of the URL in payload and always hands the
            // outcome to the worker as a FetchResultTask carrying this dispatcher.
            case 11: {
                final HttpFetcher httpFetcher = (HttpFetcher)this.host;
                final AppMeasurementLogger worker = ((AppMeasurementCore)httpFetcher.core).worker;
                AppMeasurementCore.ensureComponent(worker);
                // Network work must not run on the measurement worker, so this asserts the
                // opposite of the other branches.
                worker.checkOffWorker();
                HttpURLConnection connection = null;
                Map<String, List<String>> headerFields = null;
                int responseCode = 0;
                byte[] body;
                try {
                    connection = httpFetcher.openConnection((URL)this.payload);
                    responseCode = connection.getResponseCode();
                    headerFields = connection.getHeaderFields();
                    body = HttpFetcher.readBody(connection);
                }
                catch (IOException ex5) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    httpFetcher.worker().execute(new FetchResultTask(this, responseCode, ex5, null, headerFields));
                    return;
                }
                catch (Throwable t4) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    httpFetcher.worker().execute(new FetchResultTask(this, responseCode, null, null, headerFields));
                    throw t4;
                }
                // Disconnect only after the body has been fully read.
                connection.disconnect();
                httpFetcher.worker().execute(new FetchResultTask(this, responseCode, null, body, headerFields));
                return;
            }
            // Non-blocking variant of the instance id lookup: the id, or null, is delivered to the
            // callback in argument from the finally block. That covers a missing binder too, since
            // the return inside try still runs finally, and a RemoteException.
            case 12: {
                final z4_2 callback = (z4_2) this.argument;
                final AppMeasurementService service = (AppMeasurementService)this.host;
                String instanceId = null;
                try {
                    final MeasurementBinder binder = service.binder;
                    if (binder == null) {
                        service.diagnostics().error.log("Failed to get app instance id");
                        return;
                    }
                    instanceId = binder.getAppInstanceId((ResultWrapper) this.payload);
                    if (instanceId != null) {
                        service.appState().instanceId.set(instanceId);
                        service.storage().instanceIdPref.put(instanceId);
                    }
                    service.refreshService();
                }
                catch (RemoteException ex6) {
                    service.diagnostics().error.logValue(ex6, "Failed to get app instance id");
                }
                finally {
                    service.results().deliverString(instanceId, callback);
                }
                return;
            }
            // Blocking lookup; the waiting thread is woken through the AtomicReference in payload.
            case 13: {
                this.fetchAppInstanceId();
                return;
            }
            // Pushes default event parameters to the bound service; without a binder, or when the
            // call fails, the error is only logged.
            case 14: {
                final AppMeasurementService service = (AppMeasurementService)this.host;
                final MeasurementBinder binder = service.binder;
                if (binder == null) {
                    service.diagnostics().error.log("Failed to send default event parameters to service");
                }
                else {
                    try {
                        binder.setDefaultEventParameters((Bundle) this.payload, (ResultWrapper) this.argument);
                    }
                    catch (RemoteException ex7) {
                        service.diagnostics().error.logValue(ex7, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            // Logs that the last upload request was processed, then finishes the job described by
            // the JobParameters in host.
            case 15: {
                final JobHelper jobHelper = (JobHelper) this.payload;
                ((MeasurementDiagnostics) this.argument).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobServiceCompat) jobHelper.service).finishJob((JobParameters) this.host);
                return;
            }
            // payload is the Context, host the channel and argument the raw token message.
            case 16: {
                this.storePushToken();
                return;
            }
            // One step of an app bar fling: while the scroller is still moving, the offset follows
            // its current Y and this same runnable is reposted for the next frame. A null view or
            // scroller ends the animation.
            case 17: {
                final View view = (View) this.argument;
                if (view == null) {
                    return;
                }
                final HeaderScrollBehavior behavior = (HeaderScrollBehavior) this.host;
                final OverScroller scroller = behavior.scroller;
                if (scroller != null) {
                    final boolean computeScrollOffset = scroller.computeScrollOffset();
                    final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.payload;
                    if (computeScrollOffset) {
                        // Integer.MIN_VALUE and Integer.MAX_VALUE leave the offset unbounded here,
                        // so the scroller alone decides the position.
                        behavior.setOffset(coordinatorLayout, view, behavior.scroller.getCurrY(), Integer.MIN_VALUE, Integer.MAX_VALUE);
                        view.postOnAnimation(this);
                    }
                    else {
                        // Once the scroller has finished, the behavior and layout get a final
                        // update and the runnable is not reposted; the casts require host to be an
                        // AppBarLayout.BaseBehavior and the view an AppBarLayout.
                        final AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior)behavior;
                        final AppBarLayout appBarLayout = (AppBarLayout)view;
                        baseBehavior.z(coordinatorLayout, appBarLayout);
                        if (appBarLayout.n) {
                            appBarLayout.d(appBarLayout.e(AppBarLayout.BaseBehavior.x(coordinatorLayout)));
                        }
                    }
                }
                return;
            }
            // get() blocks this thread until the future completes; the boolean is then reported to
            // the callback together with the work id in argument.
            case 18: {
                boolean booleanValue = true;
                try {
                    booleanValue = (boolean)((AsyncResult)this.host).get();
                }
                catch (InterruptedException | ExecutionException ex8) {
                    // the default of true is reported
                }
                ((WorkExecutionCallback)this.payload).onExecuted((String)this.argument, booleanValue);
                return;
            }
            // Waits for the precondition future in payload, then starts the worker and links its
            // future into the outer future in argument. A failure in either step completes the
            // outer future with that exception instead.
            case 19: {
                final ResultFuture future = (ResultFuture) this.argument;
                final WorkRunner runner = (WorkRunner) this.host;
                try {
                    ((AsyncResult)this.payload).get();
                    WorkLogger.get().debug(WorkRunner.TAG, "Starting work for " + runner.workItem.workerClassName);
                    // The inner future is kept on the runner as well as set on the outer future.
                    runner.innerFuture = runner.worker.startWork();
                    future.set(runner.innerFuture);
                }
                catch (Throwable t5) {
                    future.setException(t5);
                }
                return;
            }
            // Reads the worker's result once its future completes; only a non-null result is
            // recorded on the runner. finishWork runs in the finally block, so it is called for
            // success, a null result, cancellation and failure alike.
            case 20: {
                final String workName = (String)this.argument;
                final WorkRunner runner = (WorkRunner) this.host;
                try {
                    final WorkResult result = (WorkResult)((ResultFuture)this.payload).get();
                    // A null result leaves runner.result as it was and is only logged as a
                    // failure.
                    if (result == null) {
                        WorkLogger.get().error(WorkRunner.TAG, runner.workItem.workerClassName + " returned a null result. Treating it as a failure.");
                    }
                    else {
                        WorkLogger.get().debug(WorkRunner.TAG, String.format("%s returned a %s result.", runner.workItem.workerClassName, result));
                        runner.result = result;
                    }
                }
                catch (CancellationException t6) {
                    WorkLogger.get().info(WorkRunner.TAG, workName + " was cancelled", t6);
                }
                catch (InterruptedException | ExecutionException ex10) {
                    WorkLogger.get().error(WorkRunner.TAG, workName + " failed because it threw an exception/error", ex10);
                }
                finally {
                    runner.finishWork();
                }
                return;
            }
            // host is the PendingResult, argument the Context and payload the Intent.
            case 21: {
                this.updateProxies();
                return;
            }
            // payload is the WorkDatabase, argument the work id and host the cache.
            case 22: {
                this.trackWorkSpec();
                return;
            }
            // Any kind outside 0 to 22 starts the work whose id is in argument, with the
            // StartExtras in host.
            default: {
                ((WorkController)this.payload).processor.startWork((String)this.argument, (StartExtras)this.host);
                return;
            }
        }
    }
}
