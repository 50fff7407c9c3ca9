/*
 * Stateless CodeChecker that accepts exactly the ints 0 and 1, shared through INSTANCE.
 */
package unnamed;

/**
 * Filter implementation for 0 or 1.
 */
public final class ZeroOrOneFilter implements CodeChecker {

    public static final CodeChecker INSTANCE = new ZeroOrOneFilter();

    @Override
    public final boolean isValid(int c) {
        return c == 0 || c == 1;
    }
}
