/*
 * Returns a new array holding the numbers 1 through 7 on every call.
 */
package unnamed;

public final class WeekDays {
    public static int[] getWeekDays() {
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }
}
