/*
 * Accepts exactly the codes 0 through 3 and is shared through INSTANCE. For example, 3 passes
 * while -1 and 4 fail.
 */
package unnamed;

public final class ValidCodeFilter implements CodeChecker {

    public final static CodeChecker INSTANCE = new ValidCodeFilter();

    @Override
    public final boolean isValid(int code) {
        if (code == 0) {
            return true;
        }
        if (code == 1) {
            return true;
        }
        if (code == 2) {
            return true;
        }
        return code == 3;
    }
}
