/*
 * Accepts exactly 0 and 1 and rejects every other int, such as 2 or -1; INSTANCE is the shared
 * instance.
 */
package unnamed;

public final class ZeroOrOneValidator implements IntVerifier {
    public static final IntVerifier INSTANCE;

    @Override
    public final boolean isInRange(int value) {
        boolean result;
        if(value != 0 && value != 1) {
            result = false;
        }
        else {
            result = true;
        }

        return result;
    }

    static {
        INSTANCE = new ZeroOrOneValidator();
    }
}
