/*
 * Fills, once when the class initializes, a table whose index picks a switch case number.
 */
package unnamed;

/** Switch case numbers indexed by {@link MessageMethod} position. */
public final class OrdinalSwitchMap {
    public static final int[] ordinalMap;

    static {
        MessageMethod.allValues();
        // Positions 0 to 6 each get a case from 1 to 7, e.g. position 3 gives 1 and position 0
        // gives 6.
        ordinalMap = new int[7];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
