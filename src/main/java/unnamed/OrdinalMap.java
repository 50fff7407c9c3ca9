/*
 * Fills a fixed 7-slot int table once, at class initialization, after first calling
 * WeekDays.getWeekDays(). Slots 3, 4, 2, 5, 6, 0, 1 receive 1 through 7 in that order, so every
 * slot gets a distinct value; for example, ordinals[0] is 6. Each store sits in its own try, which
 * ignores NoSuchFieldError so the later slots are still filled.
 */
package unnamed;

 public final class OrdinalMap {

    public static final int[] ordinals;

    static {
        WeekDays.getWeekDays();
        ordinals = new int[7];
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
