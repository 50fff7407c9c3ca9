/*
 * Builds, in its static initializer and after NativeLibLoader.load(), the same seven-entry table
 * as OrdinalIndexMap: slot 3 holds 1, slot 4 holds 2, slot 2 holds 3, slot 5 holds 4, slot 6 holds
 * 5, slot 0 holds 6 and slot 1 holds 7. The array is final, so the reference is fixed, but its
 * public contents can still be written.
 */
package unnamed;

public final class OrdinalIndexMap2 {
    public static final int[] ordinalIndex;

    static {
        NativeLibLoader.load();

        ordinalIndex = new int[7];

        try {
            ordinalIndex[3] = 1;
        } catch (NoSuchFieldError ignore) {
        }

        try {
            ordinalIndex[4] = 2;
        } catch (NoSuchFieldError ignore) {
        }

        try {
            ordinalIndex[2] = 3;
        } catch (NoSuchFieldError ignore) {
        }

        try {
            ordinalIndex[5] = 4;
        } catch (NoSuchFieldError ignore) {
        }

        try {
            ordinalIndex[6] = 5;
        } catch (NoSuchFieldError ignore) {
        }

        try {
            ordinalIndex[0] = 6;
        } catch (NoSuchFieldError ignore) {
        }

        try {
            ordinalIndex[1] = 7;
        } catch (NoSuchFieldError ignore) {
        }
    }
}
