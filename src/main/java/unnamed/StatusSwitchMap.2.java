package unnamed;

/**
 * Maps each index 0 to 6 to its own case number 1 to 7. An entry left at 0 has no case.
 */
public final class StatusSwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        // Called first so WeekDays is initialized before the table is filled.
        WeekDays.getValues();
        SWITCH_MAP = new int[7];
        try {
            SWITCH_MAP[3] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[4] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[2] = 3;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[5] = 4;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[6] = 5;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[0] = 6;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[1] = 7;
        }
        catch (NoSuchFieldError e) {
        }
    }
}
