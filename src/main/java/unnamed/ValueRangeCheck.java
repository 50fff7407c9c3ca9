/*
 * Shared CodeChecker instance that accepts only the values 0, 1, 2 and 3.
 */
package unnamed;

public final class ValueRangeCheck implements CodeChecker {
    public static final CodeChecker INSTANCE = new ValueRangeCheck();

    @Override
    public final boolean isValid(int value) {

        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
