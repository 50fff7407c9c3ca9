/*
 * Builds a seven-slot int table once, at class load, that maps each index to a number from 1 to 7;
 * for example, ordinalMap[3] gives 1 and ordinalMap[0] gives 6.
 */
package unnamed;

public final class EnumOrdinalMap8 {
    public static final int[] ordinalMap;

    static {
        // Calling WeekDays.getWeekDays() first makes WeekDays initialize before the table is
        // filled; the returned value is discarded.
        WeekDays.getWeekDays();
        int[] ordinals = new int[7];
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
        ordinalMap = ordinals;
    }
}
