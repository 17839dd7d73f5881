/*
 * Runnable that takes the next pending push command from the dispatcher's shared queue and
 * dispatches it with the stored context.
 */
package app.push2;

import android.content.Context;

import log.Log2;

public final class CommandTask implements Runnable {

    public final Context context;

    public CommandTask(final Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        final Context context = this.context;

        try {
            CommandDispatcher.dispatch(context, (PushCommand) CommandDispatcher.pendingCommands.poll());
        } catch (final RuntimeException e) {
            Log2.d(e);
        }
    }
}
