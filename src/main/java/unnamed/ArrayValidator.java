package unnamed;

public final class ArrayValidator {

    /**
     * Does a validity check on the array, throwing if any of the elements
     * inspected are null.
     *
     * @param obj The array to validate
     * @param id  The number of leading elements to check
     */
    public static Object[] checkNoNulls(Object[] obj, int id) {
        // Only indices below id are checked; id of 0 or less returns obj untouched. An id above
        // the length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < id; i++) {
            if (obj[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        // Returns the same array, so the call can wrap an expression.
        return obj;
    }

}
