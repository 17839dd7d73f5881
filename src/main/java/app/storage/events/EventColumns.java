/*
 * Lists four column names in a fixed order, with _id first.
 */
package app.storage.events;

public abstract class EventColumns {
    public static final String[] COLUMNS = {"_id", "key", "value", "timestamp"};
}
