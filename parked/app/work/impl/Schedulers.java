package app.work.impl;

import dao.PendingEvent;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import work.Configuration;
import work.WorkLogger;
import model.WorkSpec;

/**
 * Class that bridges the gap between {@link Scheduler}s & {@link WorkDatabase} and
 * schedules work eligible for execution.
 *
 */

public abstract class Schedulers {

    public static final String TAG = WorkLogger.createTag("Schedulers");

    /**
     * Schedules work for eligible {@link WorkSpec}s.
     *
     * @param configuration The {@link Configuration} for the application
     * @param workDatabase The {@link WorkDatabase}
     * @param schedulers The list of {@link Scheduler}s
     */
    public static void schedule(Configuration configuration,
                                WorkDatabase workDatabase,
                                List<Scheduler> schedulers) {

        // With no schedulers the method returns before the database is read, so nothing is marked
        // as scheduled.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        PendingEvent workSpecDao = workDatabase.workSpecDao();

        List<WorkSpec> eligibleWorkSpecs;
        List<WorkSpec> allEligibleWorkSpecs;

        // Reading both lists and stamping the capped list happen in one transaction. If a step
        // throws, endTransaction runs without setTransactionSuccessful and the stamps roll back.
        workDatabase.beginTransaction();
        try {
            // On API 23 only half the configured limit is requested. Integer division rounds down,
            // so both 20 and 21 give 10.
            int maxLimit = (Build.VERSION.SDK_INT == 23)
                    ? (configuration.maxSchedulerLimit / 2)
                    : configuration.maxSchedulerLimit;
            eligibleWorkSpecs = workSpecDao.getEligibleWorkSpecs(maxLimit);
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecs();

            // Mark all the WorkSpecs as scheduled.
            if (eligibleWorkSpecs.size() > 0) {
                long now = System.currentTimeMillis();
                for (WorkSpec workSpec : eligibleWorkSpecs) {
                    workSpecDao.markWorkSpecScheduled(workSpec.id, now);
                }
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Schedulers are called only after the transaction ends, never inside it.
        if (eligibleWorkSpecs.size() > 0) {
            WorkSpec[] eligibleWorkSpecsArray =
                    new WorkSpec[eligibleWorkSpecs.size()];
            eligibleWorkSpecsArray = eligibleWorkSpecs.toArray(eligibleWorkSpecsArray);

            // Delegate to the schedulers with limited slots.
            for (Scheduler scheduler : schedulers) {
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(eligibleWorkSpecsArray);
                }
            }
        }

        if (allEligibleWorkSpecs.size() > 0) {
            WorkSpec[] allEligibleWorkSpecsArray =
                    new WorkSpec[allEligibleWorkSpecs.size()];
            allEligibleWorkSpecsArray = allEligibleWorkSpecs.toArray(allEligibleWorkSpecsArray);

            for (Scheduler scheduler : schedulers) {
                // Schedulers without slot limits get the uncapped list, whose entries are not
                // stamped here.
                if (!scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(allEligibleWorkSpecsArray);
                }
            }
        }
    }
}
