package unnamed;

public final class MathUtils extends MathUtils2 {

  /**
   * Returns the larger of {@code number} and {@code min}, capped at 1073741823.
   * {@code max} is not used.
   */
  public static int clamp(int number, int min, int max) {
    // For example, clamp(5, 10, 0) returns 10, and clamp(Integer.MAX_VALUE, 0, 0) returns
    // 1073741823.
    return Math.min(Math.max(number, min), 1073741823);
  }
}
