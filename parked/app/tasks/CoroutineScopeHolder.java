/*
 * Wraps a given CoroutineContextRef so it can act as a ScopeOwner; getContext returns the
 * reference passed to the constructor.
 */
package app.tasks;

import coroutines.CoroutineContextRef;
import coroutinescope.ScopeOwner;

public final class CoroutineScopeHolder implements ScopeOwner {
    public final CoroutineContextRef coroutineContext;

    public CoroutineScopeHolder(CoroutineContextRef coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContextRef getContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        // The context is printed through its own toString.
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
