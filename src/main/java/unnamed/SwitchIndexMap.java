/*
 * Fills a seven-entry lookup table once, when the class loads, mapping slots 3, 4, 2, 5, 6, 0 and
 * 1 to the values 1 through 7. WeekDays.getWeekDays() is called first, and each store ignores
 * NoSuchFieldError.
 */
package unnamed;

public final class SwitchIndexMap {
  public static final int[] indexMap;

  static {
    WeekDays.getWeekDays();
    indexMap = new int[7];

    try {
      indexMap[3] = 1;
    } catch (NoSuchFieldError ignored) {}

    try {
      indexMap[4] = 2;
    } catch (NoSuchFieldError ignored) {}

    try {
      indexMap[2] = 3;
    } catch (NoSuchFieldError ignored) {}

    try {
      indexMap[5] = 4;
    } catch (NoSuchFieldError ignored) {}

    try {
      indexMap[6] = 5;
    } catch (NoSuchFieldError ignored) {}

    try {
      indexMap[0] = 6;
    } catch (NoSuchFieldError ignored) {}

    try {
      indexMap[1] = 7;
    } catch (NoSuchFieldError ignored) {}
  }
}
