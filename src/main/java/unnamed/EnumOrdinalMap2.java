/*
 * Table from WeekDays ordinal to a case number from 1 to 7, filled once when the class
 * initializes; any slot left unset reads 0.
 */
package unnamed;

// Maps enum ordinals to switch case numbers.
public final class EnumOrdinalMap2 {
  public static final int[] ordinalMap;

  static {
    // Calling values() makes the enum class initialize before the table is filled.
    WeekDays.values();
    ordinalMap = new int[7];
    try {
      // Each try stores one case number, e.g. ordinal 3 maps to case 1 and ordinal 0 to case 6.
      ordinalMap[3] = 1;
    } catch (NoSuchFieldError localNoSuchFieldError) {
    }
    try {
      ordinalMap[4] = 2;
    } catch (NoSuchFieldError localNoSuchFieldError) {
    }
    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError localNoSuchFieldError) {
    }
    try {
      ordinalMap[5] = 4;
    } catch (NoSuchFieldError localNoSuchFieldError) {
    }
    try {
      ordinalMap[6] = 5;
    } catch (NoSuchFieldError localNoSuchFieldError) {
    }
    try {
      ordinalMap[0] = 6;
    } catch (NoSuchFieldError localNoSuchFieldError) {
    }
    try {
      ordinalMap[1] = 7;
    } catch (NoSuchFieldError localNoSuchFieldError) {
    }
  }

}
