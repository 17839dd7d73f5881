/*
 * Holds two insertion-ordered listener sets, current and pending, each starting empty and never
 * reassigned.
 */
package app.observers;

import java.util.LinkedHashSet;

public final class ListenerSets {
    public final LinkedHashSet listeners;

    public final LinkedHashSet pendingListeners;

    public ListenerSets() {
        this.listeners = new LinkedHashSet();
        this.pendingListeners = new LinkedHashSet();
    }
}
