/*
 * Fills a seven-entry table once at class load, after calling fj7.a(), so that indices 3, 4, 2, 5,
 * 6, 0 and 1 hold 1 through 7 in that order; no slot is left 0.
 */
package unnamed;

public final class ColorSchemeOrdinalMap {
    public static final int[] ordinalMap;

    static {
        fj7.a();
        ordinalMap = new int[7];

        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }

    }
}
