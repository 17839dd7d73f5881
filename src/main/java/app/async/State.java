/*
 * Three ordered constants; ordinal() gives 0, 1 and 2 in declaration order.
 */
package app.async;

public enum State {
    PENDING,
    RUNNING,
    FINISHED
}
