/*
 * Shared CodeChecker that accepts exactly the codes 0, 1 and 2 and rejects every other int,
 * including negatives.
 */
package unnamed;

public final class ValidStateChecker implements CodeChecker {
    public static final CodeChecker INSTANCE = new ValidStateChecker();

    @Override
    public final boolean isValid(int i) {
        if (i == 0 || i == 1 || i == 2) {
            return true;
        }
        return false;
    }
}
