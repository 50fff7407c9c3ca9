/*
 * Accepts a type code only when it is 0 or 1, through a shared single instance.
 */
package unnamed;

public final class ValidTypeFilter implements CodeChecker {
    public static final CodeChecker INSTANCE = new ValidTypeFilter();

    @Override
    public final boolean isValid(int i) {
        return check(i);
    }

    public final boolean check(int i) {
        return i == 0 || i == 1;
    }
}
