/*
 * Gives subclasses checked access to parts of the AppMeasurementCore held in the inherited core
 * field. Each accessor casts core, runs the component through requireInitialized and returns it.
 * checkThread first requires the logger to be started and then hands the thread check to that
 * logger.
 */
package app.analytics.config;

import base.ServiceHolder;

public abstract class BaseHelper extends ServiceHolder {

    @Override
    public final void checkThread() {
        AppMeasurementLogger t = ((AppMeasurementCore) core).logger;
        AppMeasurementCore.requireStarted(t);
        t.checkThread();
    }

    /**
     * Only casts core, so a core of another type fails here with ClassCastException.
     */
    public final void requireCore() {
        ((AppMeasurementCore) core).getClass();
    }

    public final AppMeasurementService2 measurementService() {
        AppMeasurementService2 v = ((AppMeasurementCore) core).measurementService;
        AppMeasurementCore.requireInitialized(v);
        return v;
    }

    public final DebugLogSettings debugLogSettings() {
        DebugLogSettings k = ((AppMeasurementCore) core).debugLogSettings;
        AppMeasurementCore.requireInitialized(k);
        return k;
    }

    public final Scheduler scheduler() {
        Scheduler e1 = ((AppMeasurementCore) core).scheduler;
        AppMeasurementCore.requireInitialized(e1);
        return e1;
    }

    public BaseHelper(AppMeasurementCore core) {
        super(core);
    }
}
