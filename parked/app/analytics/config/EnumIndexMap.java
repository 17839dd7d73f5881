/*
 * Fills two static int tables on class load, sized by enums.ActionTypeMapper.values(5) and
 * values(7). Slots 1 upward hold their own index, and slot 0 stays 0.
 */
package app.analytics.config;

public abstract class EnumIndexMap {

    public static final int[] kindIndex;
    public static final int[] modeIndex;

    static {
        // Needs at least five values, or the write to slot 4 throws an uncaught
        // ArrayIndexOutOfBoundsException in the static initializer.
        int[] kindArray = new int[enums.ActionTypeMapper.values(5).length];
        kindIndex = kindArray;
        try {
            kindArray[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindIndex[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindIndex[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindIndex[4] = 4;
        } catch (NoSuchFieldError ignored) {}

        // Likewise needs at least seven values, for slots up to 6.
        int[] modeArray = new int[enums.ActionTypeMapper.values(7).length];
        modeIndex = modeArray;
        try {
            modeArray[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            modeIndex[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            modeIndex[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            modeIndex[4] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            modeIndex[5] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            modeIndex[6] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}
