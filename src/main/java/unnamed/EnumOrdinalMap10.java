/*
 * Holds a fixed seven-slot table, ordinalMap, that turns an ordinal from 0 to 6 into a case
 * number. Each slot gets a distinct value from 1 to 7, so no ordinal maps to 0.
 */
package unnamed;

/**
 * Lookup table from constant ordinals to switch case numbers.
 */
public final class EnumOrdinalMap10 {

    public static final int[] ordinalMap;

    static {
        // Calling into WeekDays first makes the JVM initialize that class before the table is
        // filled.
        WeekDays.allValues();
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
