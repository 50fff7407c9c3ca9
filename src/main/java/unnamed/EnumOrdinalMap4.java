/*
 * Builds a fixed seven-slot int table once, when the class initializes. The static block first
 * calls WeekDays.getWeekDays() so that class is initialized before the table is filled, then
 * writes 1 through 7 into slots 3, 4, 2, 5, 6, 0 and 1, in that order.
 */
package unnamed;

public final class EnumOrdinalMap4 {
    /**
     * Every slot ends up nonzero and holds a distinct value; for example ordinalMap[0] is 6 and
     * ordinalMap[3] is 1.
     */
    public static final int[] ordinalMap;

    static {
        WeekDays.getWeekDays();
        ordinalMap = new int[7];
        try {
            EnumOrdinalMap4.ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumOrdinalMap4.ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumOrdinalMap4.ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumOrdinalMap4.ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumOrdinalMap4.ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumOrdinalMap4.ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumOrdinalMap4.ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
