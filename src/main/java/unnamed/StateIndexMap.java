/*
 * Holds the same ordinal-to-case table as ModeIndexMap, with seven slots for ordinals 0 to 6.
 */
package unnamed;

/* Maps enum ordinals to the case numbers of a switch. */
public final class StateIndexMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Calling values() makes sure MappedEnum is initialised first.
        MappedEnum.values();
        int[] iArr = new int[7];
        $EnumSwitchMapping$0 = iArr;
        try {
            // Example: ordinal 4 selects case 2 and ordinal 1 selects case 7; a slot left unset
            // would stay 0 and match no case.
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $EnumSwitchMapping$0[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $EnumSwitchMapping$0[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $EnumSwitchMapping$0[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $EnumSwitchMapping$0[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $EnumSwitchMapping$0[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
