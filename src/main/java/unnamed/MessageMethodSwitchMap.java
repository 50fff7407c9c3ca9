package unnamed;

/**
 * Builds a fixed lookup table from seven ordinals to switch case labels.
 */
public final class MessageMethodSwitchMap {
    // Maps each method ordinal to its switch case label.
    public static final int[] SWITCH_MAP;

    static {
        // Calling a static method of MessageMethod initializes that class before the table is
        // filled.
        MessageMethod.all();
        SWITCH_MAP = new int[7];
        try {
            // Indices 0 to 6 each get a distinct label from 1 to 7; for example index 3 maps to
            // case 1 and index 0 to case 6.
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
