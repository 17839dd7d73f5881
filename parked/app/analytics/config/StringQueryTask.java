package app.analytics.config;

import java.util.concurrent.Callable;

/**
 * The same dispatch as KeyedQueryTask, but the first argument is a name given at construction
 * instead of a session key.
 */
public final class StringQueryTask implements Callable {
    public final ConfigDispatcher store;
    public final String name;
    public final String from;
    public final String to;
    /**
     * 0 selects queryEntries. Any other value selects queryConditionalEntries.
     */
    public final int mode;

    public StringQueryTask(ConfigDispatcher store, String name, String from, String to, int mode) {
        this.mode = mode;
        this.store = store;
        this.name = name;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                {
                    ConfigDispatcher dispatcher = this.store;
                    // prepare() must run before the store is fetched and queried.
                    dispatcher.service.prepare();
                    return dispatcher.service.getStore().queryEntries(this.name, this.from, this.to);
                }
            default:
                {
                    ConfigDispatcher dispatcher = this.store;
                    dispatcher.service.prepare();
                    return dispatcher.service.getStore().queryConditionalEntries(this.name, this.from, this.to);
                }
        }
    }
}
