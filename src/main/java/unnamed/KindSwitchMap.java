/*
 * Builds a fixed table mapping the seven indexes 0 to 6 to the case numbers 1 to 7; for example,
 * index 3 gives 1 and index 0 gives 6.
 */
package unnamed;

public final class KindSwitchMap {
    public static final int[] ORDINALS;

    static {
        Kind.all();
        // There are seven slots, one per index, and every one is assigned below, so no slot keeps
        // the default 0.
        ORDINALS = new int[7];
        try {
            ORDINALS[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
