/*
 * Builds a lookup table once, when the class loads, that a switch uses to turn WeekDays ordinals
 * into case numbers. For example, ordinal 3 gives case 1 and ordinal 0 gives case 6.
 */
package unnamed;

public final class EnumOrdinalMap9 {
    public static final int[] ordinalIndex;

    // Maps enum ordinals to switch case numbers.
    static {
        // Calling a static method of WeekDays loads that class before the table is filled.
        WeekDays.getWeekDays();
        // There are seven slots, one for each ordinal 0 to 6, and every slot receives a case
        // number from 1 to 7.
        ordinalIndex = new int[7];
        try {
            ordinalIndex[3] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalIndex[4] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalIndex[2] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalIndex[5] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalIndex[6] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalIndex[0] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalIndex[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
