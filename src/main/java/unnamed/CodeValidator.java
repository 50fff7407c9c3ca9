/*
 * Accepts only the codes 0, 1, 2 and 3; any other int is rejected.
 */
package unnamed;

public final class CodeValidator implements CodeChecker {
  public static final CodeChecker INSTANCE = new CodeValidator();

  @Override
  public final boolean isValid(int i) {
    return i == 0 || i == 1 || i == 2 || i == 3;
  }
}
