/*
 * Derives settings from the profile through AppHelper; isLimitedView forwards the vertical check,
 * so it changes with the signed-in user.
 */
package app.core.settings;

import app.support.AppHelper;

/** Settings that follow from the signed-in user's profile. */
public final class UserSettings {

    /**
     * The reduced company listing: vertical 43, the vertical whose drawer also gets its own
     * shorter list (DrawerMenu).
     */
    public static boolean isLimitedView() {
        return AppHelper.isVertical43();
    }
}
