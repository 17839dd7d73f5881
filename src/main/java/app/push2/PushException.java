/*
 * Checked exception carrying a push error message and its underlying cause.
 */
package app.push2;

public final class PushException extends Exception {

    public PushException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
