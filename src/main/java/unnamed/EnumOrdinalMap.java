/*
 * Fills a seven-slot table whose index is a WeekDays ordinal and whose value is a switch case
 * number from 1 to 7. For example, ordinal 3 maps to 1 and ordinal 0 maps to 6.
 */
package unnamed;

public final class EnumOrdinalMap {

    public static final int[] ordinalMap;

    // Switch table keyed by the ordinals of WeekDays
    static {
        // Calling a static WeekDays method first makes sure that class is initialized before the
        // table is built.
        WeekDays.getWeekDays();
        // One slot per ordinal. A slot that is never assigned keeps the value 0.
        ordinalMap = new int[7];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
