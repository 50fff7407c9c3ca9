package unnamed;

public final class FiveStateFilter implements CodeChecker {
    public static final CodeChecker INSTANCE = new FiveStateFilter();

    @Override
    public final boolean isValid(int bindingState) {
        // Accepts 0 through 4 inclusive; negatives and values above 4 fail.
        boolean validState;
        if (bindingState != 0 && bindingState != 1 && bindingState != 2 && bindingState != 3 && bindingState != 4) {
            validState = false;
        } else validState = true;
        return validState;
    }
}
