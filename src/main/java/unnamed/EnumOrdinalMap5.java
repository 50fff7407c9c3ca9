package unnamed;

/** Helper class to compute a static mapping from enum ordinal to dense integer ranges. */
public final class EnumOrdinalMap5 {
  public static final int[] ORDINALS;

  static {
    WeekDays.getWeekDays();
    // Each index is an enum ordinal and each value is a case number from 1 to 7. For example,
    // ordinal 3 maps to 1, and 0 means unmapped.
    ORDINALS = new int[7];
    // Each assignment is guarded on its own, so one failure leaves the others set.
    try {
      ORDINALS[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINALS[4] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINALS[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINALS[5] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINALS[6] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINALS[0] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINALS[1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
