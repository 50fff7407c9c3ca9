/*
 * Lookup table indexed by MappedEnum ordinal that gives a 1-based case number for each of seven
 * ordinals. For example, ordinalMap[3] is 1 and ordinalMap[0] is 6.
 */
package unnamed;

/**
 * A utility class that contains a map of {@link Enum} {@code ordinal()} values to field constant values.
 */
public final class EnumOrdinalMap3{

    public static final int[] ordinalMap;

    static {
        // Touches MappedEnum first so its class is initialised before the table is filled.
        MappedEnum.values();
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
