/*
 * Runnable holding a helper and a time. Kind 0 passes the time to the helper as a TimeReporter.
 * Any other kind sends it to the core's tracker and then clears the helper's pending field.
 */
package app.analytics.config;

public final class DelayedTask implements Runnable {

    public final int kind;
    public final BaseHelper helper;
    public final long time;

    public DelayedTask(BaseHelper helper, long time, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((TimeReporter) helper).report(time);
                break;
            default:
                DebugLogSettings feg = (DebugLogSettings) helper;
                ((AppMeasurementCore) feg.core).tracker().track(time);
                feg.pending = null;
        }
    }
}
