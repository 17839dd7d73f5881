/*
 * Passes STOP_FOREGROUND_REMOVE, which exists only from API 24, so callers must check the level
 * first.
 */
package servicecompat;

import android.app.Service;

/** Service calls of API 24 and later. */
public final class ServiceHelper {

    private ServiceHelper() {
    }

    /** Leaves the foreground and removes the service's notification. */
    public static void removeForeground(Service service) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }
}
