package app.work.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import work.WorkLogger;
import work.WorkRequest;
import base.WorkContinuation;

/**
 * A concrete implementation of {@link WorkContinuation}.
 *
 */

public final class WorkContinuationImpl extends WorkContinuation {

    public static final String TAG = WorkLogger.createTag("WorkContinuationImpl");

    public final WorkManagerImpl workManagerImpl;

    public final List<? extends WorkRequest> workRequests;
    public final ArrayList<String> workSpecIds;
    public final ArrayList<String> allIds;
    public boolean enqueued;

    /**
     * Creates a {@link WorkContinuationImpl}.
     *
     * @param workManagerImpl The {@link WorkManagerImpl} that this {@link WorkContinuationImpl}
     *                        is attached to
     * @param work            The work that this {@link WorkContinuationImpl} should be enqueued with
     */
    public WorkContinuationImpl(WorkManagerImpl workManagerImpl,
                                List<? extends WorkRequest> work) {
        super(0);
        this.workManagerImpl = workManagerImpl;
        this.workRequests = work;
        // Both lists start with the same ids in request order but are separate objects, so adding
        // to one leaves the other unchanged.
        workSpecIds = new ArrayList<>(work.size());
        allIds = new ArrayList<>();
        // An empty request list leaves both lists empty. Each request's id must be non-null, or
        // toString throws.
        for (int i = 0; i < work.size(); ++i) {
            String id = work.get(i).id.toString();
            workSpecIds.add(id);
            allIds.add(id);
        }
    }

    public static HashSet<String> newHashSet(WorkContinuationImpl workContinuationImpl) {
        HashSet<String> prerequisiteIds = new HashSet<>();

        return prerequisiteIds;
    }

}
