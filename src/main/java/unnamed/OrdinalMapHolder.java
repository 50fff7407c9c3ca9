/*
 * Lookup table filled once when the class loads, right after WeekDays.getWeekDays() is called.
 * Each of the seven indices 0 to 6 gets a distinct branch number from 1 to 7.
 */
package unnamed;

public final class OrdinalMapHolder {
    // Maps enum ordinals to switch branch indices
    public static final int[] ordinalMap;

    static {
        WeekDays.getWeekDays();
        // For example, index 3 maps to branch 1, index 0 to branch 6 and index 1 to branch 7.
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
