/*
 * Filled once when the class loads, after calling WeekDays.getWeekDays(); the seven slots each
 * receive a distinct case number from 1 to 7, e.g. slot 0 holds 6 and slot 3 holds 1.
 */
package unnamed;

// Lookup table from enum ordinal to switch case index
public final class OrdinalMapping2 {
  public static final int[] ordinalMap;

  static {
    WeekDays.getWeekDays();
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
