/*
 * Empty handle type implementing ConnectorHandle, with one shared INSTANCE.
 */
package events;

import connector.ConnectorHandle;

public final class Session implements ConnectorHandle {
    public static final Session INSTANCE = new Session();
}
