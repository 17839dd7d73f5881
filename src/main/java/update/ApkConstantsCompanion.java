/*
 * INSTANCE is made once when the class loads, and the private constructor stops anyone making
 * another.
 */
package update;

/** The companion object that ApkConstants.Companion names; it holds nothing of its own. */
public final class ApkConstantsCompanion {
    public static final ApkConstantsCompanion INSTANCE = new ApkConstantsCompanion();

    private ApkConstantsCompanion() {
    }
}
