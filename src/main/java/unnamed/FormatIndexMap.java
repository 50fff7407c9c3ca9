/*
 * Builds once, at class load, a seven-slot int table that gives each index from 0 to 6 a distinct
 * value from 1 to 7; for example indexMap[3] is 1 and indexMap[0] is 6.
 */
package unnamed;

public final class FormatIndexMap {

    public static final int[] indexMap;

    static {
        // Calls WeekDays.all() so that class is initialised before the table is filled.
        WeekDays.all();
        int[] indexes = new int[7];
        try {
            indexes[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexes[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexes[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexes[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexes[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexes[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexes[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        indexMap = indexes;
    }
}
