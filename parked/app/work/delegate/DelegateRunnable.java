/*
 * Runs one of four unrelated actions, picked by the int kind given at construction, and casts the
 * stored target to the type that action needs. Kinds 0, 1 and 2 act on an app-start trace, an
 * activity and a response callback. Any other kind runs constraint-tracking delegation. That path
 * finds a delegate worker and its work spec and checks the spec's constraints. It then sets the
 * worker's m to a failure or retry result, or hands completion to the delegate's own future.
 */
package app.work.delegate;

import app.tasks.EnumConverters;

import rpc.ResponseCallback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.io.IOException;
import java.util.Collections;

import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;
import work.WorkerFactory;

import workimpl.WorkManagerImpl;

import model.WorkSpec;

import compat.WorkerCallback;
import compat.ActivityUtils;

import constraints.WorkConstraintsTracker;

import futures.ListenableFuture;

/**
 * Kind and target must match: a target of the wrong type throws ClassCastException when run()
 * casts it.
 */
public final class DelegateRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public DelegateRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // Sets m only while j is still null; otherwise the trace is left unchanged.
                if (appStartTrace.j == null) {
                    appStartTrace.m = true;
                    return;
                }
                return;
            case 1:
                Activity activity = (Activity) this.target;
                // Finishing activities are skipped, and recreate() runs only when
                // ActivityUtils.tryRecreate returns false, so at most one of the two recreates.
                if (!activity.isFinishing() && !ActivityUtils.tryRecreate(activity)) {
                    activity.recreate();
                    return;
                }
                return;
            case 2:
                IOException iOException = new IOException("TIMEOUT");
                // The warning is logged only when trySetException returns true; a false return is
                // silent.
                if (((ResponseCallback) this.target).trySetException(iOException)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            // Every kind other than 0, 1 and 2, negative values included, takes this path.
            default:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                // A missing or non-String argument becomes null, which TextUtils.isEmpty treats
                // the same as an empty class name.
                Object obj = constraintTrackingWorker.f.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                String str = obj instanceof String ? (String) obj : null;
                if (TextUtils.isEmpty(str)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.o, "No worker to delegate to.");
                    constraintTrackingWorker.m.set(new FailureResult());
                } else {
                    WorkerFactory workerFactory = constraintTrackingWorker.f.d;
                    Context context = constraintTrackingWorker.e;
                    WorkerParameters workerParameters = constraintTrackingWorker.j;
                    // getClass() throws NullPointerException on a null factory before the static
                    // createWorker call runs.
                    workerFactory.getClass();
                    constraintTrackingWorker.n = WorkerFactory.createWorker(context, str, workerParameters);
                    String tag = ConstraintTrackingWorker.o;
                    if (constraintTrackingWorker.n == null) {
                        WorkLogger.get().debug(tag, "No worker to delegate to.");
                        constraintTrackingWorker.m.set(new FailureResult());
                    } else {
                        // The spec is looked up by the id's string form; when none is found, the
                        // work fails instead of tracking anything.
                        WorkSpec workSpec = WorkManagerImpl.getInstance(constraintTrackingWorker.e).database.workSpecDao().getWorkSpec(constraintTrackingWorker.f.a.toString());
                        if (workSpec == null) {
                            constraintTrackingWorker.m.set(new FailureResult());
                        } else {
                            WorkConstraintsTracker workConstraintsTracker = new WorkConstraintsTracker(constraintTrackingWorker.e, WorkManagerImpl.getInstance(constraintTrackingWorker.e).taskExecutor, constraintTrackingWorker);
                            workConstraintsTracker.track(Collections.singletonList(workSpec));
                            if (workConstraintsTracker.areConstraintsMet(constraintTrackingWorker.f.a.toString())) {
                                WorkLogger.get().debug(tag, B1_2.o("Constraints met for delegate ", str));
                                try {
                                    ListenableFuture future = constraintTrackingWorker.n.e();
                                    // The result is not set here; WorkerCallback is attached to
                                    // the delegate's future and runs on executor f.c.
                                    future.addListener(new WorkerCallback(constraintTrackingWorker, future, 6, false), constraintTrackingWorker.f.c);
                                } catch (Throwable th) {
                                    WorkLogger logger = WorkLogger.get();
                                    String errorTag = ConstraintTrackingWorker.o;
                                    logger.debug(errorTag, EnumConverters.concatThree("Delegated worker ", str, " threw exception in startWork."), th);
                                    // l is read while holding the k lock: true gives a retry
                                    // result, false a failure.
                                    synchronized (constraintTrackingWorker.k) {
                                        if (constraintTrackingWorker.l) {
                                            WorkLogger.get().debug(errorTag, "Constraints were unmet, Retrying.");
                                            constraintTrackingWorker.m.set(new RetryResult());
                                        } else {
                                            constraintTrackingWorker.m.set(new FailureResult());
                                        }
                                    }
                                }
                            } else {
                                WorkLogger.get().debug(tag, EnumConverters.concatThree("Constraints not met for delegate ", str, ". Requesting retry."));
                                // Unmet constraints yield a retry result rather than a failure.
                                constraintTrackingWorker.m.set(new RetryResult());
                            }
                        }
                    }
                }
                return;
        }
    }
}
