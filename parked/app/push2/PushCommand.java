/*
 * Holds an incoming push intent together with the callback that belongs to it, as one command.
 */
package app.push2;

import android.content.Intent;

public final class PushCommand {
    public final CommandCallback callback;
    public final Intent intent;

    public PushCommand(final Intent intent, final CommandCallback callback) {
        this.callback = callback;
        this.intent = intent;
    }
}
