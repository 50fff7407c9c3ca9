/*
 * Treats a status code as allowed only when it equals 0 or 2; any other value, negative ones
 * included, fails the check.
 */
package unnamed;

public final class AllowedStatusPredicate implements CodeChecker {
    public static final CodeChecker INSTANCE = new AllowedStatusPredicate();

    @Override
    public final boolean isValid(int code) {
        return code == 0 || code == 2;
    }
}
