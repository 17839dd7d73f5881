/*
 * Filters analytics events and opens named listener sessions against the object held in
 * app.target. logEvent drops any event that EventRules rejects and forwards the rest. startSession
 * builds and registers a listener holder for three known ids and records it in sessions, so a
 * later call with the same id returns null.
 */
package events;

import checks.Preconditions;

import app.bridge.BaseDao2;

import app.push2.ServiceHelper;

import analytics.EventRules;
import analytics.MeasurementListener;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.s_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import config.SdkConfigFactory;

public final class EventManager implements EventConnector {
    public static volatile EventManager instance;
    public final BaseDao2 app;
    public final ConcurrentHashMap<String, Object> sessions;

    public EventManager(BaseDao2 baseDao2) {
        Preconditions.checkNotNull(baseDao2);
        this.app = baseDao2;
        this.sessions = new ConcurrentHashMap<>();
    }

    public final void logEvent(String scope, String name, Bundle bundle) {
        // Each rule check returns early, so a rejected event is dropped silently.
        if (!EventRules.isAllowedOrigin(scope)) {
            return;
        }
        if (!EventRules.isAllowedEvent(name, bundle)) {
            return;
        }
        if (!EventRules.isAllowedParams(scope, name, bundle)) {
            return;
        }
        // Only this scope and name pair gets the extra "_r" entry set to 1, and the caller's
        // bundle is changed in place.
        if ("clx".equals(scope) && "_ae".equals(name)) {
            bundle.putLong("_r", 1L);
        }
        i_2 zzb = (i_2) this.app.target;
        zzb.getClass();
        zzb.c(new s_2(zzb, scope, name, bundle, true));
    }

    public final Session startSession(String id, ServiceHelper callback) {
        Object obj = null;
        if (!EventRules.isAllowedOrigin(id)) {
            return null;
        }
        // An id that already has a stored object is refused. An empty id skips this check but
        // matches no known id below, so it still returns null.
        if (!id.isEmpty() && this.sessions.containsKey(id) && this.sessions.get(id) != null) {
            return null;
        }
        if ("fiam".equals(id)) {
            SdkConfigFactory factory = new SdkConfigFactory(1);
            factory.callback = callback;
            obj = factory;
            MeasurementListener listener = new MeasurementListener(0, factory);
            i_2 zzb = (i_2) this.app.target;
            zzb.getClass();
            zzb.c(new k_2(zzb, listener, 1));
            factory.entries = new HashSet();
        } else if ("crash".equals(id) || "clx".equals(id)) {
            BaseDao2 baseDao2 = new BaseDao2();
            baseDao2.target = callback;
            obj = baseDao2;
            MeasurementListener listener2 = new MeasurementListener(1, baseDao2);
            i_2 zzb2 = (i_2) this.app.target;
            zzb2.getClass();
            zzb2.c(new k_2(zzb2, listener2, 1));
        }
        // Any id other than the three above yields no session, and nothing is stored.
        if (obj == null) {
            return null;
        }
        this.sessions.put(id, obj);
        // Returns a new Session on each call, not the shared INSTANCE.
        return new Session();
    }
}
