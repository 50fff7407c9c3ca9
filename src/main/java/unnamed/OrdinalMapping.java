/*
 * Holds a seven-entry table that maps ordinal indices to case numbers 1 through 7, filled once
 * when the class initializes. For example, ORDINAL_MAP[3] is 1 and ORDINAL_MAP[0] is 6.
 */
package unnamed;

public final class OrdinalMapping {
    public static final int[] ORDINAL_MAP;

    // Maps ordinals to case numbers.
    static {
        // Runs before the table is built, the first time the class is used.
        NativeLibLoader.init();
        ORDINAL_MAP = new int[7];
        // Each store has its own try, so a caught NoSuchFieldError leaves the other entries in
        // place.
        try {
            ORDINAL_MAP[3] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        }
        catch (NoSuchFieldError e) {
        }
    }
}
