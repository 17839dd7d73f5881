/*
 * Executor that runs each Runnable synchronously on the calling thread, so exceptions reach the
 * caller.
 */
package events;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
