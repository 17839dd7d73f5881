/*
 * Runs one store query through Callable, passing the session's key with a table and a column, and
 * picks the query method by mode.
 */
package app.analytics.config;

import java.util.concurrent.Callable;

public final class KeyedQueryTask implements Callable {
    public final ConfigDispatcher store;
    public final ResultWrapper session;
    public final String table;
    public final String column;
    /**
     * 0 selects queryEntries; any other value selects queryConditionalEntries.
     */
    public final int mode;

    public KeyedQueryTask(ConfigDispatcher store, ResultWrapper session, String table, String column, int mode) {
        this.mode = mode;
        this.store = store;
        this.session = session;
        this.table = table;
        this.column = column;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                {
                    ConfigDispatcher dispatcher = this.store;
                    // prepare() is called on the service before every getStore() lookup, in both
                    // branches.
                    dispatcher.service.prepare();
                    // The key is read from session when call() runs, not at construction.
                    return dispatcher.service.getStore().queryEntries(session.key, table, column);
                }
            default:
                {
                    ConfigDispatcher dispatcher = this.store;
                    dispatcher.service.prepare();
                    return dispatcher.service.getStore().queryConditionalEntries(session.key, table, column);
                }
        }
    }
}
