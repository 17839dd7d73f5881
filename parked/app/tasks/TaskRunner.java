/*
 * Runs one of many small jobs chosen by an integer kind, with two untyped slots, target and
 * payload, that each branch casts to what it needs. Constructors fill the three fields and run()
 * dispatches on kind. Some branches delegate to private helpers, and kind 4 uses drainQueue to
 * work through a shared queue. In kinds 0 and 4, payload is reused as the slot for the task
 * currently being run. toString reads that slot and the executor's state for kind 4 and otherwise
 * falls back to Object.toString.
 */
package app.tasks;

import A1.H_2;
import A1.y0;

import B1.N_2;

import N2.F_2;

import U1.A0_2;
import U1.B_2;
import U1.F0_2;
import U1.I_2;
import U1.N0_2;
import U1.O_2;
import U1.P0_2;
import U1.S_2;
import U1.V_2;
import U1.X0_2;
import U1.b0_2;
import U1.b1_2;
import U1.c0_2;
import U1.c1_2;
import U1.h0;
import U1.h1_2;
import U1.i1_2;
import U1.k0_2;
import U1.n0_2;
import U1.z_2;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.E;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.G2_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import com.brimevia.util.DateFormats;

import data.ItemSource;
import logging.LogFiles;
import search.SearchViewModel;
import text.TextChecks;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run() and in toString(); any value without its own case falls to
     * run()'s default branch, which unregisters activity lifecycle callbacks.
     */
    public int kind;
    /**
     * Mutable because kinds 0 and 4 overwrite it with the next task to run; kind 4 also sets it
     * back to null after each task so toString can tell a running worker from an idle one.
     */
    public Object payload;
    /**
     * Fixed at construction; the same object is cast to a different type depending on kind, so
     * kind and target must always be set to agree.
     */
    public final Object target;

    /**
     * General form used for most kinds; nothing checks that target and payload have the types the
     * chosen case will cast them to, so a mismatch only shows up as a ClassCastException inside
     * run().
     */
    public TaskRunner(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // the flag only selects this overload, which takes the payload first
    public TaskRunner(Object payload, Object target, int kind, boolean payloadFirst) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 7: target is the query and payload the view model; an empty query loads everything from
     * the repository's source, anything else goes through repository.search, and the result is
     * handed to the messages holder's i method.
     */
    private final void deliverResult() {
        SearchViewModel viewModel = (SearchViewModel) this.payload;
        String query = (String) this.target;
        E liveData = viewModel.messages;
        liveData.i(TextChecks.isEmptyString(query)
                ? ((ItemSource) viewModel.repository.source).loadAll()
                : viewModel.repository.search(query));
    }

    /**
     * Kind 17; like the two helpers below, it reads the listener field h while holding the
     * target's g lock and does nothing when h is null.
     */
    private final void notifyComplete() {
        synchronized (((Y1.o_2) this.target).g) {
            Y1.e_2 listener = (Y1.e_2) ((Y1.o_2) this.target).h;
            if (listener != null) {
                listener.e((Y1.j_2) this.payload);
            }
        }
    }

    /**
     * Kind 18; the exception is read from the payload task and passed through N_2.j before it
     * reaches the listener's A method.
     */
    private final void notifyException() {
        synchronized (((Y1.o_2) this.target).g) {
            Y1.f_2 listener = (Y1.f_2) ((Y1.o_2) this.target).h;
            if (listener != null) {
                Exception exception = ((Y1.j_2) this.payload).e();
                N_2.j(exception);
                listener.A(exception);
            }
        }
    }

    /**
     * Kind 19; the listener's l method receives the payload task's f() result.
     */
    private final void notifySuccess() {
        synchronized (((Y1.o_2) this.target).g) {
            Y1.g_2 listener = (Y1.g_2) ((Y1.o_2) this.target).h;
            if (listener != null) {
                listener.l(((Y1.j_2) this.payload).f());
            }
        }
    }

    /**
     * Kind 22 calls this after the entry has run; the removal is keyed by entry.a() and done under
     * the registry's g lock so it does not race other map updates guarded by the same lock.
     */
    public void removeEntry() {
        synchronized (((a6.b_2) this.target).g) {
            ((HashMap) ((a6.b_2) this.target).f).remove(((a6.a_2) this.payload).a());
        }
    }

    /**
     * Claims the executor, then runs queued tasks one at a time until the queue is empty. The
     * state field g is only read and written under the queue's lock, so exactly one drain can move
     * it to 4; a second drain that finds 4 returns at once without touching the queue.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((G2.j_2) this.target).f) {
                    // state 4 marks the worker as running, 1 as idle
                    if (!started) {
                        G2.j_2 executor = (G2.j_2) this.target;
                        if (executor.g == 4) {
                            return;
                        }
                        // h is incremented once per successful claim, not once per task.
                        executor.h++;
                        executor.g = 4;
                        started = true;
                    }
                    // The polled task is kept in payload so toString can report which task is
                    // running.
                    Runnable runnable = (Runnable) ((G2.j_2) this.target).f.poll();
                    this.payload = runnable;
                    // An empty queue ends the drain and sets the state back to 1 while still under
                    // the lock, so a task enqueued after this point sees the idle state.
                    if (runnable == null) {
                        ((G2.j_2) this.target).g = 1;
                        return;
                    }
                }
                // Thread.interrupted() both reads and clears the flag, so an interrupt raised by
                // one task does not leak into the next; the combined result is restored in the
                // outer finally.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    G2.j_2.j.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.payload), e);
                } finally {
                    // Cleared even when the task throws, so toString never reports a finished task
                    // as running.
                    this.payload = null;
                }
            }
        } finally {
            // Re-asserts any interrupt seen during the drain so code higher up the stack can still
            // observe it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0: runs the payload and then keeps pulling further tasks from
                // dispatcher.p(); any Throwable from a task is passed to y6.u_2.f and does not
                // stop the loop.
                j_2 dispatcher = (j_2) this.target;
                int runCount = 0;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        y6.u_2.f(i6.j_2.e, th);
                    }
                    // A null next task ends the loop with a plain return, so this worker is only
                    // handed back through n when the loop breaks out.
                    Runnable next = dispatcher.p();
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                    runCount++;
                    // from the 16th task on, ask the underlying dispatcher whether to hand this worker back
                    if (runCount >= 16) {
                        y6.r_2 underlying = dispatcher.g;
                        if (underlying.o()) {
                            break;
                        }
                    }
                }
                // When the loop breaks, payload already holds a task that has not run yet. For
                // example, after 16 tasks have run, runCount is 16 and the 17th is in payload; if
                // o() is true, n receives this runner with the 17th task still pending.
                dispatcher.g.n(dispatcher, this);
                return;
            }
            case 1: {
                // Kind 1: payload's B() must supply a value; a null result throws instead of
                // calling the target's c with nothing.
                D6.i_2 pendingPost = ((Z5.E) this.payload).B();
                if (pendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((D6.d_2) this.target).c(pendingPost);
                return;
            }
            case 2: {
                // Kind 2: the callback is read from the payload's e field, and a null callback
                // means the Typeface target is dropped silently.
                z.h_2 fontCallback = (z.h_2) ((D6.h_2) this.payload).e;
                if (fontCallback != null) {
                    fontCallback.h((Typeface) this.target);
                }
                return;
            }
            // Kind 3: hands the target object to the payload's b method.
            case 3:
                ((G.c_2) this.payload).b(this.target);
                return;
            case 4:
                // Kind 4: drains the target executor's queue.
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // An Error thrown by a task skips drainQueue's own reset, so the state is set
                    // back to 1 here; left at 4, every later drain would return immediately and
                    // the queue would never be worked again.
                    synchronized (((G2.j_2) this.target).f) {
                        ((G2.j_2) this.target).g = 1;
                    }
                    throw e;
                }
            case 5:
                // Kind 5: passes target and payload to the static L2.n_2.a.
                L2.n_2.a((L2.n_2) this.target, (F_2) this.payload);
                return;
            case 6:
                try {
                    // Kind 6: the Callable produces a task, and a new D6.h_2 wrapping this runner
                    // is attached to it through n with the Y1.l.a executor; any exception from
                    // call() is sent to the target's a method.
                    Y1.j_2 task = (Y1.j_2) ((Callable) this.payload).call();
                    D6.h_2 listener = new D6.h_2(this);
                    Y1.r_2 taskImpl = (Y1.r_2) task;
                    taskImpl.n(Y1.l.a, listener);
                } catch (Exception e) {
                    ((Y1.k_2) this.target).a(e);
                }
                return;
            case 7:
                // Kind 7: see deliverResult.
                deliverResult();
                return;
            case 8: {
                // Kind 8: after owner.b(), a true U1.v_2.a() reposts this same runner through
                // owner.c().s(this), so the delayed-task branch waits for a later run.
                h0 owner = (h0) this.payload;
                owner.b();
                if (U1.v_2.a()) {
                    owner.c().s(this);
                } else {
                    U1.h_2 delayedTask = (U1.h_2) this.target;
                    boolean scheduled = delayedTask.c != 0L;
                    // c is zeroed before a() runs, so a second run that finds c already 0 does not
                    // call a() again.
                    delayedTask.c = 0L;
                    if (scheduled) {
                        delayedTask.a();
                    }
                }
                return;
            }
            case 9: {
                // Kind 9 builds the components, stores them on core, initializes each of them
                // once, checks the count, and then runs the startup checks below; the payload's f
                // value seeds appInfo.l before appInfo.r() runs.
                b0_2 core = (b0_2) this.target;
                V_2 scheduler = core.n;
                b0_2.m(scheduler);
                scheduler.i();
                U1.i_2 earlyComponent = new U1.i_2(core);
                earlyComponent.n();
                core.y = earlyComponent;
                long initialValue = ((k0_2) this.payload).f;
                z_2 appInfo = new z_2(core);
                appInfo.l = initialValue;
                appInfo.r();
                core.z = appInfo;
                B_2 auxComponent = new B_2(core);
                auxComponent.r();
                core.w = auxComponent;
                F0_2 serviceComponent = new F0_2(core);
                serviceComponent.r();
                core.x = serviceComponent;
                b1_2 utils = core.p;
                if (utils.f) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.p();
                b0_2 utilsCore = (b0_2) utils.e;
                utilsCore.I.incrementAndGet();
                utils.f = true;
                O_2 prefs = core.l;
                if (prefs.f) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.p();
                ((b0_2) prefs.e).I.incrementAndGet();
                prefs.f = true;
                core.A = new H_2(15, core);
                z_2 registeredAppInfo = core.z;
                if (registeredAppInfo.f) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredAppInfo.t();
                ((b0_2) registeredAppInfo.e).I.incrementAndGet();
                registeredAppInfo.f = true;
                U1.F_2 log = core.m;
                b0_2.m(log);
                i1_2 config = core.k;
                config.u();
                I_2 infoLog = log.p;
                infoLog.a(31000L, "App measurement initialized, version");
                b0_2.m(log);
                infoLog.c("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                appInfo.q();
                String appId = appInfo.g;
                // The debug-mode hint is logged only when core.f is empty; its wording depends on
                // whether the system property read through k.n already matches the app id.
                if (TextUtils.isEmpty(core.f)) {
                    String debugHint;
                    if (!TextUtils.isEmpty(appId) && utilsCore.k.n("debug.firebase.analytics.app").equals(appId)) {
                        b0_2.m(log);
                        debugHint = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        b0_2.m(log);
                        debugHint = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appId;
                    }
                    infoLog.c(debugHint);
                }
                b0_2.m(log);
                log.q.c("Debug-level message logging enabled");
                // H is the expected number of initialized components; if, say, H were 3 and only 2
                // increments had reached I, the mismatch is logged with both numbers and startup
                // continues.
                int expectedComponents = core.H;
                AtomicInteger initializedComponents = core.I;
                if (expectedComponents != initializedComponents.get()) {
                    b0_2.m(log);
                    log.j.b(Integer.valueOf(core.H), "Not all components initialized", Integer.valueOf(initializedComponents.get()));
                }
                core.B = true;
                V_2 checkScheduler = core.n;
                b0_2.m(checkScheduler);
                checkScheduler.i();
                b0_2.g(prefs);
                S_2 firstRunTime = prefs.i;
                // Written only while the stored value is 0, so the first run's time is kept on
                // every later start.
                if (firstRunTime.a() == 0L) {
                    firstRunTime.b(System.currentTimeMillis());
                }
                S_2 firstOpenTime = prefs.n;
                long storedFirstOpen = firstOpenTime.a();
                long firstOpenMillis = core.J;
                // First open is persisted only when none is stored yet; the reset path further
                // down writes it again after clearing preferences.
                if (storedFirstOpen == 0L) {
                    b0_2.m(log);
                    log.r.a(Long.valueOf(firstOpenMillis), "Persisting first open");
                    firstOpenTime.b(firstOpenMillis);
                }
                // Consent state is cleared only when the P0 flag is on and both K() and J() are
                // true on the helper.
                boolean checkConsent = config.q(null, U1.p_2.P0);
                n0_2 eventRouter = core.t;
                if (checkConsent) {
                    b0_2.l(eventRouter);
                    D6.h_2 consentHelper = eventRouter.l;
                    if (consentHelper.K() && consentHelper.J()) {
                        O_2 helperPrefs = ((b0_2) consentHelper.e).l;
                        b0_2.g(helperPrefs);
                        helperPrefs.E.j(null);
                    }
                }
                // When core.j() is false, the branch only checks permissions and components and
                // logs that uploading is impossible, and it does this only when core.h() is true.
                if (!core.j()) {
                    if (core.h()) {
                        b0_2.g(utils);
                        if (!utils.o0("android.permission.INTERNET")) {
                            b0_2.m(log);
                            log.j.c("App is missing INTERNET permission");
                        }
                        if (!utils.o0("android.permission.ACCESS_NETWORK_STATE")) {
                            b0_2.m(log);
                            log.j.c("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = core.e;
                        // The receiver and service checks are skipped when I1.c_2.a(context).c()
                        // or config.y() is true.
                        if (!I1.c_2.a(context).c() && !config.y()) {
                            if (!w0.e_2.l(context)) {
                                b0_2.m(log);
                                log.j.c("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!b1_2.b0(context)) {
                                b0_2.m(log);
                                log.j.c("AppMeasurementService not registered/enabled");
                            }
                        }
                        b0_2.m(log);
                        log.j.c("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    z_2 currentAppInfo = core.s();
                    currentAppInfo.q();
                    // An app id counts as present if either id field, o or p, is non-empty.
                    boolean hasAppId = !TextUtils.isEmpty(currentAppInfo.o);
                    B0.c_2 instanceIdStore = prefs.p;
                    if (!hasAppId) {
                        z_2 adMobInfo = core.s();
                        adMobInfo.q();
                        hasAppId = !TextUtils.isEmpty(adMobInfo.p);
                    }
                    if (hasAppId) {
                        core.n();
                        z_2 idInfo = core.s();
                        idInfo.q();
                        String gmpAppId = idInfo.o;
                        prefs.i();
                        String storedGmpAppId = prefs.u().getString("gmp_app_id", null);
                        z_2 adMobIdInfo = core.s();
                        adMobIdInfo.q();
                        String adMobAppId = adMobIdInfo.p;
                        prefs.i();
                        SharedPreferences preferences = prefs.u();
                        // b1_2.X compares the current ids against the stored ones; when it returns
                        // true, every preference is cleared except measurement_enabled, and
                        // dependent state is reset.
                        if (b1_2.X(gmpAppId, storedGmpAppId, adMobAppId, preferences.getString("admob_app_id", null))) {
                            b0_2.m(log);
                            log.p.c("Rechecking which service to use due to a GMP App Id change");
                            prefs.i();
                            prefs.i();
                            Boolean measurementEnabled;
                            // measurement_enabled is tri-state: when the key is absent, null is
                            // kept so nothing is written back after the clear.
                            if (prefs.u().contains("measurement_enabled")) {
                                measurementEnabled = prefs.u().getBoolean("measurement_enabled", true);
                            } else {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor clearEditor = prefs.u().edit();
                            clearEditor.clear();
                            clearEditor.apply();
                            // keep the measurement switch across the reset
                            if (measurementEnabled != null) {
                                boolean enabled = measurementEnabled;
                                prefs.i();
                                SharedPreferences.Editor restoreEditor = prefs.u().edit();
                                restoreEditor.putBoolean("measurement_enabled", enabled);
                                restoreEditor.apply();
                            }
                            core.p().v();
                            core.x.z();
                            core.x.y();
                            // The clear above removed the saved values, so the first-open time is
                            // written again and the instance id store is emptied.
                            firstOpenTime.b(firstOpenMillis);
                            instanceIdStore.j(null);
                        }
                        // Both current ids are saved on each start that has an app id, so the next
                        // start compares against them.
                        z_2 savedIdInfo = core.s();
                        savedIdInfo.q();
                        String savedGmpAppId = savedIdInfo.o;
                        prefs.i();
                        SharedPreferences.Editor gmpEditor = prefs.u().edit();
                        gmpEditor.putString("gmp_app_id", savedGmpAppId);
                        gmpEditor.apply();
                        z_2 savedAdMobInfo = core.s();
                        savedAdMobInfo.q();
                        String savedAdMobAppId = savedAdMobInfo.p;
                        prefs.i();
                        SharedPreferences.Editor adMobEditor = prefs.u().edit();
                        adMobEditor.putString("admob_app_id", savedAdMobAppId);
                        adMobEditor.apply();
                    }
                    b0_2.l(eventRouter);
                    // The stored instance id, which may have just been cleared, is loaded into the
                    // router's k reference.
                    String storedInstanceId = instanceIdStore.i();
                    eventRouter.k.set(storedInstanceId);
                    G2_2.f.zza();
                    if (config.q(null, U1.p_2.u0)) {
                        b0_2.g(utils);
                        // The class lookup only tests whether that class can be loaded; a
                        // ClassNotFoundException with a non-empty rollouts store logs a message
                        // and clears the store.
                        try {
                            ((b0_2) utils.e).e.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException unused) {
                            B0.c_2 rolloutsStore = prefs.D;
                            if (!TextUtils.isEmpty(rolloutsStore.i())) {
                                b0_2.m(log);
                                log.m.c("Remote config removed with active feature rollouts");
                                rolloutsStore.j(null);
                            }
                        }
                    }
                    z_2 checkInfo = core.s();
                    checkInfo.q();
                    boolean hasAnyAppId = !TextUtils.isEmpty(checkInfo.o);
                    if (!hasAnyAppId) {
                        z_2 adMobCheckInfo = core.s();
                        adMobCheckInfo.q();
                        hasAnyAppId = !TextUtils.isEmpty(adMobCheckInfo.p);
                    }
                    if (hasAnyAppId) {
                        boolean collectionEnabled = core.h();
                        // The deferred flag is written only when the key is absent and config.v()
                        // is false; it stores the inverse of core.h(), so enabled collection
                        // stores false.
                        if (!prefs.g.contains("deferred_analytics_collection") && !config.v()) {
                            prefs.t(!collectionEnabled);
                        }
                        if (collectionEnabled) {
                            b0_2.l(eventRouter);
                            eventRouter.C();
                        }
                        P0_2 sessionComponent = core.o;
                        b0_2.l(sessionComponent);
                        sessionComponent.h.E();
                        F0_2 service = core.q();
                        AtomicReference reference = new AtomicReference<>();
                        service.i();
                        service.q();
                        c1_2 serviceAppData = service.t(false);
                        // Job type 13 receives a fresh AtomicReference together with the app data;
                        // job type 14 with the saved bundle is queued only when the M0 flag is on.
                        service.w(new y0(service, reference, serviceAppData, 13));
                        q3_2.a();
                        if (config.q(null, U1.p_2.M0)) {
                            F0_2 bundleService = core.q();
                            Bundle bundle = prefs.G.a();
                            bundleService.i();
                            bundleService.q();
                            c1_2 bundleAppData = bundleService.t(false);
                            bundleService.w(new y0(bundleService, bundle, bundleAppData, 14));
                        }
                    }
                }
                // Runs on every path through this case, including the branch where core.j() is
                // false.
                boolean flagValue = config.q(null, U1.p_2.Z);
                prefs.x.a(flagValue);
                return;
            }
            case 10: {
                // Kind 10: a null value from request.g.x() leads to y and a non-null one to i; in
                // both cases nothing happens when p finds no app data for request.e.
                c0_2 binder = (c0_2) this.target;
                binder.a.I();
                h1_2 request = (h1_2) this.payload;
                Object value = request.g.x();
                X0_2 service = binder.a;
                if (value == null) {
                    c1_2 appData = service.p(request.e);
                    if (appData != null) {
                        service.y(request, appData);
                    }
                } else {
                    c1_2 appData = service.p(request.e);
                    if (appData != null) {
                        service.i(request, appData);
                    }
                }
                return;
            }
            case 11: {
                // Kind 11: i, m and q run before the interceptor is swapped. Replacing one
                // interceptor with a different one passes false to N_2.l, while passing null
                // clears the field without that check.
                n0_2 eventRouter = (n0_2) this.target;
                eventRouter.i();
                eventRouter.m();
                eventRouter.q();
                q0_2 interceptor = (q0_2) this.payload;
                if (interceptor != null) {
                    q0_2 currentInterceptor = eventRouter.h;
                    if (interceptor != currentInterceptor) {
                        boolean noneSet = currentInterceptor == null;
                        N_2.l("EventInterceptor already set.", noneSet);
                    }
                }
                eventRouter.h = interceptor;
                return;
            }
            case 12: {
                // Kind 12: with no connected service, the screen is dropped and a failure is
                // logged; a null screen is sent as 0L with null names.
                final F0_2 serviceComponent = (F0_2) this.target;
                U1.y service = serviceComponent.h;
                if (service == null) {
                    serviceComponent.e().j.c("Failed to send current screen to service");
                    return;
                }
                try {
                    A0_2 screen = (A0_2) this.payload;
                    if (screen == null) {
                        service.z(0L, null, null, ((b0_2) serviceComponent.e).e.getPackageName());
                    } else {
                        service.z(screen.c, screen.a, screen.b, ((b0_2) serviceComponent.e).e.getPackageName());
                    }
                    // A() is reached only after z() returns, so a RemoteException skips it and
                    // only logs.
                    serviceComponent.A();
                    return;
                } catch (RemoteException e) {
                    serviceComponent.e().j.a(e, "Failed to send current screen to the service");
                    return;
                }
            }
            case 13: {
                // Kind 13: acts only if a service handle h is still held; it clears h, logs the
                // component name, and then calls y().
                F0_2 serviceComponent = ((N0_2) this.target).g;
                serviceComponent.i();
                if (serviceComponent.h != null) {
                    serviceComponent.h = null;
                    serviceComponent.e().r.a((ComponentName) this.payload, "Disconnected from device MeasurementService");
                    serviceComponent.i();
                    serviceComponent.y();
                }
                return;
            }
            case 14: {
                // Kind 14: the q list is created on first use; the payload runnable is appended
                // and H() is called right after.
                X0_2 service = (X0_2) this.target;
                service.I();
                service.K();
                if (service.q == null) {
                    service.q = new ArrayList<>();
                }
                service.q.add((Runnable) this.payload);
                service.H();
                return;
            }
            case 15: {
                // Kind 15: when the payload task's d flag is set, the target's h gets r() instead
                // of running the continuation.
                if (((Y1.r_2) ((Y1.j_2) this.payload)).d) {
                    ((Y1.n_2) this.target).h.r();
                    return;
                }
                Object result;
                try {
                    result = ((Y1.n_2) this.target).g.p((Y1.j_2) this.payload);
                } catch (Y1.h_2 e) {
                    if (e.getCause() instanceof Exception) {
                        ((Y1.n_2) this.target).h.p((Exception) e.getCause());
                        return;
                    } else {
                        ((Y1.n_2) this.target).h.p(e);
                        return;
                    }
                } catch (Exception e) {
                    ((Y1.n_2) this.target).h.p(e);
                    return;
                }
                ((Y1.n_2) this.target).h.q(result);
                return;
            }
            case 16: {
                // Kind 16: the continuation must return another task. A null return fails through
                // A with a NullPointerException; otherwise the continuation is registered through
                // c, b and a on the Y1.l.b executor.
                Y1.n_2 continuation = (Y1.n_2) this.target;
                Y1.j_2 nextTask;
                try {
                    nextTask = (Y1.j_2) continuation.g.p((Y1.j_2) this.payload);
                } catch (Y1.h_2 e) {
                    if (e.getCause() instanceof Exception) {
                        continuation.h.p((Exception) e.getCause());
                        return;
                    } else {
                        continuation.h.p(e);
                        return;
                    }
                } catch (Exception e) {
                    continuation.h.p(e);
                    return;
                }
                if (nextTask == null) {
                    continuation.A(new NullPointerException("Continuation returned null"));
                    return;
                }
                Q1.q_2 executor = Y1.l.b;
                nextTask.c(executor, continuation);
                nextTask.b(executor, continuation);
                nextTask.a(executor, continuation);
                return;
            }
            case 17:
                notifyComplete();
                return;
            case 18:
                notifyException();
                return;
            case 19:
                notifySuccess();
                return;
            case 20: {
                // Kind 20: like kind 16, but the next task is built from the payload task's f()
                // result, and a CancellationException goes to k() instead of A().
                Y1.o_2 listener = (Y1.o_2) this.target;
                Y1.r_2 nextTask;
                try {
                    nextTask = ((Y1.i_2) listener.g).x(((Y1.j_2) this.payload).f());
                } catch (Y1.h_2 e) {
                    if (e.getCause() instanceof Exception) {
                        listener.A((Exception) e.getCause());
                        return;
                    } else {
                        listener.A(e);
                        return;
                    }
                } catch (CancellationException e) {
                    listener.k();
                    return;
                } catch (Exception e) {
                    listener.A(e);
                    return;
                }
                Q1.q_2 executor = Y1.l.b;
                nextTask.c(executor, listener);
                nextTask.b(executor, listener);
                nextTask.a(executor, listener);
                return;
            }
            case 21: {
                // Kind 21: the Callable's result completes the task through q. Exceptions go to p
                // as they are, and any other Throwable is wrapped in a RuntimeException so that p
                // always receives an Exception.
                Y1.r_2 task = (Y1.r_2) this.payload;
                try {
                    task.q(((Callable) this.target).call());
                    return;
                } catch (Exception e) {
                    task.p(e);
                    return;
                } catch (Throwable th) {
                    task.p(new RuntimeException(th));
                    return;
                }
            }
            case 22:
                ((a6.a_2) this.payload).run();
                removeEntry();
                return;
            case 23: {
                // Kind 23: reposts itself on the view's next animation frame for as long as the
                // drag helper's g() returns true; a null helper or a false result ends the chain.
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                O.e_2 dragHelper = swipeDismissBehavior.a;
                if (dragHelper != null && dragHelper.g()) {
                    View view = (View) this.payload;
                    WeakHashMap weakHashMap = J.q_2.a;
                    view.postOnAnimation(this);
                }
                return;
            }
            case 24: {
                // Kind 24: within the payload directory, deletes files whose names contain the
                // target tag but neither today's nor yesterday's formatted date, so a tagged file
                // stamped with yesterday's date is kept.
                File directory = (File) this.payload;
                if (directory.isDirectory()) {
                    String yesterday = null;
                    String today = null;
                    try {
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                        DateFormat dayFormat = DateFormats.dayFormat;
                        yesterday = dayFormat.format(calendar.getTime());
                        try {
                            today = dayFormat.format(Calendar.getInstance().getTime());
                        } catch (Exception ignored) {
                        }
                    } catch (Exception ignored) {
                    }
                    // A date that failed to format falls back to empty, and every name contains
                    // the empty string, so in that case no file is deleted.
                    if (yesterday == null) {
                        yesterday = "";
                    }
                    if (today == null) {
                        today = "";
                    }
                    // delete tagged files except those from today and yesterday
                    for (String name : directory.list()) {
                        if (name.contains((String) this.target) && !name.contains(today) && !name.contains(yesterday)) {
                            SimpleDateFormat logDateFormat = LogFiles.dateFormat;
                            new File(directory, name).delete();
                        }
                    }
                }
                return;
            }
            case 25: {
                // Kind 25: logs the work spec's a field and passes the spec to the target's a.e.
                m0.n_2 logger = m0.n_2.c();
                String tag = o0.a_2.d;
                v0.h_2 workSpec = (v0.h_2) this.payload;
                logger.a(tag, B1_2.o("Scheduling work ", workSpec.a));
                ((o0.a_2) this.target).a.e(workSpec);
                return;
            }
            case 26:
                // Kind 26: each controller in the payload list gets the target's current e value
                // in b, and then d is called with its own d and that value.
                for (s0.c_2 controller : (List<s0.c_2>) this.payload) {
                    Object state = ((t0.d_2) this.target).e;
                    controller.b = state;
                    controller.d(controller.d, state);
                }
                return;
            case 27: {
                // Kind 27: the popup's current showing state is passed to f's g() and also stored
                // in f's i field.
                boolean popupShowing = ((AutoCompleteTextView) this.payload).isPopupShowing();
                A5.j_2 popupCallback = (A5.j_2) this.target;
                ((u2.k_2) popupCallback.f).g(popupShowing);
                ((u2.k_2) popupCallback.f).i = popupShowing;
                return;
            }
            case 28:
                ((w.e_2) this.payload).e = this.target;
                return;
            default:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((w.e_2) this.target);
                return;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 4 has its own text. When no task is running, states 1 to 4 map to IDLE,
        // QUEUING, QUEUED and RUNNING, and any other value prints "null"; with payload null and g
        // equal to 1 the result is SequentialExecutorWorker{state=IDLE}.
        switch (this.kind) {
            case 4: {
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{");
                Runnable runnable = (Runnable) this.payload;
                if (runnable != null) {
                    sb.append("running=");
                    sb.append(runnable);
                } else {
                    int state = ((G2.j_2) this.target).g;
                    String stateName = state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE";
                    sb.append("state=");
                    sb.append(stateName);
                }
                sb.append("}");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 22: the entry is run first and then removed from the registry.
     */
    public TaskRunner(a6.b_2 registry, a6.a_2 entry) {
        this.kind = 22;
        this.target = registry;
        this.kind = 22;
        this.payload = entry;
    }

    /**
     * Kind 1: payload is a fresh Z5.E built with 2 and false, from which run() later takes its
     * pending value.
     */
    public TaskRunner(D6.d_2 eventBus) {
        this.kind = 1;
        this.target = eventBus;
        this.payload = new Z5.E(2, false);
    }

    /**
     * Kind 4: payload starts as null, so toString reports the executor's state until the first
     * task is polled.
     */
    public TaskRunner(G2.j_2 executor) {
        this.kind = 4;
        this.target = executor;
    }

    /**
     * Kind 23: target is the swipe behavior whose drag helper is polled, and payload is the view
     * used for reposting.
     */
    public TaskRunner(SwipeDismissBehavior swipeDismissBehavior, View view, boolean unusedFlag) {
        this.kind = 23;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }
}
