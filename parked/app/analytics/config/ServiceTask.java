/*
 * Runs one of five jobs chosen by kind. Kinds 0 and 3 check the service's thread and readiness,
 * then enqueue a lookup task. Kind 1 checks service availability and either delivers an empty
 * array to the receiver at once or enqueues a kind 2 ServiceTask. Kind 2 sends an event through
 * the binder to be bundled and always delivers the result, or null, to the receiver. Any other
 * kind closes a menu and runs a submenu item's action.
 */
package app.analytics.config;

import android.os.RemoteException;
import android.view.MenuItem;

import app.analytics.AnalyticsAdapter;
import availability.ServicesAvailability;
import base.ServiceHolder;
import menu.MenuEntry;
import menu.MenuModel;
import menu.MenuPopup;
import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several measurement service tasks; {@link #kind} selects which one.
 */
public final class ServiceTask implements Runnable {

    /**
     * Untyped slots cast in run according to kind; kinds 1 and 2 place the receiver and the event
     * in opposite slots.
     */
    public final Object target;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int kind;

    public ServiceTask(Object target, Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppMeasurementService vx0 = ((AppMeasurementCore) ((AppMeasurementService2) target).core).service();
                vx0.checkThread();
                vx0.checkReady();
                ResultWrapper wrapper = vx0.wrapResult(false);
                String name = (String) secondary;
                String value = (String) tertiary;
                AtomicReference reference = (AtomicReference) primary;
                vx0.enqueue(new LookupTask(vx0, reference, name, value, wrapper));
                break;
            }
            case 1: {
                AppMeasurementDynamiteService hs = (AppMeasurementDynamiteService) target;
                AppMeasurementService vx = hs.a.service();
                vx.checkThread();
                vx.checkReady();
                ServiceHolder gd = vx.utils();
                // A status other than 0 counts as unavailable.
                int l = ServicesAvailability.INSTANCE.statusOf(((AppMeasurementCore) gd.core).context, 12451000);
                z4_2 hs2 = (z4_2) primary;
                if (l != 0) {
                    vx.log().warning.log("Not bundling data. Service unavailable or out of date");
                    // The receiver still gets an answer, an empty array, so it is not left
                    // waiting.
                    vx.utils().deliverBytes(hs2, new byte[0]);
                } else {
                    MeasurementEvent sa = (MeasurementEvent) tertiary;
                    String ms = (String) secondary;
                    // Re-packs the kind 1 arguments into kind 2 order: the service as target, the
                    // event as primary and the receiver as tertiary.
                    ServiceTask efgt = new ServiceTask(vx, sa, ms, hs2, 2);
                    vx.enqueue(efgt);
                }
                break;
            }
            case 2: {
                z4_2 hs3 = (z4_2) tertiary;
                AppMeasurementService t = (AppMeasurementService) target;
                byte[] l2 = null;
                try {
                    MeasurementBinder c2o = t.binder;
                    // With no binder nothing is sent, but the finally block still runs and
                    // delivers null.
                    if (c2o == null) {
                        t.log().error.log("Discarding data. Failed to send event to service to bundle");
                        break;
                    } else {
                        MeasurementEvent he = (MeasurementEvent) primary;
                        String ms2 = (String) secondary;
                        l2 = c2o.bundleEvent(he, ms2);
                        // Reached only after bundleEvent returns without throwing.
                        t.markActive();
                    }

                } catch (RemoteException remoteException) {
                    t.log().error.logWith(remoteException, "Failed to send event to the service to bundle");
                } finally {
                    // Runs on every exit from the try, so the receiver gets one delivery, which is
                    // null unless bundling succeeded.
                    t.utils().deliverBytes(hs3, l2);
                }
                break;
            }
            case 3: {
                AppMeasurementDynamiteService hs5 = (AppMeasurementDynamiteService) target;
                AppMeasurementService vx2 = hs5.a.service();
                vx2.checkThread();
                vx2.checkReady();
                ResultWrapper xe = vx2.wrapResult(false);
                String ms3 = (String) tertiary;
                z4_2 hs4 = (z4_2) primary;
                String ff = (String) secondary;
                // The trailing 0 selects that task's kind; ff and ms3 are the two strings taken
                // from the secondary and tertiary slots.
                ClassServiceTask va = new ClassServiceTask(vx2, ff, ms3, xe, hs4, 0);
                vx2.enqueue(va);
                break;
            }
            default: {
                MenuEntry fx = (MenuEntry) primary;
                // closeImmediately is set only around this close and then reset, so other closes
                // of the popup keep their normal behaviour.
                if (fx != null) {
                    AnalyticsAdapter q = (AnalyticsAdapter) target;
                    ((MenuPopup) q.popup).closeImmediately = true;
                    fx.menu.close(false);
                    ((MenuPopup) q.popup).closeImmediately = false;
                }
                MenuItem item = (MenuItem) secondary;
                // The item's action runs only when it is enabled and has a submenu.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuModel) tertiary).performItemAction(item, null, 4);
                }
            }
        }
    }

    /**
     * Builds the kind 1 task that checks availability before bundling the event for the receiver.
     */
    public ServiceTask(AppMeasurementDynamiteService target, z4_2 primary, MeasurementEvent tertiary, String secondary) {
        kind = 1;
        this.target = target;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }
}
