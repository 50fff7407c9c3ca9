/*
 * The static block first calls WeekDays.getWeekDays() and then fills all seven slots, so ordinal 3
 * gives case 1 and ordinal 0 gives case 6.
 */
package unnamed;

/**
 * Maps enum ordinals to switch case numbers.
 */
public final class EnumOrdinalMap6 {
    /**
     * Indexed by ordinal; a slot left unset would read as 0.
     */
    public static final int[] ordinalMap;

    static {
        WeekDays.getWeekDays();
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
