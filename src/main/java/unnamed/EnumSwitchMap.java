/*
 * Builds, once at class load, a seven-slot table that maps each index 0 to 6 to a distinct case
 * number from 1 to 7.
 */
package unnamed;

public final class EnumSwitchMap {
    // Switch-case labels indexed by enum ordinal.
    public static final int[] ordinalMap;

    static {
        // Runs before the table is filled, so the first use of this class also triggers the native
        // load.
        NativeLibLoader.load();
        ordinalMap = new int[7];
        try {
            // Lookup example: index 3 yields 1 and index 0 yields 6. The seven stores below fill
            // every slot.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
