/*
 * Holder for one shared constant; the private constructor stops instantiation.
 */
package app.merp.network.config.logging;

/** The log tag of the network layer. Written from its callers. */
public final class LogTags {

    public static final String TAG = "MERP";

    private LogTags() {
    }
}
