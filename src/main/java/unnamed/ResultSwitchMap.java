/*
 * Builds a fixed table of seven slots, each mapping an index to a case number from 1 to 7; for
 * example, slot 3 maps to 1 and slot 0 maps to 6. WeekDays.getWeekDays() runs first. Each
 * assignment has its own NoSuchFieldError catch, so a failure skips only that slot, which then
 * keeps 0.
 */
package unnamed;

public final class ResultSwitchMap {
    public static final int[] ordinalMap;

    static {
        WeekDays.getWeekDays();
        ordinalMap = new int[7];
        try {
            int n = 3;
            ordinalMap[n] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}

        try {
            ordinalMap[4] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}

        try {
            ordinalMap[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}

        try {
            ordinalMap[5] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}

        try {
            ordinalMap[6] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}

        try {
            ordinalMap[0] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}

        try {
            ordinalMap[1] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
