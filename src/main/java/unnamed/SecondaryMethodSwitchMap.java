/*
 * Fills a seven-slot int table at class initialization, right after calling
 * MessageMethod.getAll(); its entries match PrimaryMethodSwitchMap one for one.
 */
package unnamed;

// Maps method ordinals to their switch case numbers.
public final class SecondaryMethodSwitchMap {
    public static final int[] switchMap;

    static {
        MessageMethod.getAll();
        // Index 4 reads 2 and index 6 reads 5; all seven slots are filled, so none reads the
        // default 0.
        switchMap = new int[7];
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
