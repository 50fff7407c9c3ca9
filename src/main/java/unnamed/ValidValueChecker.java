/*
 * Shared CodeChecker that accepts exactly 0, 1, 2 and 3; any other int is invalid.
 */
package unnamed;

public final class ValidValueChecker implements CodeChecker {
    public static final CodeChecker INSTANCE = new ValidValueChecker();

    @Override
    public final boolean isValid(int n) {
        return n == 0 || n == 1 || n == 2 || n == 3;
    }
}
