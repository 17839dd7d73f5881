/*
 * Keeps one agreed value per instance in a volatile field that starts at the UNDECIDED marker.
 * getOrCompute runs the subclass's compute, publishes the result with a compare-and-set, and
 * passes whatever value ended up stored to onComputed before returning it. Several threads may
 * compute at once, but only one result is ever stored, and once it is stored compute is no longer
 * called.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicLazy extends ConsensusBase {

    /**
     * The updater finds the field by the name "_consensus", so renaming the field without this
     * string breaks class loading.
     */
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "_consensus");
    private volatile Object _consensus = ConsensusMarkers.UNDECIDED;

    public abstract LazyState compute(Object input);
    public abstract void onComputed(Object input, Object result);

    // The first computed value that gets published wins; every caller then works with that one.
    @Override
    public final Object getOrCompute(Object input) {
        Object current = consensusUpdater.get(this);
        LazyState undecided = ConsensusMarkers.UNDECIDED;
        if (current == undecided) {
            LazyState computed = compute(input);
            // Another thread may have published while compute ran; reading again lets this caller
            // drop its own result instead of overwriting.
            current = consensusUpdater.get(this);
            if (current == undecided) {
                // The loop retries the swap while the field is still undecided and stops as soon
                // as any thread has stored a value.
                do {
                    if (consensusUpdater.compareAndSet(this, undecided, computed)) {
                        current = computed;
                        onComputed(input, current);
                        return current;
                    }
                } while (consensusUpdater.get(this) == undecided);
                // The swap lost, so this reads the winning value from the other thread.
                current = consensusUpdater.get(this);
            }
        }
        // onComputed receives the stored value, which may differ from this caller's own computed
        // result.
        onComputed(input, current);
        return current;
    }
}
