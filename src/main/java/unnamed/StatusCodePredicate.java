/*
 * A stateless CodeChecker; use the shared INSTANCE rather than creating new ones, because the
 * class holds no state.
 */
package unnamed;

/**
 * Accepts only the values 0 to 4.
 */
public final class StatusCodePredicate implements CodeChecker {
  public static final CodeChecker INSTANCE = new StatusCodePredicate();

    @Override
    public final boolean isValid(int code) {
        return code == 0
                || code == 1
                || code == 2
                || code == 3
                || code == 4;
    }
}
