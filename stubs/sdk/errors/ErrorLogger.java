// Stand-in for an unidentified library the app calls under the mangled name errors.ErrorLogger
// (com.brimevia.base.BaseFragmentRevamped registers ErrorConfig.DEFAULT, then TaskHandler.INSTANCE,
// each time a screen's view is made). It keeps the handlers registered, the last one current.
package errors;

import java.util.ArrayList;
import java.util.List;

public final class ErrorLogger {
    public static final List<Object> registered = new ArrayList<>();

    private ErrorLogger() {
    }

    public static synchronized void register(Object handler) {
        registered.remove(handler);
        registered.add(handler);
    }

    public static synchronized Object current() {
        return registered.isEmpty() ? null : registered.get(registered.size() - 1);
    }
}
