/*
 * Holds a fixed table of seven ints, filled once in the static initializer, that maps positions 0
 * to 6 to the values 1 to 7 in a shuffled order.
 */
package unnamed;

/**
 * Maps {@link ProtoMethod} ordinals to switch case indices.
 */
public final class ProtoMethodSwitchMap {
    public static final int[] ordinals;

    static {
        // Calling ProtoMethod.all() makes sure ProtoMethod is initialised before the table is
        // filled.
        ProtoMethod.all();
        ordinals = new int[7];
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
