package unnamed;

public final class ThreeStateFilter implements CodeChecker {
    public static final CodeChecker INSTANCE = new ThreeStateFilter();

    @Override
    public final boolean isValid(int bindingState) {
        return bindingState == 0 || bindingState == 1 || bindingState == 2;
    }
}
